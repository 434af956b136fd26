/*
 * Shows a seven-day check-in dialog built from the CheckInBean list passed in its arguments.
 * setupView binds the list by position: the first six entries fill the day item views and the
 * seventh fills a separate button. A tap on a day goes through signIn, which hands today's
 * unsigned bean to the callback but changes nothing itself. The host must then call
 * markTodaySigned to flip that bean and redraw its slot. Back and outside touches cannot close the
 * dialog, so only the close and task controls dismiss it.
 */
package com.ixtezo.huiying.ui.task.dialog

import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CheckInBean
import com.ixtezo.huiying.databinding.DialogSignInBinding
import com.ixtezo.huiying.databinding.ItemSignInBinding
import app.dialog.BaseDialogFragment

class SignInDialog : BaseDialogFragment<DialogSignInBinding>() {

    companion object {
        fun newInstance(list: List<CheckInBean>): SignInDialog {
            val fragment = SignInDialog()
            // The list is read back in checkInsLazy under the same "list" key.
            fragment.arguments = bundleOf("list" to list)
            return fragment
        }
    }

    private val checkInsLazy = lazy {
        // If there are no arguments, the list is empty and no day view is bound.
        arguments?.getParcelableArrayList<CheckInBean>("list") ?: arrayListOf()
    }
    private val checkIns get() = checkInsLazy.value

    override fun getDialogAnimation(): Int = R.style.SignInDialogAnimation
    override fun isCancelable(): Boolean = false

    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun setupView(view: View) {
        binding.signInDialog = this
        // The slot comes from the position in the list, not from bean.day.
        checkIns.forEachIndexed { index, signInBean ->
            bindDay(index, signInBean)
        }
    }

    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_task -> {
                callback?.onDialog("task", 0)
                dismiss()
            }

            R.id.iv_close -> {
                dismiss()
            }

            R.id.fl_day_7 -> signIn(7)
        }
    }

    private fun bindDay(day: Int, bean: CheckInBean) {
        // Positions past 6 match no branch, so any entries after the seventh are never shown.
        when (day) {
            0 -> {
                bindDayItem(binding.dayItem1, bean)
            }

            1 -> {
                bindDayItem(binding.dayItem2, bean)
            }

            2 -> {
                bindDayItem(binding.dayItem3, bean)
            }

            3 -> {
                bindDayItem(binding.dayItem4, bean)
            }

            4 -> {
                bindDayItem(binding.dayItem5, bean)
            }

            5 -> {
                bindDayItem(binding.dayItem6, bean)
            }

            6 -> {
                bindDay7(bean)
            }
        }
    }

    private fun bindDay7(bean: CheckInBean) {
        binding.signInButton.visibility = View.VISIBLE
        // The button stays clickable only while sign is 0.
        binding.signInButton.isEnabled = bean.sign == 0
        binding.day7Text.text = if (bean.sign == 1) "已签到" else "第${bean.day}天"
    }

    // Only today's entry that is not signed yet can be signed in.
    @SingleClick
    private fun signIn(day: Int) {
        // With today on day 4, a tap on day 3 or day 5 finds no match and does nothing. A second
        // tap on day 4 after markTodaySigned also does nothing, because sign is then 1.
        checkIns.firstOrNull { it.day == day && it.today == 1 && it.sign == 0 }
            ?.let {
                callback?.onDialog(it, 0)
            }
    }

    private fun bindDayItem(binding: ItemSignInBinding, bean: CheckInBean) {
        binding.root.visibility = View.VISIBLE
        // An item that is already signed is disabled, but its click listener is still set.
        binding.root.isEnabled = bean.sign == 0
        binding.tvTitle.text = if (bean.sign == 1) "已签到" else "第${bean.day}天"
        binding.tvPoint.text = "+${bean.score}"
        binding.root.setOnClickListener {
            signIn(bean.day)
        }
    }

    /**
     * Returns quietly if today is already signed or missing. indexOf gives the same position
     * setupView used, so the rebind redraws the same slot.
     */
    fun markTodaySigned() {
        val todayBean = checkIns.firstOrNull {
            it.today == 1 && it.sign == 0
        } ?: return
        val index = checkIns.indexOf(todayBean)
        // The bean is changed inside the lazily held list, so later signIn calls no longer match
        // it.
        todayBean.sign = 1
        bindDay(index, todayBean)
    }
}
