/*
 * GroupDialog shows a list of GroupBean items in a full-screen dialog and reports the user's
 * choice back through the inherited callback, then closes itself. The list and a homework flag
 * arrive only through the arguments Bundle built in newInstance and are read lazily on first use
 * in setupView. Picking a row sends that GroupBean, the homework button sends the string
 * "homework", and cancel sends Unit with -1, so a receiver must tell the outcome apart by payload
 * type.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.dynamic.GroupAdapter
import app.dialog.BaseDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.databinding.DialogGroupBinding

class GroupDialog : BaseDialogFragment<DialogGroupBinding>(), OnItemClickListener {

    /**
     * Falls back to an empty list when arguments or the "list" entry are absent, so the adapter
     * gets no rows and the dialog does not crash.
     */
    private val list by lazy { arguments?.getParcelableArrayList<GroupBean>("list") ?: arrayListOf<GroupBean>() }
    /**
     * Defaults to false, which keeps the homework button hidden when the flag is missing.
     */
    private val showHomework by lazy { arguments?.getBoolean("show_homework") ?: false }
    private val adapter by lazy { GroupAdapter() }

    companion object {
        fun newInstance(
            list: List<GroupBean>,
            show_homework: Boolean,
        ): GroupDialog {
            val dialog = GroupDialog()
            dialog.arguments = bundleOf(
                "list" to list,
                "show_homework" to show_homework
            )
            return dialog
        }
    }

    override fun setupView(view: View) {
        binding.groupDialog = this
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(list)
        binding.tvHomework.isVisible = showHomework
    }

    override fun isFullScreen(): Boolean = true

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter named adapter shadows the field, so this.adapter is needed to reach the
        // GroupAdapter that holds GroupBean rows.
        val bean = this.adapter.getItem(position) as GroupBean
        // With no callback set, nothing is reported and the dialog just closes.
        callback?.onDialog(bean)
        dismiss()
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_homework -> {
                callback?.onDialog("homework")
                dismiss()
            }
            R.id.tv_cancel -> {
                callback?.onDialog(Unit, -1)
                dismiss()
            }
        }
    }


}
