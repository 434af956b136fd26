package com.ixtezo.huiying.bean

import node.CommentNode

/**
 * childNode defaults to null, so this node has no children unless a list is passed.
 */
data class ExpandBean(
    var title: String,
    var parentCommentId: Int = 0,
    var remainNodes: List<CommentNode> = emptyList(), override val childNode: MutableList<CommentNode>? = null
) : CommentNode()
