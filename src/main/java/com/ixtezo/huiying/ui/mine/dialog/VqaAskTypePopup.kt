/*
 * Bottom popup that lists question-type options, hands the tapped one to onSelected and then
 * closes; the cancel button closes it without a choice.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.XpopupVqaAskTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import app.dynamic.TopicAdapter2

/**
 * 提问页 — 选择问题类型弹窗
 */
class VqaAskTypePopup(
    context: Context,
    private val options: List<PartnerCategoryBean>,
    private val onSelected: (PartnerCategoryBean) -> Unit,
) : BottomPopupView(context) {

    private val adapter by lazy { TopicAdapter2() }

    /**
     * Binds popupImplView anew on every read instead of caching a binding.
     */
    private val mBinding get() = XpopupVqaAskTypeBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.xpopup_vqa_ask_type

    override fun getPopupWidth(): Int = resources.displayMetrics.widthPixels

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    /**
     * Caps the height at 55% of the screen, so a 2000 px tall screen gives 1100 px.
     */
    override fun getMaxHeight(): Int =
        (resources.displayMetrics.heightPixels * 0.55f).toInt()

    override fun onCreate() {
        super.onCreate()
        mBinding.recyclerView.itemAnimator = null
        // Nested scrolling is turned on only when there are more than six options.
        mBinding.recyclerView.isNestedScrollingEnabled = options.size > 6
        mBinding.recyclerView.adapter = adapter
        adapter.setList(options)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Items with a null or blank name are ignored, and the popup stays open.
            if (!item.name.isNullOrBlank()) {
                onSelected.invoke(item)
                dismiss()
            }
        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }
}
