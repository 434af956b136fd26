/*
 * Handles a feed ad click by passing the item unchanged to BannerNavigator.handleBannerJump and
 * returning its result.
 */
package com.ixtezo.huiying.utils

import android.content.Context
import com.ixtezo.huiying.bean.BannerBean

/**
 * 信息流广告点击跳转，与 Banner 相同的规则
 */
object AdRouter {
    fun route(context: Context, item: BannerBean): Boolean = BannerNavigator.handleBannerJump(context, item)
}
