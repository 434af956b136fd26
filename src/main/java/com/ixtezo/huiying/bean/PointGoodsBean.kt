/*
 * Gson fills this mutable data class from JSON, and the @SerializedName annotations map snake_case
 * keys such as goods_status and order_date onto camelCase properties; every other property matches
 * its key name.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

data class PointGoodsBean(
    var id: Int = 0,
    var name: String? = null,
    var image: String? = null,
    var score: Int = 0,
    var stock: Int = 0,
    var weigh: Int = 0,
    var status: Int = 0,
    @SerializedName(value = "goods_status")
    var goodsStatus: Int = 0,
    @SerializedName(value = "order_date")
    var orderdate: String? = null,
    @SerializedName(value = "goods_image")
    var goodsImage: String? = null,
    @SerializedName(value = "goods_name")
    var goodsName: String? = null
)
