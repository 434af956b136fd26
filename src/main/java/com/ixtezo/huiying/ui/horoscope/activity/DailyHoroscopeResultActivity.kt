/*
 * Shows one day's horoscope from a ConstellationTestBean passed in the intent extra "bean".
 * initView maps the bean's star key to a result drawable and a Chinese sign name, then copies the
 * day's text fields and star ratings into the bound views. The title bar's right icon passes the
 * same bean on to DailyHoroscopeDownloadActivity. Every read of the bean is null-safe, so a
 * missing extra gives blank fields instead of a crash.
 */
package com.ixtezo.huiying.ui.horoscope.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.ConstellationTestBean
import com.ixtezo.huiying.databinding.ActivityDailyHoroscopeResultBinding
import app.richtext.findStartContext
import app.richtext.interceptStartActivity

class DailyHoroscopeResultActivity : BaseActivity<ActivityDailyHoroscopeResultBinding>() {

    /**
     * Read on first access and then cached; it is null when the extra is absent or is not a
     * ConstellationTestBean.
     */
    private val bean by lazy {
        intent.getParcelableExtra<ConstellationTestBean>("bean")
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(binding.titleBar, "每日星座运势", rightIcon = R.drawable.ic_download_album)
        fitStatusBar(binding.titleBar.root)

        // A null or unrecognised key falls to the else branch, which pairs resource id 0 with an
        // empty name; setBackgroundResource(0) then clears the image background.
        val (iconId, name) = when (bean?.showapi_res_body?.star) {
            "baiyang" -> R.drawable.ic_constellation_result_baiyang to "白羊座"
            "jinniu" -> R.drawable.ic_constellation_result_jiniu to "金牛座"
            "shuangzi" -> R.drawable.ic_constellation_result_shuangzi to "双子座"
            "juxie" -> R.drawable.ic_constellation_result_juxie to "巨蟹座"
            "shizi" -> R.drawable.ic_constellation_result_shizi to "狮子座"
            "chunv" -> R.drawable.ic_constellation_result_chunv to "处女座"
            "tiancheng" -> R.drawable.ic_constellation_result_tiancheng to "天秤座"
            "tianxie" -> R.drawable.ic_constellation_result_tianxie to "天蝎座"
            "sheshou" -> R.drawable.ic_constellation_result_sheshou to "射手座"
            "mojie" -> R.drawable.ic_constellation_result_mojie to "摩羯座"
            "shuiping" -> R.drawable.ic_constellation_result_shuiping to "水瓶座"
            "shuangyu" -> R.drawable.ic_constellation_result_shuangyu to "双鱼座"
            else -> 0 to ""
        }
        binding.constellationText.text = name
        binding.constellationImage.setBackgroundResource(iconId)

        val day = bean?.showapi_res_body?.day
        binding.luckyDirectionText.text = day?.lucky_direction
        binding.overallText.text = day?.grxz
        binding.luckyColorText.text = day?.lucky_color
        binding.luckyNumText.text = day?.lucky_num
        binding.luckyTimeText.text = day?.lucky_time

        binding.generalText.text = day?.general_txt
        // A rating falls back to 0 when the day or its field is null, so a missing summary_star
        // shows as 0f, which is zero stars.
        binding.starGeneral.setStarMark((day?.summary_star ?: 0).toFloat())
        binding.moneyText.text = day?.money_txt
        binding.starMoney.setStarMark((day?.money_star ?: 0).toFloat())
        binding.workText.text = day?.work_txt
        binding.starWork.setStarMark((day?.work_star ?: 0).toFloat())
        binding.loveText.text = day?.love_txt
        binding.starLove.setStarMark((day?.love_star ?: 0).toFloat())
        binding.dayNoticeText.text = day?.day_notice

        binding.constellationText.text = name
    }

    @SingleClick
    override fun onRightClick() {
        // The bean goes out under the same "bean" key this activity reads its own bean from.
        val bundle = bundleOf("bean" to bean)
        // The manual launch below runs only when interceptStartActivity returns false.
        if (!interceptStartActivity(this, DailyHoroscopeDownloadActivity::class.java, bundle)) {
            val startContext = findStartContext(this)
            // This activity is used as the launching context when findStartContext returns null.
            val context: Context = startContext ?: this
            val intent = Intent(context, DailyHoroscopeDownloadActivity::class.java)
            intent.putExtras(bundle)
            // Without a dedicated start context the activity is launched in a new task
            if (startContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
