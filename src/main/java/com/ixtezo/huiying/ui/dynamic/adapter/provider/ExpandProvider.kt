/*
 * Shows and handles taps on the view-type-2 "expand" node of a node-based adapter. convert writes
 * the node's title into tv_expand, and a tap on the item hands the node to host.bindExpand. Both
 * paths ignore any node that is not an ExpandBean.
 */
package com.ixtezo.huiying.ui.dynamic.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.ExpandBean
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost

/**
 * 文件名：ExpandProvider.kt
 * 描述：展开更多节点Provider
 */
class ExpandProvider(
    private val host: DynamicItemHost,
    private val darkStyle: Boolean = false,
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.item_expand
) : BaseNodeProvider() {

    @SingleClick
    override fun onClick(
        helper: com.chad.library.adapter.base.viewholder.BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // Adapters can offer any BaseNode here, so this type check guards the call into the host.
        if (data !is ExpandBean) return
        val host = this.host
        host.bindExpand(data)
    }

    override fun convert(helper: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: BaseNode) {
        if (item !is ExpandBean) return
        val expandText = item.title
        helper.setText(R.id.tv_expand, expandText)
        // darkStyle is fixed for each provider, so recycled views never need resetting to light
        // colors. Dark style gives the text and its compound drawable the same tint.
        if (darkStyle) {
            val tv = helper.getView<TextView>(R.id.tv_expand)
            tv.setTextColor(Color.parseColor("#B463DF"))
            androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(tv, android.content.res.ColorStateList.valueOf(Color.parseColor("#B463DF")))
        }
    }
}
