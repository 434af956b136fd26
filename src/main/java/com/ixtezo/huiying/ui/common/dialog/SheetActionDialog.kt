/*
 * Shows a full-screen bottom sheet: a list of SheetActionBean items plus up to two fixed bottom
 * buttons. Whichever bean the user picks is handed to the callback, and then the dialog is
 * dismissed. newInstance packs the main button, the list and the optional extra button into the
 * arguments. The lazy properties read them back on first use in setupView. setupView binds the
 * list to the adapter and shows or hides each view depending on what was supplied. List taps and
 * both buttons follow the same result path: the callback receives the chosen bean with 0, then
 * dismiss() runs.
 */
package com.ixtezo.huiying.ui.common.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import androidx.core.os.bundleOf
import android.view.View

import androidx.core.view.isVisible

import app.dialog.BaseDialogFragment
import app.richtext.getColorFromFragment
import app.ui.adapter.SheetActionAdapter

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.SheetActionBean
import com.ixtezo.huiying.databinding.DialogSheetActionBinding

/**
 * 描述：app 底部自定义列表弹窗
 */
class SheetActionDialog : BaseDialogFragment<DialogSheetActionBinding>(), OnItemClickListener {

    companion object {

        /**
         * 创建弹窗
         * @param bean 底部按钮
         * @param list 列表项
         * @param extraBean 可选的第二个底部按钮
         */
        fun newInstance(
            bean: SheetActionBean,
            list: List<SheetActionBean>,
            extraBean: SheetActionBean? = null
        ): SheetActionDialog {
            return SheetActionDialog().apply {
                arguments =
                    bundleOf("bean" to bean, "list" to list, "extraBean" to extraBean)
            }
        }
    }

    /**
     * Null when arguments are missing. setupView hides the recycler view for a null or empty list.
     */
    private val list by lazy { arguments?.getParcelableArrayList<SheetActionBean>("list") }
    private val bean by lazy { arguments?.getParcelable<SheetActionBean>("bean") }
    private val extraBean by lazy { arguments?.getParcelable<SheetActionBean>("extraBean") }
    private val adapter by lazy { SheetActionAdapter() }

    override fun setupView(view: View) {
        mBinding.sheetAction = this

        // The adapter is attached before the data and the click listener, so both land on the
        // adapter the recycler view actually shows.
        mBinding.recyclerView.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener(this)
        mBinding.recyclerView.isVisible = !list.isNullOrEmpty()

        bean?.let {
            mBinding.tvBottom.apply {
                // A null title shows as empty text. The drawable goes in the start slot at its
                // intrinsic size.
                text = it.title ?: ""
                setCompoundDrawablesWithIntrinsicBounds(it.drawable, 0, 0, 0)
                // A textColor of 0 keeps the layout's own colour. Any other value goes through
                // getColorFromFragment.
                if (it.textColor != 0) setTextColor(getColorFromFragment(it.textColor))
                visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            // With no main bean the button is gone. The tv_bottom branch in onClickView would then
            // return without reporting.
            mBinding.tvBottom.visibility = View.GONE
        }

        extraBean?.let {
            mBinding.tvBottomExtra.apply {
                text = it.title ?: ""
                setCompoundDrawablesWithIntrinsicBounds(it.drawable, 0, 0, 0)
                if (it.textColor != 0) setTextColor(getColorFromFragment(it.textColor))
                visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            mBinding.tvBottomExtra.visibility = View.GONE
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses this.adapter rather than the shadowing parameter, and casts the row at position to
        // SheetActionBean.
        val curBean = this.adapter.getItem(position) as SheetActionBean
        callback?.onDialog(curBean, 0)
        dismiss()
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_bottom -> {
                // Returns early without dismissing if no bean was supplied for this button.
                val curBean = bean ?: return
                callback?.onDialog(curBean, 0)
                dismiss()
            }

            R.id.tv_bottom_extra -> {
                val curBean = extraBean ?: return
                callback?.onDialog(curBean, 0)
                dismiss()
            }
        }
    }
}
