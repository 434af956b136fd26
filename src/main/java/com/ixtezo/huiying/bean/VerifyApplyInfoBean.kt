/*
 * Gson fills these fields from the snake_case JSON keys named in SerializedName; a missing key
 * leaves its field null.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class VerifyApplyInfoBean(
    @SerializedName("rights_content") var rightsContent: String? = null, //认证优势内容
    @SerializedName("material_desc") var materialDesc: String? = null,  //认证资料描述文案
    @SerializedName("type_list") var typeList: List<VerifyApplyTypeBean>? = null //认证资料列表
)
