package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import app.dynamic.ProjectPublishStatementAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.bean.ShengMingBean
import com.ixtezo.huiying.databinding.DialogProjectPublishStatementBinding
import f0.b_2
import q7.l_2
import u7.d_2

/**
 * Single-choice statement picker. A pick is reported through callback, and the dialog always
 * closes.
 */
class ProjectPublishStatementDialog : BaseDialogFragment<DialogProjectPublishStatementBinding>(), d_2 {

    private val list by lazy {
        arguments?.getParcelableArrayList<ShengMingBean>("list") ?: ArrayList<ShengMingBean>()
    }

    private val selectedId by lazy {
        // An absent "id" reads as 0, so no item counts as already selected.
        arguments?.getInt("id") ?: 0
    }

    private val adapter by lazy { ProjectPublishStatementAdapter(selectedId) }

    override fun setupView(view: View) {
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.j0(list)
    }

    override fun isFullScreen() = true

    @SingleClick
    override fun onItemClick(adapter: l_2<*, *>, view: View, position: Int) {
        val item = this.adapter.N(position) as ShengMingBean
        // Picking the already selected statement is reported as type 1 without data
        if (selectedId > 0 && item.id == selectedId) {
            callback?.onDialog(Unit, 1)
            dismiss()
        } else {
            // The adapter marks the new item before the selection is reported.
            this@ProjectPublishStatementDialog.adapter.setSelectedId(item.id)
            callback?.onDialog(item)
            dismiss()
        }

    }

    companion object {
        fun newInstance(
            list: ArrayList<ShengMingBean>,
            id: Int
        ): ProjectPublishStatementDialog =
            ProjectPublishStatementDialog().apply {
                // These keys must match the ones read by list and selectedId.
                arguments = b_2.b("list" to list, "id" to id)
            }
    }
}
