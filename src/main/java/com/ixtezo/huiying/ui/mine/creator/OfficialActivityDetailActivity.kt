/*
 * Shows the detail page of one official creator activity, identified by an integer id from the
 * launching intent. initData rejects non-positive ids and otherwise asks the view model for the
 * detail. The observer passes each emitted bean to bindDetail, which fills or hides each card and
 * rebuilds the dynamic rows of intro images, topic labels and example works. bindDetail also
 * stores the cleaned topic list. The join button later turns that list into a space-separated
 * hashtag string for SelectProjectActivity.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.CreatorActivityDetailBean
import com.ixtezo.huiying.bean.CreatorActivityExampleWorkBean
import com.ixtezo.huiying.databinding.ActivityOfficialActivityDetailBinding
import com.ixtezo.huiying.databinding.ItemOfficialActivityExampleBinding
import com.ixtezo.huiying.http.ClickLog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.dynamic.openDetailByIdWithDefaults
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import app.richtext.findActivity
import app.richtext.loadRounded
import app.richtext.redirectSelfProfile

class OfficialActivityDetailActivity : BaseVMActivity<ActivityOfficialActivityDetailBinding, OfficialActivityDetailViewModel>() {
    /**
     * A missing "id" extra reads as 0, which both initData and showShareDialog treat as no
     * activity.
     */
    private val activityId by lazy { intent.getIntExtra("id", 0) }
    /**
     * Shown as the title before data arrives, and reused whenever the detail's own title is blank.
     */
    private val fallbackTitle by lazy { intent.getStringExtra("title").orEmpty() }
    /**
     * Written only by bindDetail, so a join click before the first detail is bound passes an empty
     * topic string.
     */
    private var topics = listOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        fitStatusBar(binding.contentLayout)
        if (fallbackTitle.isNotBlank()) {
            binding.tvTitle.text = fallbackTitle
        }
    }

    override fun initData() {
        // The early return keeps requestDetail from ever running with an invalid id; finish closes
        // the page right after the toast.
        if (activityId <= 0) {
            showToast("活动不存在")
            finish()
            return
        }
        viewModel.requestDetail(activityId)
    }

    override fun initObservers() {
        // bindDetail ignores a null emission, so the previously bound content stays on screen.
        viewModel.state.observe(this, ::bindDetail)
    }

    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.iv_share -> showShareDialog()
            R.id.tv_join -> {
                ClickLog.reportCreatorActivityClick(activityId)
                // Each topic becomes "#name" after surrounding spaces and '#' are stripped, so
                // ["#art", "film"] gives "#art #film". Topics that reduce to nothing become empty
                // strings, and the outer trim removes the stray edge spaces they leave.
                val bundle = bundleOf("topic" to topics.joinToString(" ") { it.normalizeTopic() }.trim())
                // When redirectSelfProfile returns false, the screen is opened here by hand with
                // the same bundle.
                if (!redirectSelfProfile(SelectProjectActivity::class.java, bundle)) {
                    val activity = findActivity()
                    // This activity is the fallback context when findActivity returns null; that
                    // is also the case where the new-task flag is added.
                    val context = activity ?: this
                    val intent = Intent(context, SelectProjectActivity::class.java)
                    intent.putExtras(bundle)
                    // Starting from a non-activity context requires a new task
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun bindDetail(detail: CreatorActivityDetailBean?) {
        val item = detail ?: return
        // Title priority: a non-blank server title, then the intent title, then a fixed default.
        binding.tvTitle.text = item.title?.takeIf { it.isNotBlank() } ?: fallbackTitle.ifBlank { "官方活动" }

        // Trimmed, non-empty image URLs are used. If none remain, only the trimmed cover URL is
        // used, or nothing when the cover is blank too.
        val images = item.images.orEmpty()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .ifEmpty { listOfNotNull(item.cover?.trim()?.takeIf { it.isNotEmpty() }) }
        val intro = item.intro?.trim().orEmpty()
        // The intro card shows when either images or text exist. Inside it, the text view hides on
        // its own when only images are present.
        val hasIntroSection = images.isNotEmpty() || intro.isNotEmpty()
        binding.cardIntro.isVisible = hasIntroSection
        if (hasIntroSection) {
            bindIntroImages(images)
            binding.tvIntro.text = intro
            binding.tvIntro.isVisible = intro.isNotEmpty()
        }

        val timeText = item.buildTimeText()
        binding.cardTime.isVisible = timeText.isNotEmpty()
        binding.tvTime.text = timeText

        val joinMethod = item.joinMethod?.trim().orEmpty()
        binding.cardJoin.isVisible = joinMethod.isNotEmpty()
        binding.tvJoinMethod.text = joinMethod

        val workType = item.workType?.trim().orEmpty()
        binding.cardWorkType.isVisible = workType.isNotEmpty()
        binding.tvWorkType.text = workType

        // The topics are kept in the field as well as bound, because the join click reads them
        // later.
        topics = item.topics.orEmpty()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        binding.cardTopic.isVisible = topics.isNotEmpty()
        if (topics.isNotEmpty()) {
            bindTopics(topics)
        }

        val rewards = item.rewards?.trim().orEmpty()
        binding.cardReward.isVisible = rewards.isNotEmpty()
        binding.tvReward.text = rewards

        // An example needs a positive id or a non-blank cover. Only the first two such works are
        // shown.
        val exampleWorks = item.exampleWorks.orEmpty()
            .filter { it.id > 0 || !it.coverUrl.isNullOrBlank() }
            .take(2)
        binding.cardExample.isVisible = exampleWorks.isNotEmpty()
        if (exampleWorks.isNotEmpty()) {
            bindExampleWorks(exampleWorks)
        }
    }

    private fun bindExampleWorks(items: List<CreatorActivityExampleWorkBean>) {
        // The row is rebuilt from scratch on every bind, so repeated emissions don't stack
        // duplicate views.
        binding.layoutExampleWorks.removeAllViews()
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_8)
        items.forEachIndexed { index, item ->
            val itemBinding = ItemOfficialActivityExampleBinding.inflate(
                layoutInflater,
                binding.layoutExampleWorks,
                false
            )
            // Width 0 with weight 1 splits the row equally. The start margin on every item after
            // the first makes the gap between them.
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                if (index > 0) marginStart = spacing
            }
            itemBinding.ivCover.loadRounded(item.coverUrl, R.mipmap.mine_exchange_bg)
            itemBinding.ivPlay.isVisible = item.isVideo
            // A cover-only item with no positive id is clickable but does nothing.
            itemBinding.root.setOnClickListener { onExampleWorkClick(item) }
            binding.layoutExampleWorks.addView(itemBinding.root)
        }
        // With a single work, an invisible weighted view of height 1 fills the second slot. This
        // keeps the lone card at half width instead of stretching it across the row.
        if (items.size == 1) {
            val placeholder = View(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    1,
                    1f
                ).apply { marginStart = spacing }
            }
            binding.layoutExampleWorks.addView(placeholder)
        }
    }

    private fun bindIntroImages(items: List<String>) {
        binding.layoutIntroImages.removeAllViews()
        // The container is hidden when there are no URLs and is emptied before every rebuild.
        binding.layoutIntroImages.isVisible = items.isNotEmpty()
        if (items.isEmpty()) return
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_8)
        val radius = resources.getDimension(R.dimen.dp_12)
        // One shape with 12dp corners is built once and shared by every image view.
        val shape = ShapeAppearanceModel.builder().setAllCornerSizes(radius).build()
        items.forEachIndexed { index, url ->
            val imageView = ShapeableImageView(this).apply {
                // Together with wrap-content height, adjustViewBounds lets each image's height
                // follow the loaded picture's proportions across the full width.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_XY
                setShapeAppearanceModel(shape)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (index > 0) topMargin = spacing
                }
            }
            imageView.loadRounded(url, R.mipmap.mine_exchange_bg)
            binding.layoutIntroImages.addView(imageView)
        }
    }

    private fun bindTopics(topics: List<String>) {
        binding.layoutTopics.removeAllViews()
        val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
        topics.forEach { topic ->
            val textView = AppCompatTextView(this).apply {
                text = topic
                textSize = 14f
                includeFontPadding = false
                // Right and bottom margins space the labels both along a line and between wrapped
                // lines.
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = margin
                    bottomMargin = margin
                }
            }
            binding.layoutTopics.addView(textView)
        }
    }

    /**
     * Example: start "05.01" and end "05.31" give "05.01-05.31". If only one is present, it is
     * returned alone. If neither is present, the empty result hides the time card.
     */
    private fun CreatorActivityDetailBean.buildTimeText(): String {
        val start = startTimeText?.trim().orEmpty()
        val end = endTimeText?.trim().orEmpty()
        return when {
            start.isNotEmpty() && end.isNotEmpty() -> "$start-$end"
            start.isNotEmpty() -> start
            end.isNotEmpty() -> end
            else -> ""
        }
    }

    private fun String.normalizeTopic(): String {
        val trimmed = trim().trim('#')
        // " #music# " gives "#music", while "##" gives "", which the join string later drops
        // through its trim.
        return if (trimmed.isEmpty()) "" else "#$trimmed"
    }

    private fun onExampleWorkClick(work: CreatorActivityExampleWorkBean) {
        if (work.id > 0) {
            openDetailByIdWithDefaults(work.id)
        }
    }

    private fun showShareDialog() {
        // This is the same id rule as in initData: a non-positive id shows a toast instead of
        // opening the dialog.
        if (activityId <= 0) {
            showToast("暂无分享信息")
            return
        }
        ShareDialog.newInstance(8, activityId, true).showInActivityDefault(this)
    }
}
