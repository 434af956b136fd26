/*
 * Lets the user pick one ShengMingBean from a list, hands it to the inherited callback, then
 * closes. Arguments from newInstance are read lazily, and setupView binds them to the adapter.
 * Picking the current id again is reported as type 1 instead of the item.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import app.dynamic.ProjectPublishStatementAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.bean.ShengMingBean
import com.ixtezo.huiying.databinding.DialogProjectPublishStatementBinding
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ProjectPublishStatementDialog : BaseDialogFragment<DialogProjectPublishStatementBinding>(), OnItemClickListener {

    private val list by lazy {
        arguments?.getParcelableArrayList<ShengMingBean>("list") ?: ArrayList<ShengMingBean>()
    }

    /**
     * A missing id reads as 0, which turns off the re-pick check, so every tap sends the item.
     */
    private val selectedId by lazy {
        arguments?.getInt("id") ?: 0
    }

    private val adapter by lazy { ProjectPublishStatementAdapter(selectedId) }

    override fun setupView(view: View) {
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(list)
    }

    override fun isFullScreen() = true

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Qualified with this because the adapter parameter shadows the field.
        val item = this.adapter.getItem(position) as ShengMingBean
        // Picking the already selected statement is reported as type 1 without data
        if (selectedId > 0 && item.id == selectedId) {
            callback?.onDialog(Unit, 1)
            dismiss()
        } else {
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
                // The "list" and "id" keys must match the lazy readers above.
                arguments = bundleOf("list" to list, "id" to id)
            }
    }
}
