/*
 * Lets the user pick a group, or an optional homework row, and reports the choice through the
 * inherited callback before closing. newInstance packs the list, the current id and two homework
 * flags into the arguments bundle. The lazy fields read them back on first use, and setupView
 * passes them to the adapter and the homework row. In both the homework row and the list, picking
 * what is already selected is reported differently from a new pick.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import app.dynamic.ProjectPublishGroupAdapter
import app.richtext.getDimenPixelSizeFromFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.databinding.DialogProjectPublishGroupBinding
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ProjectPublishGroupDialog : BaseDialogFragment<DialogProjectPublishGroupBinding>(), OnItemClickListener {

    /**
     * Falls back to an empty list when there are no arguments, so the dialog shows no rows instead
     * of failing.
     */
    private val groupList by lazy {
        arguments?.getParcelableArrayList<GroupBean>("list") ?: ArrayList<GroupBean>()
    }

    /**
     * Bundle.getInt yields 0 when the key is missing, and onItemClick treats 0 as no current
     * selection.
     */
    private val selectedId by lazy {
        arguments?.getInt("id") ?: 0
    }

    private val showHomework by lazy {
        arguments?.getBoolean("show_homework") ?: false
    }

    private val selectedHomework by lazy {
        arguments?.getBoolean("selected_homework") ?: false
    }

    /**
     * Built with the incoming id so the adapter can mark the current group; reading selectedId
     * here needs the arguments to be set already.
     */
    private val adapter by lazy { ProjectPublishGroupAdapter(selectedId) }

    override fun getHeight(): Int {
        return getDimenPixelSizeFromFragment(R.dimen.project_publish_group_dialog_height)
    }

    override fun setupView(view: View) {
        binding.layoutHomework.apply {
            visibility = if (showHomework) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                // An already selected homework is reported as type 1 without data
                if (selectedHomework) {
                    callback?.onDialog(Unit, 1)
                } else {
                    callback?.onDialog("homework")
                }
                dismiss()
            }
        }
        // The icon only mirrors the flag passed in; tapping the row closes the dialog rather than
        // toggling it.
        binding.ivHomeworkStatus.setImageResource(if (selectedHomework) {
            R.drawable.ic_project_publish_selected
        } else {
            R.drawable.ic_project_publish_unselected
        })
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(groupList)
    }

    override fun isFullScreen() = true

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // this.adapter names the lazy field, because the parameter called adapter shadows it.
        val item = this.adapter.getItem(position) as GroupBean
        // Picking the already selected group is reported as type 1 without data
        if (selectedId > 0 && item.id == selectedId) {
            callback?.onDialog(Unit, 1)
            dismiss()
        } else {
            // For example, with selectedId 5 a tap on id 5 takes the branch above, while a tap on
            // id 7 marks 7 in the adapter and sends that GroupBean; with selectedId 0 every tap
            // lands here.
            this@ProjectPublishGroupDialog.adapter.setSelectedId(item.id)
            callback?.onDialog(item)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            groupList: ArrayList<GroupBean>,
            id: Int,
            showHomework: Boolean,
            selectedHomework: Boolean
        ): ProjectPublishGroupDialog =
                ProjectPublishGroupDialog().apply {
                    // These keys must match the ones read by the lazy fields above.
                    arguments = bundleOf(
                        "list" to groupList,
                        "id" to id,
                        "show_homework" to showHomework,
                        "selected_homework" to selectedHomework
                    )
                }
    }
}
