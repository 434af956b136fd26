package com.ixtezo.huiying.ui.dynamic.dialog

import android.view.View
import app.dialog.BaseDialogFragment
import app.dynamic.TopicAdapter2
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.DialogTopicBinding
import f0.b_2
import q7.l_2
import u7.d_2

class TopicDialog : BaseDialogFragment<DialogTopicBinding>(), d_2 {

    private val list by lazy {
        // If the arguments or the key are missing, the list is empty.
        arguments?.getParcelableArrayList<PartnerCategoryBean>("list") ?: ArrayList<PartnerCategoryBean>()
    }

    private val adapter by lazy { TopicAdapter2() }

    override fun setupView(view: View) {
        // The layout reaches onClickView, such as for cancel, through this binding variable.
        binding.topicDialog = this

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.j0(list)
    }

    override fun isFullScreen() = true

    @SingleClick
    fun onClickView(v: View) {
        if (v.id == R.id.tv_cancel) {
            dismiss()
        }
    }

    @SingleClick
    override fun onItemClick(adapter: l_2<*, *>, view: View, position: Int) {
        val item = this.adapter.N(position) as PartnerCategoryBean
        // Unlike the publish pickers, every pick is reported with its item and there is no
        // reselection check.
        callback?.onDialog(item)
        dismiss()
    }

    companion object {
        fun newInstance(list: List<PartnerCategoryBean>) = TopicDialog().apply {
            arguments = b_2.b("list" to list)
        }
    }
}
