/*
 * First-level comment as a node for a tree adapter. The fields hold the comment data, child holds
 * reply nodes, and footer holds an optional ExpandBean fold row. Reading childNode replaces a null
 * child with an empty list, so replies can be added through it directly.
 */
package com.ixtezo.huiying.bean

import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.chad.library.adapter.base.entity.node.BaseNode

class FirstCommentBean : BaseNode(), NodeFooterImp {
    var id: Int = 0
    var tie_id: Int = 0
    var comment_id: Int = 0//相应评论的id
    var user_id: Int = 0//评论人id
    var be_user_id: String? = null//被评论人
    var user: UserInfoBean? = null
    var content: String? = null
    var createtime: Int = 0//发布时间
    var praise_num: Int = 0//点赞数
    var comment_num: Int = 0//评论数
    var status: Int = 0//状态
    var status_text: String? = null
    var praise: Boolean = false//是否点赞
    var time: String? = null//发布时间
    var file: String? = null//附件
    var image:String?=null//图片

    /**
     * Backing list for childNode; it stays null until childNode is first read.
     */
    var child: MutableList<BaseNode>? = null
    //评论折叠
    var footer:ExpandBean?=null
    /**
     * Returns footer, so a null footer means the comment has no fold row.
     */
    override val footerNode: BaseNode?
        get() {
            return footer
        }
    // 子节点列表为空时先创建并保存
    override val childNode: MutableList<BaseNode>?
        get() {
            if (child == null) {
                child = ArrayList()
            }
            return child!!
        }


}
