/*
 * Holds one appreciation record with its user; applyMutualState collapses mutual and relation into
 * one code, then syncs mutual and theyAppreciateMe from it.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class NewAppreciateBean(
    var id : Int = 0,
    var user: User? = null,
    @SerializedName("mutual")
    var mutual: Int = 0,
    /**
     * 互赞关系，2为双方互赞
     */
    @SerializedName("relation")
    var relation: Int = 0,

    /**
     * 对方是否赞赏了我
     */
    var theyAppreciateMe: Boolean = false,

    var createtime_text: String? = null
) {

    /**
     * 根据mutual和relation整理出统一的互赞状态，并同步mutual和theyAppreciateMe
     */
    fun applyMutualState() {
        // A mutual value of 1 wins over relation; relation 3 also becomes 2, so only 0, 1 or 2
        // remain.
        relation = if (mutual == 1) {
            2
        } else if (relation == 2 || relation == 3) {
            //relation为2或3时，设为双方已赞赏
            2
        } else if (relation == 1) {
            // Example: mutual 0 and relation 1 keep relation at 1, leaving mutual 0 and
            // theyAppreciateMe false.
            1
        } else {
            0
        }
        //mutual与relation统一描述
        mutual = if (relation == 2) 1 else 0
        theyAppreciateMe = relation == 2
    }

    data class User(
        var id: Int = 0,
        var nickname: String? = null,
        var huiying_no: String? = null,
        var avatar: String? = null,
        var verify_info: Int? = null,
        var status_text: String? = null //状态描述
    )
}
