/*
 * Shows the statistics of one live session. initData asks the view model for the detail of the id
 * taken from the intent. The view model sets a CreatorLiveDetailBean on its liveData, and the
 * observer from initObservers hands it to bindBean. bindBean then fills the cover and info rows,
 * ten metric cells, the traffic-source donut and the heart-rate view in turn. Back and source-info
 * clicks arrive through onClickView.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.richtext.getColorCompat
import app.richtext.loadRounded
import app.richtext.resetImage
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.CreatorLiveDetailBean
import com.ixtezo.huiying.databinding.ActivityCreatorLiveDataDetailBinding
import com.ixtezo.huiying.databinding.ItemCreatorLiveDetailMetricBinding
import com.ixtezo.huiying.widget.CreatorLiveSourceDonutView
import com.lxj.xpopup.XPopup
import java.util.Locale

class CreatorLiveDataDetailActivity : BaseVMActivity<ActivityCreatorLiveDataDetailBinding, CreatorLiveDataDetailViewModel>() {

    /**
     * Falls back to 0 when the intent has no "id" extra; the view model turns any id that is not
     * positive into 1.
     */
    private val liveId by lazy { intent.getIntExtra("id", 0) }

    override fun initObservers() {
        viewModel.liveData.observe(this) { bean ->
            bindBean(bean)
        }
    }

    /**
     * Each call rewrites every bound view from the bean, so a later emission fully replaces the
     * earlier one.
     */
    private fun bindBean(bean: CreatorLiveDetailBean) {
        bindLiveInfo(bean)
        bindMetrics(bean)
        bindSources(bean)
        binding.heartRateView.setPercent(bean.heartWatchPercent)
    }

    private fun bindLiveInfo(bean: CreatorLiveDetailBean) {
        val live = bean.live
        val coverPlaceholder = R.mipmap.mine_exchange_bg
        // A null or blank cover url skips loading; the image is cleared and the placeholder is
        // shown directly.
        if (!live.coverUrl.isNullOrBlank()) {
            binding.ivCover.loadRounded(live.coverUrl, coverPlaceholder)
        } else {
            binding.ivCover.resetImage()
            binding.ivCover.setImageResource(coverPlaceholder)
        }

        binding.tvTitle.text = live.displayTitle
        // Each text row is hidden when its text is blank; isGone on the duration row has the same
        // effect as isVisible set to false on the others.
        binding.tvTitle.isVisible = live.displayTitle.isNotBlank()
        binding.tvCategory.text = live.displayCategory
        binding.tvCategory.isVisible = live.displayCategory.isNotBlank()
        binding.tvTime.text = live.displayTime
        binding.tvTime.isVisible = live.displayTime.isNotBlank()
        binding.tvDuration.text = live.displayDuration
        binding.tvDuration.isGone = live.displayDuration.isBlank()
    }

    // The binding holds no fields for these rows; they are looked up by id in its root.
    private val ActivityCreatorLiveDataDetailBinding.tvTitle: TextView get() = root.findViewById(R.id.tv_title)
    private val ActivityCreatorLiveDataDetailBinding.tvCategory: TextView get() = root.findViewById(R.id.tv_category)
    private val ActivityCreatorLiveDataDetailBinding.tvTime: TextView get() = root.findViewById(R.id.tv_time)

    /**
     * Fills one metric cell with a formatted value above its label.
     */
    private fun ItemCreatorLiveDetailMetricBinding.bindMetricItem(value: String, label: String) {
        tvValue.text = value
        tvLabel.text = label
    }

    private fun bindMetrics(bean: CreatorLiveDetailBean) {
        val live = bean.live
        // Cells 1 to 10 have a fixed order. Counts come partly from bean.live and partly from the
        // bean itself, and all pass through formatCount, so a popularity of 34000 shows as 3.4万.
        binding.metricItem1.bindMetricItem(formatCount(live.popularity), "人气")
        binding.metricItem2.bindMetricItem(formatCount(bean.peakOnline), "最高同时在线")
        binding.metricItem3.bindMetricItem(formatCount(bean.newHeart), "涨心")
        binding.metricItem4.bindMetricItem(formatCount(live.praiseNum), "喜欢")
        binding.metricItem5.bindMetricItem(formatCount(live.commentNum), "评论")
        binding.metricItem6.bindMetricItem(formatCount(live.shareNum), "分享")
        binding.metricItem7.bindMetricItem(formatCount(bean.connectHeart), "连线心意")
        binding.metricItem8.bindMetricItem(formatCount(bean.giftHeart), "礼物心意")
        binding.metricItem9.bindMetricItem(formatCount(bean.giftTimes), "送礼次数")
        binding.metricItem10.bindMetricItem(formatCount(bean.giftUsers), "送礼人数")
    }

    private fun bindSources(bean: CreatorLiveDetailBean) {
        // Slices keep the order, percent and color of bean.sources; a name of "  " becomes 其他.
        binding.sourceDonutView.setItems(
            bean.sources.map { source ->
                // Sources without a usable name are labelled "其他"
                CreatorLiveSourceDonutView.LiveSourceSlice(
                    source.name.orEmpty().trim().ifEmpty { "其他" },
                    source.percent,
                    source.color
                )
            }
        )
    }

    // Negative counts show as 0; from 10000 on, counts are shown in 万 with one decimal
    private fun formatCount(value: Int): String {
        val count = value.coerceAtLeast(0)
        return if (count >= 10000) {
            // Whole multiples lose the trailing .0: 20000 gives 2.0万 and then 2万, while 34000
            // stays 3.4万. 99995 rounds to 10.0万 and becomes 10万.
            String.format(Locale.CHINA, "%.1f万", count / 10000f).replace(".0万", "万")
        } else {
            count.toString()
        }
    }

    override fun initData() {
        viewModel.loadDetail(liveId)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.chartContainer)
        // Tints the share icon with the creator title color.
        binding.ivShare.imageTintList = ColorStateList.valueOf(
            getColorCompat(R.color.creator_center_title_text)
        )
    }

    /**
     * The popup is destroyed when dismissed and closes on an outside touch or a back press.
     */
    private fun showSourceTip(message: String) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(CreatorWorkTipPopup(this, message))
            .show()
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_source_info -> {
                showSourceTip("其他来源包括如搜索/好友列表/欣赏列表等等非“个人主页”和“直播/发现列表”带来的流量之和。")
            }
        }
    }
}
