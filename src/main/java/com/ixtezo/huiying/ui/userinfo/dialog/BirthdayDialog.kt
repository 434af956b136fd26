/*
 * A full-screen dialog with a date wheel for picking a birthday. The wheel runs from 1900-01-01,
 * and a date twenty years before today is preselected. Each wheel change is stored as a
 * "yyyy-MM-dd" string. Confirm passes that string to the callback and closes the dialog, and
 * cancel just closes it.
 */
package com.ixtezo.huiying.ui.userinfo.dialog

import android.annotation.SuppressLint
import android.view.View
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogBirthdayBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import app.dialog.BaseDialogFragment
import java.util.Calendar

/**
 * 选择生日
 */
class BirthdayDialog : BaseDialogFragment<DialogBirthdayBinding>() {

    // 生日
    private var date: String? = null

    companion object {
        fun newInstance(): BirthdayDialog {
            return BirthdayDialog()
        }
    }

    /**
     * 处理点击事件
     * @param view View
     */
    @SuppressLint("NonConstantResourceId")
    @SingleClick
    fun onClickView(view: View) {
        if (view.id == R.id.tv_cancel) {
            dismiss()
        } else if (view.id == R.id.tv_confirm) {
            if (date.isNullOrEmpty()) {
                return
            }

            // The second argument is always 0 here.
            callback?.onDialog(date!!, 0)

            dismiss()
        }
    }

    override fun setupView(view: View) {
        binding.dialog = this

        val minDate = Calendar.getInstance()
        // Only the date fields change; the time of day stays as it was when the instance was
        // created.
        minDate.set(1900, 0, 1)

        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, -20)

        // Calendar months are 0-based, so 1 is added. This seeds `date` with the same day handed
        // to the wheel, so confirming without scrolling still returns a value.
        setDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH) + 1, maxDate.get(Calendar.DAY_OF_MONTH))

        // The three values are the 1900 start, today, and the date twenty years back.
        binding.dateWheel.setRange(DateEntity.target(minDate), DateEntity.today(), DateEntity.target(maxDate))
        binding.dateWheel.setOnDateSelectedListener { year, month, day ->
            setDate(year, month, day)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    private fun setDate(year: Int, month: Int, day: Int) {
        // Month and day are zero-padded to two digits, e.g. (1995, 3, 7) gives "1995-03-07" and
        // (2004, 12, 25) gives "2004-12-25".
        date = "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"
    }
}
