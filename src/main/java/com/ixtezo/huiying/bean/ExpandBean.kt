/*
 * Tree-adapter node for a comment fold row, holding its title, parent comment id and the remaining
 * nodes it hides.
 */
package com.ixtezo.huiying.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class ExpandBean(
    var title: String,
    var parentCommentId: Int = 0,
    var remainNodes: List<BaseNode> = emptyList(), override val childNode: MutableList<BaseNode>? = null
) : BaseNode()
