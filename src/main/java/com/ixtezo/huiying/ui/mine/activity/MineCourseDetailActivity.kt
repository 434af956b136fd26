/*
 * Shows one redeemed course. On start it requests the detail for the id passed in the launching
 * intent. When the view model's courseDetail emits a non-null value, bindCourse fills the header,
 * lesson rows, author card and verify badge, and keeps the detail in course. Clicks go through
 * onClickView: back closes the screen, and the author area opens that author's profile once a
 * detail with a positive authorId has been bound. Share, appreciate, play and every lesson row
 * only show a placeholder toast.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.course.MineCourseDetail
import app.course.MineCourseLesson
import app.richtext.getColor
import app.richtext.loadRounded
import app.richtext.openUserProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityMineCourseDetailBinding
import com.ixtezo.huiying.databinding.ItemMineCourseLessonBinding
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel

/**
 * 已兑换课程详情。
 */
class MineCourseDetailActivity : BaseVMActivity<ActivityMineCourseDetailBinding, MineCourseViewModel>() {

    /**
     * Falls back to 0 when the intent carries no "id" extra; the request in initData is still sent
     * with that value.
     */
    private val courseId: Int by lazy {
        intent.getIntExtra("id", 0)
    }

    /**
     * Stays null until the first detail is bound, so an author tap before loading reaches the
     * toast branch in openCourse.
     */
    private var course: MineCourseDetail? = null

    override fun initObservers() {
        // Null emissions are ignored, so whatever was bound before stays on screen.
        viewModel.courseDetail.observe(this) { detail ->
            detail?.let(this::bindCourse)
        }
    }

    override fun initData() {
        viewModel.requestCourseDetail(courseId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        setupStatusBar(binding.titleBar)
        binding.backButton.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        binding.shareButton.imageTintList = ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        binding.infoLayout.visibility = View.VISIBLE
    }

    private fun bindCourse(detail: MineCourseDetail) {
        course = detail
        binding.titleText.text = detail.title
        binding.coverImage.loadRounded(detail.cover, R.mipmap.mine_exchange_bg)
        binding.courseTitle.text = detail.title
        binding.redeemText.text = "${detail.redeemCount}人兑换"
        binding.introText.text = detail.intro
        binding.lessonTotal.text = "共${detail.chapterCount}节"
        // The rows are rebuilt from scratch on each bind, so a repeated emission replaces them
        // rather than appending duplicates.
        bindLessons(detail.lessons)
        binding.infoLayout.visibility = View.VISIBLE
        binding.avatarImage.loadRounded(detail.authorAvatar, R.mipmap.default_anonymous_icon)
        binding.actionText.text = detail.authorName
        bindVerifyBadge(detail.verifyColorTag)
        binding.workCount.text = detail.workCount.toString()
        binding.heartCount.text = detail.heartCount.toString()
        // The appreciate entry is hidden when the viewer is the course's author.
        binding.appreciateText.visibility = if (detail.isAuthor) View.GONE else View.VISIBLE
        binding.appreciateText.text = detail.appreciateLabel
        binding.buyButton.text = detail.actionLabel
    }

    private fun bindLessons(lessons: List<MineCourseLesson>) {
        binding.lessonList.removeAllViews()
        lessons.forEachIndexed { index, lesson ->
            val itemBinding = ItemMineCourseLessonBinding.inflate(layoutInflater, binding.lessonList, false)
            // Uses the lesson's own index when it is positive, otherwise its 1-based position; for
            // example, index 0 at position 2 shows "3".
            itemBinding.tvIndex.text = (if (lesson.index > 0) lesson.index else index + 1).toString()
            itemBinding.tvTitle.text = lesson.title
            itemBinding.root.setOnClickListener { showComingSoon() }
            binding.lessonList.addView(itemBinding.root)
        }
    }

    /**
     * A tag of 0 or less hides the icon and clears its tint. Tags 2, 3 and 4 each get a fixed
     * tint, and any other positive tag gets the fallback tint.
     */
    private fun bindVerifyBadge(colorTag: Int) {
        val visible = colorTag > 0
        binding.verifyIcon.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            binding.verifyIcon.imageTintList = null
            return
        }
        val color = when (colorTag) {
            2 -> Color.parseColor("#4E9EE7")
            3 -> Color.parseColor("#F59E0B")
            4 -> Color.parseColor("#FF9A2B")
            else -> Color.parseColor("#B463DF")
        }
        binding.verifyIcon.imageTintList = ColorStateList.valueOf(color)
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_author,
            R.id.iv_avatar,
            R.id.tv_nickname -> openCourse()
            R.id.iv_share,
            R.id.layout_appreciate,
            R.id.tv_play -> showComingSoon()
        }
    }

    private fun openCourse() {
        // Both a missing detail and a non-positive id collapse to 0 and take the toast branch.
        val authorId = (course?.authorId ?: 0)
        if (authorId <= 0) {
            showComingSoon()
        } else {
            openUserProfile(authorId)
        }
    }

    private fun showComingSoon() {
        showToast("功能开发中")
    }
}
