/*
 * Bottom sheet that lists invoice orders with a toggle on each row, a select-all toggle, a count
 * of selected orders and a total in yuan. It holds its own list, where each change replaces an
 * entry through copy and then calls updateSummary. updateSummary sends a fresh snapshot to the
 * adapter and recalculates the footer. Confirm passes the selected subset to onConfirm and
 * dismisses the sheet.
 */
package com.ixtezo.huiying.ui.wallet.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupWalletInvoiceOrderBinding
import com.lxj.xpopup.core.BottomPopupView
import app.wallet.WalletInvoiceOrder
import app.wallet2.WalletInvoiceOrderAdapter
import java.util.Locale

class WalletInvoiceOrderPopup(
    context: Context,
    source: List<WalletInvoiceOrder>,
    selectedIds: Collection<Int>,
    private val onConfirm: (List<WalletInvoiceOrder>) -> Unit
) : BottomPopupView(context) {

    /**
     * Each order starts selected only if its id is in selectedIds. Ids in selectedIds that match
     * no order have no effect.
     */
    private val items = source.map { it.copy(it.id, it.title, it.time, it.amountYuan, selectedIds.contains(it.id)) }.toMutableList()

    /**
     * Created on first use in onCreate. The row callback finds the tapped order by id and flips
     * its flag. It ignores an id that is not in items.
     */
    private val adapter by lazy {
        WalletInvoiceOrderAdapter { item ->
            val index = items.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                items[index] = items[index].copy(item.id, item.title, item.time, item.amountYuan, !items[index].isSelected)
                updateSummary()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_wallet_invoice_order

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    override fun getPopupWidth(): Int = resources.displayMetrics.widthPixels

    private val mBinding: XpopupWalletInvoiceOrderBinding
        get() = XpopupWalletInvoiceOrderBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()

        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = adapter
        mBinding.layoutSelectAll.setOnClickListener { onToggleAllClick(it) }
        mBinding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        updateSummary()
    }

    private fun updateSummary() {
        // toList gives the adapter a separate list, so later edits to items only reach the adapter
        // through the next updateSummary.
        adapter.setList(items.toList())
        val selectedItems = items.filter { it.isSelected }
        // An empty list does not count as all selected, so with no orders the select-all icon
        // stays unchecked.
        val allSelected = selectedItems.isNotEmpty() && selectedItems.size == items.size
        mBinding.ivSelectAll.setImageResource(if (allSelected) R.drawable.ic_wallet_order_checked else R.drawable.ic_mine_work_more_radio_unchecked)
        mBinding.tvSelectedCount.text = "已选${selectedItems.size}条"
        val totalAmount = selectedItems.sumOf { it.amountYuan }
        mBinding.tvSelectedAmount.text = String.format(Locale.US, "共计：%.2f元", totalAmount)
    }

    private fun onToggleAllClick(view: View) {
        // If every order is selected, a tap clears them all; otherwise it selects all. For
        // example, 2 of 3 selected becomes 3 of 3. An empty list gives true for all, so the tap
        // sets nothing.
        val shouldSelectAll = !items.all { it.isSelected }
        items.forEachIndexed { index, item -> items[index] = item.copy(item.id, item.title, item.time, item.amountYuan, shouldSelectAll) }
        updateSummary()
    }

    private fun onConfirmClick(view: View) {
        onConfirm(items.filter { it.isSelected })
        dismiss()
    }
}
