package com.ixtezo.huiying.bean

//title	标题
//content	内容
//btn_show	是否显示按钮
//btn_name	按钮显示内容
//btn_type	按钮类型
//btn_url	跳转url
//btn_route_name	路由名称
data class AppContentBean(val title: String? = null,
                          val content: String? = null,
                          val btn_show: Int = 0,
                          val btn_name: String? = null,
                          val btn_type: Int = 0,
                          val btn_url: String? = null,
                          val btn_route_name: String? = null)
