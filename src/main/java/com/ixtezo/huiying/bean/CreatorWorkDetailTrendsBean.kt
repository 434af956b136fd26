/*
 * Groups one nullable series of trend points per metric, keyed by the property names themselves
 * because none carries @SerializedName.
 */
package com.ixtezo.huiying.bean

data class CreatorWorkDetailTrendsBean(
    var view: List<CreatorWorkTrendPointBean>? = null,
    var praise: List<CreatorWorkTrendPointBean>? = null,
    var comment: List<CreatorWorkTrendPointBean>? = null,
    var collect: List<CreatorWorkTrendPointBean>? = null,
    var share: List<CreatorWorkTrendPointBean>? = null,
    var heart: List<CreatorWorkTrendPointBean>? = null
)
