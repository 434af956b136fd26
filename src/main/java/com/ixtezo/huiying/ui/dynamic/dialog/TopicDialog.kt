/*
 * Shows a list of PartnerCategoryBean topics, sends the tapped one to the inherited callback and
 * closes right after. It keeps no current selection, so every tap returns its item. The cancel
 * view is the only other exit handled here.
 */
package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import app.dynamic.TopicAdapter2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.DialogTopicBinding
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class TopicDialog : BaseDialogFragment<DialogTopicBinding>(), OnItemClickListener {

    private val list by lazy {
        arguments?.getParcelableArrayList<PartnerCategoryBean>("list") ?: ArrayList<PartnerCategoryBean>()
    }

    private val adapter by lazy { TopicAdapter2() }

    override fun setupView(view: View) {
        // Gives the layout binding this instance so the cancel view can call onClickView.
        binding.topicDialog = this

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(list)
    }

    override fun isFullScreen() = true

    @SingleClick
    fun onClickView(v: View) {
        if (v.id == R.id.tv_cancel) {
            dismiss()
        }
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // this.adapter is the lazy field; the parameter of the same name shadows it.
        val item = this.adapter.getItem(position) as PartnerCategoryBean
        callback?.onDialog(item)
        dismiss()
    }

    companion object {
        fun newInstance(list: List<PartnerCategoryBean>) = TopicDialog().apply {
            arguments = bundleOf("list" to list)
        }
    }
}
