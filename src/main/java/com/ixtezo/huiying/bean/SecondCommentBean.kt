/*
 * Second-level comment shown as a node in a tree adapter, holding text, media, praise state and
 * counts, and both the author and the user replied to.
 */
package com.ixtezo.huiying.bean

import com.chad.library.adapter.base.entity.node.BaseNode

class SecondCommentBean : BaseNode() {
    var be_user_id: Int? = 0
    var comment_id: Int = 0
    var comment_num: Int? = 0
    var content: String? = null
    var createtime: Int = 0
    var id: Int = 0
    var praise: Boolean = false
    var praise_num: Int = 0
    var status: Int? = 0
    var tie_id: Int? = 0
    var user_id: Int? = 0
    var time: String? = null
    var status_text: String? = null
    var be_user: UserInfoBean? = null
    var user: UserInfoBean? = null
    var parentUserId: Int = 0
    var image: String? = null
    var file: String? = null//视频预览封面

    /**
     * Returning null marks this as a leaf, so the node adapter never expands it.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
