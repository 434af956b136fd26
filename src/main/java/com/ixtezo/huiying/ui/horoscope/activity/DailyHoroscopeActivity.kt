/*
 * Shows a list of the twelve constellations, lets the user select one, and sends that choice to
 * the view model for a daily horoscope. initData fills the adapter, and the item click handler
 * keeps exactly one row selected and stores its star key. The submit click passes that key to
 * requestDailyHoroscope. When testResultLiveData later emits, initObservers opens
 * DailyHoroscopeResultActivity with the emitted bean and closes this screen.
 */
package com.ixtezo.huiying.ui.horoscope.activity

import adapters.ConstellationAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.ConstellationBean
import com.ixtezo.huiying.databinding.ActivityDailyHoroscopeBinding
import com.ixtezo.huiying.ui.horoscope.viewmodel.DailyHoroscopeViewModel
import app.richtext.dispatchStartActivity
import app.richtext.findActivity

class DailyHoroscopeActivity : BaseVMActivity<ActivityDailyHoroscopeBinding, DailyHoroscopeViewModel>() {

    /**
     * Built lazily on first access, which is in initView; initData later feeds it the same
     * instance.
     */
    private val adapter by lazy { ConstellationAdapter() }
    /**
     * Holds the twelve beans that initData adds; the adapter's items are the objects whose select
     * flag the click handler flips.
     */
    private val constellations = mutableListOf<ConstellationBean>()
    /**
     * -1 means nothing is selected yet, so the first tap has no previous row to clear.
     */
    private var selectedPosition = -1 // 记录选中的位置
    /**
     * Stays null until a row is tapped, and requestDailyHoroscope receives it as it is, null
     * included.
     */
    private var selectedStar: String? = null // 记录选中的标识

    override fun initObservers() {
        // Observing with this activity as lifecycle owner delivers results only while the screen
        // is active.
        viewModel.testResultLiveData.observe(this) { bean ->
            var context: Context = this
            // The result travels under the key "bean" in both the dispatched start and the
            // plain-intent fallback.
            val bundle = bundleOf("bean" to bean)
            // Fall back to a plain intent when the start was not dispatched elsewhere
            if (!dispatchStartActivity(context, DailyHoroscopeResultActivity::class.java, bundle)) {
                // Prefer a real activity context when one can be found from this context.
                val activityContext = findActivity(context)
                if (activityContext != null) {
                    context = activityContext
                }
                val intent = Intent(context, DailyHoroscopeResultActivity::class.java)
                intent.putExtras(bundle)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an activity.
                if (activityContext == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            // Runs on every emission, whichever path started the result screen, so this screen
            // closes each time.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initTitleBar(binding.titleBar, "每日星座运势")
        immersionBar(binding.titleBar.root)

        // 设置点击事件
        binding.activity = this

        // With no item animator, notifyItemChanged redraws a row without the default change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // Clears the old row before marking the new one. Example: with row 2 selected, tapping row
        // 5 sets row 2 false and refreshes it, then sets row 5 true, refreshes it and stores 5.
        // Tapping the already selected row clears and then reselects it, so it ends up selected.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition != -1) {
                adapter.getItem(selectedPosition).select = false
                adapter.notifyItemChanged(selectedPosition)
            }
            // Any tap sets contentTextView fully opaque, whichever row it hits.
            binding.contentTextView.alpha = 1f
            selectedStar = adapter.getItem(position).star
            adapter.getItem(position).select = true
            adapter.notifyItemChanged(position)
            // 更新选中的位置
            selectedPosition = position
        }
    }

    override fun initData() {
        // Adding order fixes the list positions, starting with 水瓶座 at 0 and ending with 摩羯座 at 11.
        // The click handler's selectedPosition depends on this order.
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_shuiping,
                selectImgResId = R.drawable.ic_constellation_select_shuiping,
                title = "水瓶座",
                content = "1.20-2.18",
                star = "shuiping",
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_shuangyu,
                selectImgResId = R.drawable.ic_constellation_select_shuangyu,
                title = "双鱼座",
                content = "2.19-3.20",
                star = "shuangyu",
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_baiyang,
                selectImgResId = R.drawable.ic_constellation_select_baiyang,
                title = "白羊座",
                content = "3.21-4.19",
                star = "baiyang",
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_jinniu,
                selectImgResId = R.drawable.ic_constellation_select_jinniu,
                title = "金牛座",
                content = "4.20-5.20",
                star = "jinniu",
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_shuangzi,
                selectImgResId = R.drawable.ic_constellation_select_shuangzi,
                title = "双子座",
                content = "5.21-6.21",
                star = "shuangzi"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_juxie,
                selectImgResId = R.drawable.ic_constellation_select_juxie,
                title = "巨蟹座",
                content = "6.22-7.22",
                star = "juxie"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_shizi,
                selectImgResId = R.drawable.ic_constellation_select_shizi,
                title = "狮子座",
                content = "7.23-8.22",
                star = "shizi"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_chunv,
                selectImgResId = R.drawable.ic_constellation_select_chunv,
                title = "处女座",
                content = "8.23-9.22",
                star = "chunv"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_tiancheng,
                selectImgResId = R.drawable.ic_constellation_select_tiancheng,
                title = "天秤座",
                content = "9.23-10.23",
                star = "tiancheng"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_tianxie,
                selectImgResId = R.drawable.ic_constellation_select_tianxie,
                title = "天蝎座",
                content = "10.24-11.22",
                star = "tianxie"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_sheshou,
                selectImgResId = R.drawable.ic_constellation_select_sheshou,
                title = "射手座",
                content = "11.23-12.21",
                star = "sheshou"
            )
        )
        constellations.add(
            ConstellationBean(
                select = false,
                normalImgResId = R.drawable.ic_constellation_normal_mojie,
                selectImgResId = R.drawable.ic_constellation_select_mojie,
                title = "摩羯座",
                content = "12.22-1.19",
                star = "mojie"
            )
        )
        // Hands the filled list to the adapter, whose positions then match the adding order above.
        adapter.setList(constellations)
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Only the submit view is handled; clicks on other views do nothing here.
        when (v.id) {
            R.id.tv_submit -> {
                // A submit view drawn at exactly 0.4 alpha is treated as disabled, and no request
                // is sent.
                if (v.alpha == 0.4f) {
                    return
                }
                // The result comes back through testResultLiveData, which initObservers turns into
                // the result screen.
                viewModel.requestDailyHoroscope(selectedStar)
            }
        }
    }
}
