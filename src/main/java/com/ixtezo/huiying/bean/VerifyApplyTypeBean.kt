/*
 * An entry of VerifyApplyInfoBean.typeList; Gson fills color_tag and name_list, and leaves
 * nameList null if the key is absent.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class VerifyApplyTypeBean(
    var id: Int = 0,
    var name: String? = null,
    @SerializedName("color_tag") var colorTag: Int = 0,
    @SerializedName("name_list") var nameList: List<VerifyApplyNameBean>? = null
)
