/*
 * Shows a creator's heart statistics as three overview counts, a pie chart of sources and a paged
 * two-column list of top posts. Refresh, the range tabs and load-more all call request methods on
 * the view model. Its three LiveData caches then feed showOverview, showSourceStats and
 * applyPager. loadPage records the paging state before each request, and applyPager settles it
 * when the result arrives, so the two must stay paired. Column heights and postCount carry over
 * across appended pages and are reset only when page 1 is rendered.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CreatorHeartOverviewBean
import com.ixtezo.huiying.bean.CreatorHeartTopPostBean
import com.ixtezo.huiying.bean.CreatorWorkSourceStatBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentCreatorHeartDataBinding
import com.ixtezo.huiying.databinding.ItemCreatorHeartPostBinding
import com.ixtezo.huiying.widget.CreatorHeartSourcePieView
import app.richtext.findActivity
import app.richtext.loadRounded
import app.richtext.redirectSelfProfile
import app.richtext.resetImage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Locale
import kotlin.math.roundToInt

class CreatorHeartDataFragment :
    BaseVmFragment<FragmentCreatorHeartDataBinding, CreatorHeartDataViewModel>() {

    /**
     * Each range is 1 or 2, and 1 highlights the first tab of its pair. overviewRange is also sent
     * with every top-posts request.
     */
    private var overviewRange = 1
    private var sourceRange = 1
    private var currentPage = 1
    private var lastPage = 1
    /**
     * Set by loadPage and cleared by applyPager, so onLoadMore refuses a second page request while
     * one is pending.
     */
    private var loading = false
    /**
     * The fallback for currentPage when a response carries no page number. It also decides whether
     * a failure finishes the refresh or the load-more.
     */
    private var requestedPage = 1
    private var postCount = 0
    /**
     * Heights are the pixel amounts returned by bindPostCard, not measured view heights, so text
     * under the cover is not counted.
     */
    private var leftColumnHeight = 0
    private var rightColumnHeight = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more starts off; applyPager enables it only once posts exist and more pages remain.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetAndLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (loading) {
                    refreshLayout.finishLoadMore(false)
                    return
                }
                // Once the last page is reached, load-more is switched off here until a page-1
                // result enables it again.
                if (currentPage >= lastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    refreshLayout.setEnableLoadMore(false)
                    return
                }
                loadPage(currentPage + 1)
            }
        })
        binding.tvOverview30.setOnClickListener { selectOverviewRange(1) }
        binding.tvOverview7.setOnClickListener { selectOverviewRange(2) }
        binding.tvSource30.setOnClickListener { selectSourceRange(1) }
        binding.tvSource7.setOnClickListener { selectSourceRange(2) }
        // Applies the default range 1 to both tab pairs before any click.
        highlightTab(overviewRange, binding.tvOverview30, binding.tvOverview7)
        highlightTab(sourceRange, binding.tvSource30, binding.tvSource7)
    }

    override fun observeData() {
        // Each cache delivers results in order, whatever triggered the request.
        viewModel.overviewCache.observe(viewLifecycleOwner, ::showOverview)
        viewModel.sourceCache.observe(viewLifecycleOwner, ::showSourceStats)
        viewModel.topPostsCache.observe(viewLifecycleOwner, ::applyPager)
    }

    override fun initData() {
        resetAndLoad()
    }

    private fun selectOverviewRange(range: Int) {
        if (overviewRange == range) return
        overviewRange = range
        highlightTab(range, binding.tvOverview30, binding.tvOverview7)
        viewModel.requestOverview(overviewRange)
        // Top posts are requested with overviewRange, so changing it reloads them from page 1. The
        // source range does not.
        loadPage(1)
    }

    private fun selectSourceRange(range: Int) {
        if (sourceRange == range) return
        sourceRange = range
        highlightTab(range, binding.tvSource30, binding.tvSource7)
        viewModel.requestSource(sourceRange)
    }

    private fun resetAndLoad() {
        viewModel.requestOverview(overviewRange)
        viewModel.requestSource(sourceRange)
        loadPage(1)
    }

    /**
     * The page is not checked here; callers pass 1 or currentPage + 1.
     */
    private fun loadPage(page: Int) {
        loading = true
        requestedPage = page
        viewModel.requestTopPosts(overviewRange, page)
    }

    private fun showOverview(bean: CreatorHeartOverviewBean?) {
        // A null bean shows zeros rather than leaving old values.
        binding.tvTotalHeart.text = formatCount(bean?.totalHeart ?: 0)
        binding.tvNewHeart.text = formatCount(bean?.newHeart ?: 0)
        binding.tvLostHeart.text = formatCount(bean?.lostHeart ?: 0)
    }

    private fun showSourceStats(list: List<CreatorWorkSourceStatBean>?) {
        val slices = (list ?: emptyList()).map {
            // A blank or null sourceName falls back to the fixed label for the source code, e.g.
            // code 7 becomes the prefix label followed by 7.
            val label = it.sourceName?.trim().orEmpty()
                .ifEmpty { getSourceLabel(it.source) }
            CreatorHeartSourcePieView.Slice(
                label = label,
                value = parsePercent(it.percent),
                color = getSourceColor(label, it.source)
            )
        }
        binding.chartSource.setItems(slices)
    }

    // Waterfall layout: each card goes into the column that is currently shorter.
    private fun renderPosts(list: List<CreatorHeartTopPostBean>, append: Boolean) {
        if (!append) {
            binding.layoutPostsLeft.removeAllViews()
            binding.layoutPostsRight.removeAllViews()
            leftColumnHeight = 0
            rightColumnHeight = 0
            postCount = 0
        }

        list.forEach { item ->
            val targetColumn = if (leftColumnHeight <= rightColumnHeight) {
                binding.layoutPostsLeft to { height: Int -> leftColumnHeight += height }
            } else {
                binding.layoutPostsRight to { height: Int -> rightColumnHeight += height }
            }
            val itemBinding = ItemCreatorHeartPostBinding.inflate(layoutInflater, targetColumn.first, false)
            val reservedHeight = bindPostCard(itemBinding, item)
            itemBinding.root.setOnClickListener {
                openWorkDetail(item)
            }
            targetColumn.first.addView(itemBinding.root)
            // Only the reserved height is added to the chosen column.
            targetColumn.second(reservedHeight)
            postCount++
        }
        // The section hides when no posts have been rendered across all pages so far.
        binding.layoutPosts.visibility = if (postCount > 0) View.VISIBLE else View.GONE
    }

    // Sizes the cover from the item's aspect ratio and returns the height the card takes in its column.
    private fun bindPostCard(binding: ItemCreatorHeartPostBinding, item: CreatorHeartTopPostBean): Int {
        val res = binding.root.resources
        val horizontalPadding = res.getDimensionPixelSize(R.dimen.dp_16) * 2
        val columnGap = res.getDimensionPixelSize(R.dimen.dp_8) * 2
        val imageGap = res.getDimensionPixelSize(R.dimen.dp_4) * 2
        // With a 1080 px screen and 48, 24 and 12 px for the three dimens, this gives (1080 - 96 -
        // 48) / 2 - 24 = 444.
        val cardWidth = (res.displayMetrics.widthPixels - horizontalPadding - columnGap) / 2 - imageGap
        val coverWidth = cardWidth.coerceAtLeast(1)
        // The ratio is clamped before use: 2.0 becomes 1.7, giving 444 * 1.7 = 754.8, rounded to
        // 755 px.
        val aspectValue = item.aspectRatio.coerceIn(0.75f, 1.7f)
        val coverHeight = (coverWidth * aspectValue).roundToInt()
        val placeholderHeight = res.getDimensionPixelSize(R.dimen.dp_110)
        // Very flat covers still get at least the placeholder height.
        val displayHeight = coverHeight.coerceAtLeast(placeholderHeight)
        val layoutParams = binding.ivCover.layoutParams
        layoutParams.height = displayHeight
        binding.ivCover.layoutParams = layoutParams

        val placeholder = R.mipmap.mine_exchange_bg
        if (!item.coverUrl.isNullOrBlank()) {
            loadRounded(binding.ivCover, item.coverUrl, placeholder)
        } else {
            resetImage(binding.ivCover)
            binding.ivCover.setImageResource(placeholder)
        }
        binding.ivPlay.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        // The returned height adds imageGap to the cover height, matching what renderPosts adds to
        // the column.
        return displayHeight + imageGap
    }

    private fun applyPager(bean: PagerBean<CreatorHeartTopPostBean?>?) {
        loading = false
        // A null result counts as a failed request; paging state and rendered posts stay
        // unchanged.
        if (bean == null) {
            if (requestedPage == 1) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                binding.refreshLayout.finishLoadMore(false)
            }
            return
        }
        // Non-positive page fields fall back, so a response without paging info ends with lastPage
        // equal to currentPage and no further load-more.
        currentPage = if (bean.current_page > 0) bean.current_page else requestedPage
        lastPage = if (bean.last_page > 0) bean.last_page else currentPage
        val list = bean.data?.filterNotNull() ?: emptyList()
        // Page 1 replaces all cards and clears the no-more-data state; later pages append.
        if (currentPage == 1) {
            renderPosts(list, false)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.resetNoMoreData()
        } else {
            renderPosts(list, true)
            if (currentPage < lastPage) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Load-more is enabled only when posts exist and the server reports more pages.
        binding.refreshLayout.setEnableLoadMore(postCount > 0 && currentPage < lastPage)
    }

    private fun openWorkDetail(item: CreatorHeartTopPostBean) {
        // Items without a positive workId are not clickable in effect.
        if (item.workId <= 0) return
        val bundle = bundleOf("id" to item.workId)
        val ctx = requireActivity()
        // The detail screen is started here only when redirectSelfProfile returns false.
        if (!redirectSelfProfile(ctx, CreatorWorkDetailActivity::class.java, bundle)) {
            val activity = findActivity(ctx)
            val launchCtx = activity ?: ctx
            val intent = Intent(launchCtx, CreatorWorkDetailActivity::class.java)
            if (bundle != null) intent.putExtras(bundle)
            // A context with no activity behind it needs NEW_TASK to start an activity.
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchCtx.startActivity(intent)
        }
    }

    private fun parsePercent(raw: String?): Float {
        // "12.5%" gives 12.5; null, blank or non-numeric text gives 0.
        return (raw?.trim() ?: "").removeSuffix("%").toFloatOrNull() ?: 0f
    }

    private fun getSourceLabel(source: Int): String {
        return when (source) {
            1 -> "主页"
            2 -> "作品"
            3 -> "搜索"
            4 -> "直播"
            9 -> "其他"
            else -> "来源$source"
        }
    }

    private fun getSourceColor(label: String, source: Int): Int {
        val text = label.trim()
        // Branches are tried in order and the first match wins. The label text is checked
        // alongside the code, so a label can override the code's color. The fallback color equals
        // the last branch's.
        return when {
            text.contains("主页") || source == 1 -> Color.parseColor("#E8C44A")
            text.contains("作品") || source == 2 -> Color.parseColor("#C4A0E8")
            text.contains("搜索") || source == 3 -> Color.parseColor("#6BA8E8")
            text.contains("直播") || source == 4 -> Color.parseColor("#F4A04A")
            text.contains("其他") || source == 9 -> Color.parseColor("#9A9A9A")
            else -> Color.parseColor("#9A9A9A")
        }
    }

    private fun formatCount(value: Int): String {
        val count = value.coerceAtLeast(0)
        // Locale.CHINA keeps "." as the decimal separator, so the replace works. 12345 gives
        // "1.2万", 20000 gives "2万", and 99999 rounds to "10万". Negatives show as 0.
        return if (count >= 10000) {
            String.format(Locale.CHINA, "%.1f万", count / 10000f).replace(".0万", "万")
        } else {
            count.toString()
        }
    }

    private fun highlightTab(selected: Int, firstTab: TextView, secondTab: TextView) {
        // Any value other than 1 selects the second tab.
        val firstSelected = selected == 1
        setTabStyle(firstTab, firstSelected)
        setTabStyle(secondTab, !firstSelected)
    }

    private fun setTabStyle(textView: TextView, selected: Boolean) {
        textView.setTextColor(
            if (selected) requireContext().getColor(R.color.creator_center_title_text)
            else requireContext().getColor(R.color.creator_center_surface_more)
        )
        textView.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun create(): CreatorHeartDataFragment = CreatorHeartDataFragment()
    }
}
