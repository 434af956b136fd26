/*
 * Gson-mapped record of a relation to one user, whose profile fields sit in the nested User;
 * relation and mutual are integer values read from JSON keys of the same names.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class SocialRelationBean(
    var id: Int = 0,
    var user: User? = null,
    @SerializedName("relation")
    var relation: Int = 0,
    @SerializedName("mutual")
    var mutual: Int =  0,
    var theyAppreciateMe: Boolean =  false
) {

    data class User(
        var id: Int = 0,
        var nickname: String? = null,
        var huiying_no: String? = null,
        var avatar: String? = null,
        var verify_info: Int? = null,
        var status_text: String? = null
    )
}
