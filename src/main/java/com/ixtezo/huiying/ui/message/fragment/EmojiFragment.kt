/*
 * Shows the emojis of one category in a list and sends a tapped one through the hosting chat
 * screen. The category comes in through the fragment's arguments. initData asks the view model for
 * that category's list, and observeData puts each list it delivers into the adapter. Taps come
 * back through onItemClick.
 */
package com.ixtezo.huiying.ui.message.fragment

import app.chat.adapter.EmojiAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseVmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.bean.EmojiCategoryBean
import com.ixtezo.huiying.databinding.FragmentEmojiBinding
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.message.viewmodel.EmojiViewModel

class EmojiFragment: BaseVmFragment<FragmentEmojiBinding, EmojiViewModel>(), OnItemClickListener{
    companion object {
        /**
         * The key "bean" must match the lookup in the bean property, or the category reads back as
         * null.
         */
        fun newInstance(bean: EmojiCategoryBean): EmojiFragment {
            return EmojiFragment().apply {
                arguments = bundleOf("bean" to bean)
            }
        }
    }

    private val bean by lazy {
        arguments?.getParcelable<EmojiCategoryBean>("bean")
    }
    private val adapter by lazy {
        EmojiAdapter()
    }

    override fun initData() {
        // If the argument is missing, the request is made for id 0.
        viewModel.requestEmojiList(bean?.id ?: 0)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
    }


    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's own adapter, not the callback parameter
        val item = this.adapter.getItem(position) as EmojiCategoryBean
        val activity = activity
        // A tap does nothing unless the fragment sits in a ChatActivity.
        if (activity is ChatActivity){
            activity.sendEmoji(item)
        }
    }

    override fun observeData() {
        // Each list the view model delivers replaces the adapter's whole contents through setList.
        viewModel.getEmojiList().observe(this){
            adapter.setList(it)
        }
    }
}
