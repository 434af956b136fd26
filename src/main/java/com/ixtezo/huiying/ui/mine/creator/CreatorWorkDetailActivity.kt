/*
 * Shows the statistics page for one creator work. initData requests the detail for the "id" extra,
 * and the view model's config observer passes each non-null result to applyDetail. applyDetail
 * fills the post header, six metric tiles, a seven-point trend chart, a source donut chart and a
 * heart-rate percentage. selectedIndex is shared by the tiles and the trend chart: a tile click
 * restyles the tiles and rebinds the trend from the stored detail, so no new request is made.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.richtext.colorOf
import app.richtext.loadRounded
import app.richtext.resetImage
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.CreatorWorkDetailBean
import com.ixtezo.huiying.bean.CreatorWorkDetailPostBean
import com.ixtezo.huiying.bean.CreatorWorkSourceStatBean
import com.ixtezo.huiying.bean.CreatorWorkTrendPointBean
import com.ixtezo.huiying.databinding.ActivityCreatorWorkDetailBinding
import com.ixtezo.huiying.databinding.ItemCreatorWorkDetailMetricBinding
import com.ixtezo.huiying.widget.CreatorWorkDonutChartView
import com.ixtezo.huiying.widget.CreatorWorkTrendChartView
import com.lxj.xpopup.XPopup
import java.util.Calendar
import java.util.Locale

class CreatorWorkDetailActivity : BaseVMActivity<ActivityCreatorWorkDetailBinding, CreatorWorkDetailViewModel>() {

    /**
     * A missing extra reads as 0, which initData treats as no work.
     */
    private val workId: Int by lazy { intent.getIntExtra("id", 0) }

    /**
     * Values 0 to 5 follow the tile order used in bindMetricClicks, refreshMetricSelection and
     * selectTrendList, with 0 meaning views.
     */
    private var selectedIndex = 0
    /**
     * Kept so that selectMetric can rebind the trend later; it stays null until the first response
     * arrives.
     */
    private var detail: CreatorWorkDetailBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.titleBar)
        binding.ivBack.imageTintList = ColorStateList.valueOf(colorOf(R.color.creator_center_title_text))
        bindMetricClicks()
        // Styles tile 0 as selected before any data arrives.
        refreshMetricSelection()
    }

    override fun initData() {
        // A zero or negative id closes the screen before any request is made.
        if (workId <= 0) {
            showToast("作品不存在")
            finish()
            return
        }
        viewModel.requestDetail(workId)
    }

    override fun initObservers() {
        // Null emissions are skipped, so whatever was last bound stays on screen.
        viewModel.config.observe(this) { bean ->
            bean?.let(::applyDetail)
        }
    }

    private fun applyDetail(bean: CreatorWorkDetailBean) {
        // Stored before binding because later metric taps read it through selectMetric.
        detail = bean
        bindPost(bean.postInfo)
        bindOverview(bean)
        bindTrend(bean)
        bindSourceStats(bean)
        bindHeartRate(bean)
    }

    private fun bindPost(post: CreatorWorkDetailPostBean?) {
        val coverUrl = post?.coverUrl
        if (!coverUrl.isNullOrBlank()) {
            binding.ivCover.loadRounded(coverUrl, R.mipmap.mine_exchange_bg)
        } else {
            binding.ivCover.resetImage()
            binding.ivCover.setImageResource(R.mipmap.mine_exchange_bg)
        }
        binding.ivPlay.visibility = if (post?.isVideo == true) View.VISIBLE else View.GONE
        binding.tvTitle.text = post?.displayTitle.orEmpty()
        // When the post is null, the defaults are 1, 1 and 0. Status drives both the label text
        // and the badge background.
        val status = readIntExtra("check_status", post?.check_status ?: 1)
        val isReal = readIntExtra("is_real", post?.is_real ?: 1)
        val onlyMe = readIntExtra("only_me", post?.only_me ?: 0)
        binding.tvStatus.text = VisibilityLabels.INSTANCE.getVisibilityLabel(status, isReal, onlyMe)
        binding.tvStatus.setBackgroundResource(statusBackground(status))
        binding.tvTime.text = post?.displayTime.orEmpty()
        // Hidden when the time is blank, so an empty label takes no space.
        binding.tvTime.visibility = if (post?.displayTime.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun bindOverview(bean: CreatorWorkDetailBean) {
        val overview = bean.overview
        binding.metricView.bindMetric(formatCount(overview?.viewNum ?: 0), "浏览")
        binding.metricPraise.bindMetric(formatCount(overview?.praiseNum ?: 0), "喜欢")
        binding.metricComment.bindMetric(formatCount(overview?.commentNum ?: 0), "评论")
        binding.metricCollect.bindMetric(formatCount(overview?.collectNum ?: 0), "收藏")
        binding.metricShare.bindMetric(formatCount(overview?.shareNum ?: 0), "分享")
        binding.metricHeart.bindMetric(formatCount(overview?.newHeart ?: 0), "涨心")
        // Reapplies the current tile styling after the values are rebound.
        refreshMetricSelection()
    }

    /**
     * Sets one tile's number and its caption.
     */
    private fun ItemCreatorWorkDetailMetricBinding.bindMetric(value: String, label: String) {
        this.tvValue.text = value
        this.tvLabel.text = label
    }

    private fun bindMetricClicks() {
        binding.metricView.root.setOnClickListener { selectMetric(0) }
        binding.metricPraise.root.setOnClickListener { selectMetric(1) }
        binding.metricComment.root.setOnClickListener { selectMetric(2) }
        binding.metricCollect.root.setOnClickListener { selectMetric(3) }
        binding.metricShare.root.setOnClickListener { selectMetric(4) }
        binding.metricHeart.root.setOnClickListener { selectMetric(5) }
    }

    /**
     * Each pair links a tile to its index. Only the tile matching selectedIndex gets the selected
     * drawable and white text.
     */
    private fun refreshMetricSelection() {
        listOf(
            binding.metricView to 0,
            binding.metricPraise to 1,
            binding.metricComment to 2,
            binding.metricCollect to 3,
            binding.metricShare to 4,
            binding.metricHeart to 5,
        ).forEach { (item, index) ->
            val selected = selectedIndex == index
            item.root.setBackgroundResource(
                if (selected) R.drawable.bg_creator_work_metric_selected else R.drawable.bg_creator_work_metric_normal
            )
            item.tvValue.setTextColor(colorOf(if (selected) R.color.white else R.color.creator_center_title_text))
            item.tvLabel.setTextColor(colorOf(if (selected) R.color.white else R.color.creator_center_surface_more))
        }
    }

    private fun selectMetric(index: Int) {
        // Tapping the tile that is already selected does nothing.
        if (selectedIndex == index) return
        selectedIndex = index
        refreshMetricSelection()
        // If no detail has arrived yet, the chart is given an empty list.
        bindTrend(detail)
    }

    // Falls back to the overall trend when the selected metric has no points.
    private fun selectTrendList(bean: CreatorWorkDetailBean?): List<CreatorWorkTrendPointBean> {
        // An index outside 1 to 5 reads the view trend. For example, index 3 with an empty collect
        // list shows bean.trend instead.
        val trends = bean?.trends
        val selected = when (selectedIndex) {
            1 -> trends?.praise
            2 -> trends?.comment
            3 -> trends?.collect
            4 -> trends?.share
            5 -> trends?.heart
            else -> trends?.view
        }
        return when {
            !selected.isNullOrEmpty() -> selected
            else -> bean?.trend.orEmpty()
        }
    }

    private fun bindTrend(bean: CreatorWorkDetailBean?) {
        // Keeps only the last seven entries, which matches the seven-day tip in onClickView.
        // Negative counts are drawn as 0.
        val trend = selectTrendList(bean).takeLast(7)
        binding.chartTrend.setItems(trend.mapIndexed { index, item ->
            CreatorWorkTrendChartView.ChartItem(
                label = formatDate(item.date, index, trend.size),
                value = item.count.coerceAtLeast(0)
            )
        })
    }

    private fun bindSourceStats(bean: CreatorWorkDetailBean) {
        binding.chartSource.setItems((bean.sourceStats ?: emptyList<CreatorWorkSourceStatBean>()).map { item ->
            CreatorWorkDonutChartView.WorkChartSlice(
                label = item.sourceName?.trim().orEmpty().ifEmpty { sourceLabel(item.source) },
                percent = parsePercent(item.percent),
                color = sourceColor(item.source)
            )
        })
    }

    private fun bindHeartRate(bean: CreatorWorkDetailBean) {
        // A missing or unparsable rate shows as 0.
        binding.chartHeart.setPercent(parsePercent(bean.heartBrowseRate?.percent))
    }

    // Without a usable date, the label is the calendar day counted back from today.
    private fun formatDate(raw: String?, index: Int, size: Int): String {
        val fixed = normalizeDate(raw?.trim().orEmpty())
        if (fixed.isNotEmpty()) return fixed
        val calendar = Calendar.getInstance()
        // Entries are dated backwards from the last one, which is today. With size 7, index 4 goes
        // back 2 days. Clamping keeps the offset from going negative.
        calendar.add(Calendar.DAY_OF_YEAR, -((size - 1 - index).coerceAtLeast(0)))
        // Calendar months start at 0, hence the +1.
        return "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    // Reduces a date such as year-month-day to "month.day" without leading zeros.
    private fun normalizeDate(value: String): String {
        if (value.isEmpty()) return ""
        // Only the last two parts of the split are used, so "03/07" gives "3.7". A part such as
        // "00" trims to empty and becomes "0". Input with no separator, or with non-numeric parts,
        // returns "" and so falls back to the computed date.
        val parts = value.split("-", "/", ".")
        if (parts.size >= 2) {
            val month = parts[parts.size - 2].trimStart('0').ifEmpty { "0" }
            val day = parts.last().trimStart('0').ifEmpty { "0" }
            if (month.toIntOrNull() != null && day.toIntOrNull() != null) {
                return "$month.$day"
            }
        }
        return ""
    }

    private fun formatCount(value: Int): String {
        val count = value.coerceAtLeast(0)
        // Negative values show as 0. For example, 12345 becomes "1.2万", while 20000 first formats
        // as "2.0万" and then drops the ".0" to give "2万". Locale.CHINA keeps the decimal separator
        // a dot.
        return if (count >= 10000) String.format(Locale.CHINA, "%.1f万", count / 10000f).replace(".0万", "万")
        else count.toString()
    }

    private fun parsePercent(raw: String?): Float {
        // "45.5%" becomes 45.5, and null, blank or unparsable text becomes 0.
        return raw.orEmpty().trim().removeSuffix("%").toFloatOrNull() ?: 0f
    }

    private fun sourceLabel(source: Int): String {
        // Source codes 1, 3 and 9 have fixed names. Any other code shows as "来源" followed by its
        // number.
        return when (source) {
            1 -> "主页"
            3 -> "搜索"
            9 -> "其他"
            else -> "来源$source"
        }
    }

    private fun sourceColor(source: Int): Int {
        // Uses the same codes as sourceLabel so each slice's color matches its label. Unknown
        // codes share one grey.
        return when (source) {
            1 -> Color.parseColor("#F5D76A")
            3 -> Color.parseColor("#B463DF")
            9 -> Color.parseColor("#8B8F91")
            else -> Color.parseColor("#6B7280")
        }
    }

    private fun statusBackground(status: Int): Int {
        // The default status of 1, and any code other than 0 or 2, uses the normal badge.
        return when (status) {
            2 -> R.drawable.bg_creator_work_status_reject
            0 -> R.drawable.bg_creator_work_status_pending
            else -> R.drawable.bg_creator_work_status_normal
        }
    }

    private fun showTip(text: String) {
        // The popup is destroyed on dismiss and closes on back press or an outside touch.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(CreatorWorkTipPopup(this, text))
            .show()
    }

    // Intent extras take precedence over the values carried by the post.
    private fun readIntExtra(key: String, defaultValue: Int): Int {
        // hasExtra tells a missing key apart from a stored value, so the post's value is used only
        // when the intent leaves the key out.
        return if (intent.hasExtra(key)) intent.getIntExtra(key, defaultValue) else defaultValue
    }

    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_overview_info -> showTip("仅显示最近7天的每日详细数据")
            R.id.iv_source_info -> showTip("其他来源包括如发现列表/好友列表/欣赏列表等等非“个人主页”和“搜索”带来的流量之和。")
        }
    }
}
