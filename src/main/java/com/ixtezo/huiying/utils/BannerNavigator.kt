/*
 * Dispatches a banner click on bean.type. Types 1 and 3 return whatever JumpHelper reports, type 2
 * starts RichTextActivity itself and always returns true, and any other type does nothing.
 */
package com.ixtezo.huiying.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.ui.common.activity.RichTextActivity

/**
 * 广告/Banner 点击跳转：type 1 打开链接，2 打开富文本页，3 按应用路由跳转。
 * 返回 false 表示该 Banner 没有可用的跳转配置。
 */
object BannerNavigator {
    fun handleBannerJump(context: Context, bean: BannerBean): Boolean = when (bean.type) {
        // url 为空时退回 content
        1 -> JumpHelper.openUrl(context, bean.url ?: bean.content)
        2 -> {
            // The title falls back through title, routeName and typeText to an empty string. url
            // stays empty so the page shows rich_content, and btnRoute is passed as JSON text.
            val bundle: Bundle = bundleOf(
                "title" to (bean.title ?: bean.routeName ?: bean.typeText ?: ""),
                "url" to "",
                "rich_content" to (bean.content ?: ""),
                "show_action_button" to (bean.btnShow == 1),
                "button_name" to bean.btnName,
                "button_type" to bean.btnType,
                "button_url" to bean.btnUrl,
                "button_route" to GsonUtils.toJson(bean.btnRoute)
            )
            val intent = Intent(context, RichTextActivity::class.java).putExtras(bundle)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        }
        // route wins; contentRoute is used only when route is null.
        3 -> JumpHelper.handleJumpRoute(context, bean.route ?: bean.contentRoute)
        else -> false
    }
}
