/*
 * Lets the user pick invoiceable orders in a popup, shows their summed amount, and submits an
 * invoice request with an email, name and remark through WalletViewModel. The order list comes in
 * through the invoiceOrders observer, which keeps any earlier selection that still exists, and the
 * popup's confirm callback replaces the selection. updateAmountText and updateSubmitButton run
 * after every selection change, and the button check also runs after each email edit. A successful
 * create clears the selection and reloads the orders.
 */
package com.ixtezo.huiying.ui.wallet.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityWalletInvoiceBinding
import com.ixtezo.huiying.ui.wallet.dialog.WalletInvoiceOrderPopup
import com.ixtezo.huiying.ui.wallet.viewmodel.WalletViewModel
import java.util.Locale
import app.wallet.WalletInvoiceOrder
import com.lxj.xpopup.XPopup
import app.richtext.bringToFrontIfRunning
import app.richtext.findActivity
import app.richtext.getColorCompat

class WalletInvoiceActivity : BaseVMActivity<ActivityWalletInvoiceBinding, WalletViewModel>() {

    /**
     * Latest orders from the view model; the popup is built from this list and will not open while
     * it is empty.
     */
    private var availableOrders: List<WalletInvoiceOrder> = emptyList()
    /**
     * Current selection, checked against availableOrders by id each time the orders reload.
     */
    private var selectedOrders: List<WalletInvoiceOrder> = emptyList()

    override fun isHideKeyboardOnTouch(): Boolean = true

    override fun initObservers() {
        viewModel.invoiceOrders.observe(this) { orders ->
            availableOrders = orders.orEmpty()
            // Selection survives a reload by id, not by object: if ids 3 and 5 were selected and
            // the new list holds only 5, the selection becomes just order 5.
            val selectedIds = selectedOrders.map { it.id }.toSet()
            selectedOrders = availableOrders.filter { it.id in selectedIds }
            updateAmountText()
            updateSubmitButton()
        }

        viewModel.invoiceCreate.observe(this) {
            // A false result leaves the form untouched.
            if (!it) return@observe
            showToast("开票成功，请稍候前往邮箱查收")

            selectedOrders = emptyList()
            updateAmountText()
            updateSubmitButton()
            // Reloads the list so it reflects the server after invoicing; the argument differs
            // from the default used in initData.
            viewModel.requestInvoiceOrders(false)
        }
    }

    private fun isValidEmail(email: String): Boolean {
        val value = email.trim()
        // Loose check on trimmed text: "a@b" passes, while "a b@c" and an all-space input fail;
        // the domain part is not validated.
        return value.isNotEmpty() && value.contains("@") && !value.contains(" ")
    }

    private fun submitInvoice() {
        val email = binding.etEmail.text?.toString().orEmpty()
        if (!isValidEmail(email)) {
            showToast("输入的电子邮箱有误")
            return
        }

        viewModel.requestInvoiceCreate(
            email = email.trim(),
            orderIds = selectedOrders.joinToString(",") { it.id.toString() },
            name = binding.etName.text?.toString().orEmpty().trim(),
            remark = binding.etRemark.text?.toString().orEmpty().trim()
        )
    }

    private fun updateSubmitButton() {
        // A blank email disables the button, but a non-blank malformed one enables it and is
        // rejected later in submitInvoice.
        val enabled = selectedOrders.isNotEmpty() && !binding.etEmail.text.isNullOrBlank()
        binding.tvSubmit.isEnabled = enabled
        binding.tvSubmit.setBackgroundResource(
            if (enabled) R.drawable.bg_wallet_invoice_submit_enabled else R.drawable.bg_wallet_invoice_submit_disabled
        )
        binding.tvSubmit.setTextColor(getColorCompat(if (enabled) R.color.encyclopedia_ask_button_text else R.color.theme_text_desc))
    }

    private fun updateAmountText() {
        if (selectedOrders.isEmpty()) {
            binding.tvAmount.text = "选择开票订单"
            binding.tvAmount.setTextColor(getColorCompat(R.color.theme_text_desc))
            return
        }

        // Locale.US forces a dot decimal separator; e.g. amounts 10.5 and 3.25 show as "13.75元".
        binding.tvAmount.text = String.format(Locale.US, "%.2f元", selectedOrders.sumOf { it.amountYuan })
        binding.tvAmount.setTextColor(getColorCompat(R.color.theme_text_primary))
    }

    private fun showOrderPopup() {
        // Skips building a popup on an activity that is closing.
        if (isFinishing || isDestroyed) return

        if (availableOrders.isEmpty()) {
            showToast("暂无可开票订单")
            return
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(true)
            .asCustom(WalletInvoiceOrderPopup(
                context = this,
                source = availableOrders,
                selectedIds = selectedOrders.map { it.id },
                onConfirm = {
                    selectedOrders = it
                    updateAmountText()
                    updateSubmitButton()
                }
            ))
            .show()
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_history -> {
                // Brings an existing history screen forward; only when none is running is a new
                // one started.
                if (!bringToFrontIfRunning(WalletInvoiceHistoryActivity::class.java, null)) {
                    val activity = findActivity()
                    val context = activity ?: this
                    val intent = Intent(context, WalletInvoiceHistoryActivity::class.java)
                    // Starting from a non-activity context needs a new task
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.layout_amount -> showOrderPopup()
            R.id.tv_submit -> submitInvoice()
        }
    }

    override fun initData() {
        viewModel.requestInvoiceOrders()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        immersionBar(binding.flContainer) { keyboardEnable(true) }
        binding.ivBack.imageTintList = ColorStateList.valueOf(getColorCompat(R.color.community_rule_title_text))

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })

        // Sets the placeholder text and disabled button before any orders arrive.
        updateAmountText()
        updateSubmitButton()
    }
}
