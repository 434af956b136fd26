/*
 * Describes a configurable button: a visibility flag, a label, a type, and a url or an in-app
 * route.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class RichButtonBean(
    @SerializedName("show")
    val show: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: Int =0,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("route")
    val route: JumpRouteBean? = null

)
