/*
 * Bottom sheet with two wheels for choosing a year and a month. onCreate sets the wheels from the
 * given selection. Confirm reads the wheel positions back into values, passes them to onConfirm
 * and dismisses the sheet.
 */
package com.ixtezo.huiying.ui.wallet.dialog

import android.content.Context
import android.view.View
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.XpopupWalletDateBinding
import com.lxj.xpopup.core.BottomPopupView

class WalletDatePopup(
    context: Context,
    private val selectedYear: Int,
    private val selectedMonth: Int,
    private val onConfirm: (Int, Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_wallet_date

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    override fun getPopupWidth(): Int = resources.displayMetrics.widthPixels

    private val years = (1999..2030).toList()

    private val months = (1..12).toList()

    override fun onCreate() {
        super.onCreate()

        // indexOf returns -1 for a value that is not in the list, and coerceIn turns that into 0.
        // For example, selectedYear 2035 opens on 1999 and selectedMonth 13 opens on 1.
        val yearIndex = years.indexOf(selectedYear).coerceIn(0, years.lastIndex)
        val monthIndex = months.indexOf(selectedMonth).coerceIn(0, months.lastIndex)

        mBinding.wheelYear.setData(years.map { "$it" }, yearIndex)
        mBinding.wheelMonth.setData(months.map { "${it}月" }, monthIndex)

        mBinding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private val mBinding: XpopupWalletDateBinding
        get() = XpopupWalletDateBinding.bind(popupImplView)

    private fun onConfirmClick(view: View) {
        // Positions are clamped so that an out-of-range wheel index cannot throw. Position 0 maps
        // to 1999 and position 31 maps to 2030.
        val year = years[mBinding.wheelYear.currentPosition.coerceIn(0, years.lastIndex)]
        val month = months[mBinding.wheelMonth.currentPosition.coerceIn(0, months.lastIndex)]
        onConfirm(year, month)
        dismiss()
    }

    companion object {
    }
}
