/*
 * Holds one order's details as parsed from JSON, with SerializedName binding the snake_case keys
 * and createtime, id, score and status matching their keys directly.
 */
package com.ixtezo.huiying.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; absent keys keep null for
 * the strings and createtime, and 0 for the other Ints.
 */
data class OrderDetailBean(
    @SerializedName("address_address")
    var addressAddress: String? = null,
    @SerializedName("address_mobile")
    var addressMobile: String? = null,
    @SerializedName("address_name")
    var addressName: String? = null,
    var createtime: Int? = null,
    @SerializedName("goods_image")
    var goodsImage: String? = null,
    @SerializedName("goods_name")
    var goodsName: String? = null,
    var id: Int = 0,
    @SerializedName("logistics_name")
    var logisticsName: String? = null,
    @SerializedName("logistics_no")
    var logisticsNo: String? = null,
    @SerializedName("order_no")
    var orderNo: String? = null,
    var score: Int = 0,
    @SerializedName("score_goods_id")
    var scoreGoodsId: Int = 0,
    var status: Int = 0,
    @SerializedName("user_id")
    var userId: Int = 0
)
