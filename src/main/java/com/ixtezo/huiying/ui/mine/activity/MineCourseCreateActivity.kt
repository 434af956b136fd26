/*
 * Builds the form for creating a new course or editing an existing one, and submits it through
 * MineCourseViewModel. A positive "id" extra switches the screen into edit mode: fields are
 * pre-filled from intent extras and then from the course detail, and lesson rows become read-only.
 * Category and price lists are prefetched in initData; if the user taps a picker before its list
 * has loaded, a loading flag makes the observer open the picker when the data arrives. Each lesson
 * video is picked through the selector, stored at once, and then given a cover and duration on the
 * IO dispatcher before its row is redrawn.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.CourseCategoryBean
import com.ixtezo.huiying.bean.CoursePriceBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.databinding.ActivityMineCourseCreateBinding
import com.ixtezo.huiying.ui.dynamic.VideoCoverHelper
import com.ixtezo.huiying.ui.mine.dialog.MineCourseCreateTipPopup
import com.ixtezo.huiying.ui.mine.dialog.MineCourseOptionPopup
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel.ChapterInput
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.course.MineCourseDetail
import app.richtext.getColor
import app.richtext.loadRounded
import app.richtext.resetImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import popup.PopupBuilder

/**
 * The lessons list is the single source of truth for the lesson rows; layoutLessons is rebuilt
 * from it by renderLessons after every change to the list.
 */
class MineCourseCreateActivity : BaseVMActivity<ActivityMineCourseCreateBinding, MineCourseViewModel>() {

    /**
     * One lesson row. A lesson picked on this screen has a local videoPath, while one loaded from
     * the course detail has only remoteVideoUrl and coverPath. duration is in seconds.
     */
    data class CourseLesson(
        var title: String = "",
        var videoPath: String? = null,
        var coverPath: String? = null,
        var duration: Int = 0,
        var remoteVideoUrl: String? = null
    ) {
        /**
         * Only a local video counts here, so lessons loaded from the detail report false even when
         * they have a remote URL.
         */
        fun hasVideo() = !videoPath.isNullOrBlank()

        /**
         * Decides whether a row shows its thumbnail or the add button. A detail lesson with only a
         * thumbUrl counts as filled even though hasVideo is false.
         */
        fun isFilled() = hasVideo() || !coverPath.isNullOrBlank() ||
            !remoteVideoUrl.isNullOrBlank()

        override fun toString(): String =
            "CourseCreateLesson(title=$title, videoPath=$videoPath, coverPath=$coverPath, duration=$duration, remoteVideoUrl=$remoteVideoUrl)"
    }

    /**
     * Starts with one blank lesson so a new course shows one add slot. ensureEmptyLesson keeps a
     * blank row at the end after videos are added.
     */
    private val lessons = mutableListOf(CourseLesson())
    private var coverPath: String? = null
    private var selectedCategory: CourseCategoryBean? = null
    private var selectedPrice: CoursePriceBean? = null
    private var categories: List<CourseCategoryBean> = emptyList()
    private var prices: List<CoursePriceBean> = emptyList()
    /**
     * Set only when the user taps the category row while the list is empty. The observer then
     * opens the picker once and clears the flag.
     */
    private var loadingCategories = false
    private var loadingPrices = false
    /**
     * The row waiting for a selector result, or -1 when none is pending. It is read and cleared by
     * bindSelectedLessonVideo, or cleared on cancel.
     */
    private var pendingLessonIndex = -1
    /**
     * Stops a second video selector from opening while one is active. Both selector callbacks
     * clear it.
     */
    private var pickingVideo = false
    /**
     * Blocks repeat submits until createResult emits.
     */
    private var submitting = false

    private lateinit var permissionTipDelegate: PermissionTipDelegate
    /**
     * The default of 0 means create mode.
     */
    private val courseId by lazy { intent.getIntExtra("id", 0) }

    private val isEditMode get() = courseId > 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        setupImmersionBar(binding.clRoot)
        binding.ivBack.imageTintList =
            ColorStateList.valueOf(getColor(this, R.color.community_rule_title_text))
        permissionTipDelegate = PermissionTipDelegate(
            binding.permissionTip.root,
            true
        ) { this }
        // Lets the rounded outline clip the loaded cover image.
        binding.ivCover.clipToOutline = true
        // Sets the empty states before any cover, category or price is known.
        updateCategoryText()
        updatePriceText()
        updateCoverView()
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The layout caps the name at the 12 this counter shows. The count itself is the raw text
                // length.
                binding.tvNameCount.text = "${s?.length ?: 0}/12"
            }
        })
        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvIntroCount.text = "${s?.length ?: 0}/50"
            }
        })
        // In edit mode, FOCUS_BLOCK_DESCENDANTS stops the read-only lesson title fields from
        // taking focus. The intent extras fill the form before the detail request returns.
        if (isEditMode) {
            binding.tvTip.text = "编辑课程"
            binding.layoutLessons.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            applyIntentExtras()
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_help -> showTipPopup()
            R.id.layout_cover -> pickCover()
            R.id.layout_category -> onCategoryClick()
            R.id.layout_price -> onPriceClick()
            R.id.tv_submit -> submit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Guards against onResume running before initView has assigned the delegate, which would
        // throw on the lateinit access.
        if (::permissionTipDelegate.isInitialized) {
            permissionTipDelegate.onResume()
        }
    }

    override fun initData() {
        // In edit mode the lessons render only after the detail arrives. In create mode the single
        // blank lesson is shown at once. Both option lists are fetched without a loading dialog.
        if (isEditMode) {
            viewModel.requestCourseDetail(courseId)
        } else {
            renderLessons()
        }
        viewModel.requestCourseCategories(false)
        viewModel.requestCoursePrices(false)
    }

    override fun initObservers() {
        viewModel.courseDetail.observe(this) { detail ->
            if (!isEditMode || detail == null || detail.id != courseId) return@observe
            applyCourseDetail(detail)
        }
        // Any emission clears the busy state. Only true shows the toast, posts the refresh event
        // and closes the screen, so on false the form stays open for another try.
        viewModel.createResult.observe(this) { success ->
            submitting = false
            dismissLoadingDialog()
            if (success == true) {
                showToast("已提交审核，请耐心等待审核结果。")
                EventBus.getDefault().post(EventBusBean("refresh_course_column"))
                finish()
            }
        }
        viewModel.courseCategories.observe(this) { list ->
            categories = list.orEmpty().filter { !it.name.isNullOrBlank() }
            selectedCategory?.let { current ->
                if (categories.isNotEmpty()) {
                    // Swaps the current selection for the matching list item, first by id and then
                    // by name. Example: the placeholder (id=3) built in applyCourseDetail is
                    // replaced by the list entry with id 3. If nothing matches, the placeholder is
                    // kept.
                    selectedCategory = categories.firstOrNull { it.id == current.id }
                        ?: categories.firstOrNull { it.name == current.name }
                        ?: current
                    updateCategoryText()
                }
            }
            // Background loads stop here. Only a tap made while the list was empty goes on to open
            // the picker.
            if (!loadingCategories) return@observe
            loadingCategories = false
            if (categories.isEmpty()) {
                // A null emission closes the pending request without a toast.
                if (list != null) showToast("暂无可选课程分类")
                return@observe
            }
            showCategoryPicker()
        }
        viewModel.coursePrices.observe(this) { list ->
            prices = list.orEmpty().filter { it.price > 0 || it.id > 0 }
            selectedPrice?.let { current ->
                if (prices.isNotEmpty()) {
                    // Matches by id first, then by price. A price created from the "coin" extra
                    // has no id from the list, so in practice it is matched by price.
                    selectedPrice = prices.firstOrNull { it.id == current.id }
                        ?: prices.firstOrNull { it.price == current.price }
                        ?: current
                    updatePriceText()
                }
            }
            if (!loadingPrices) return@observe
            loadingPrices = false
            if (prices.isEmpty()) {
                if (list != null) showToast("暂无可选课程价格")
                return@observe
            }
            showPricePicker()
        }
    }

    /**
     * Fills the form from intent extras, skipping blank strings and a non-positive coin value. The
     * coin becomes a placeholder price bean that the prices observer later matches to a list
     * entry.
     */
    private fun applyIntentExtras() {
        intent.getStringExtra("title")
            ?.takeIf { it.isNotBlank() }
            ?.let { binding.etName.setText(it) }
        intent.getStringExtra("content")
            ?.takeIf { it.isNotBlank() }
            ?.let { binding.etIntro.setText(it) }
        intent.getStringExtra("cover")
            ?.takeIf { it.isNotBlank() }
            ?.let {
                coverPath = it
                updateCoverView()
            }
        intent.getIntExtra("coin", 0)
            .takeIf { it > 0 }
            ?.let {
                selectedPrice = CoursePriceBean(price = it)
                updatePriceText()
            }
    }

    /**
     * Name and intro are overwritten even when empty. The cover is replaced only if detail.cover
     * is a non-blank String; otherwise the earlier cover, for example one from the intent extras,
     * is kept.
     */
    private fun applyCourseDetail(detail: MineCourseDetail) {
        binding.etName.setText(detail.title)
        binding.etIntro.setText(detail.intro)
        coverPath = (detail.cover as? String)?.takeIf { it.isNotBlank() } ?: coverPath
        updateCoverView()
        selectedCategory = CourseCategoryBean(id = detail.categoryId, name = detail.categoryName)
        // If categories already loaded, resolves the selection now. Otherwise the categories
        // observer does it later.
        if (categories.isNotEmpty()) {
            selectedCategory = categories.firstOrNull { it.id == detail.categoryId }
                ?: categories.firstOrNull { it.name == detail.categoryName }
                ?: selectedCategory
        }
        updateCategoryText()
        // A non-positive detail price leaves any price set from the intent extras unchanged.
        if (detail.priceFen > 0) {
            selectedPrice = CoursePriceBean(price = detail.priceFen)
            if (prices.isNotEmpty()) {
                selectedPrice = prices.firstOrNull { it.price == detail.priceFen }
                    ?: selectedPrice
            }
            updatePriceText()
        }
        // The lesson list is replaced with remote-only lessons. hasVideo is false for each of
        // them, so no blank trailing row is added and edit mode shows no add slot.
        lessons.clear()
        lessons.addAll(
            detail.lessons.map {
                CourseLesson(
                    title = it.title,
                    duration = it.duration,
                    coverPath = it.thumbUrl.takeIf { url -> url.isNotBlank() },
                    remoteVideoUrl = it.videoUrl.takeIf { url -> url.isNotBlank() }
                )
            }
        )
        renderLessons()
    }

    private fun updateCoverView() {
        val hasCover = !coverPath.isNullOrBlank()
        binding.ivCover.isGone = !hasCover
        binding.ivCoverPlus.isGone = hasCover
        binding.tvCoverTip.text = if (hasCover) "重新上传" else "上传封面"
        if (hasCover) {
            binding.ivCover.loadRounded(coverPath, R.mipmap.mine_exchange_bg)
        } else {
            binding.ivCover.resetImage()
        }
    }

    /**
     * Inflates a new view for every lesson on each call. Click and text listeners capture the row
     * index, so every change to lessons must be followed by a re-render to keep those indices
     * correct.
     */
    private fun renderLessons() {
        val container = binding.layoutLessons
        container.removeAllViews()
        lessons.forEachIndexed { index, lesson ->
            val itemView = LayoutInflater.from(this)
                .inflate(R.layout.item_mine_course_create_lesson, container, false)
            val divider = itemView.findViewById<View>(R.id.view_divider)
            val indexView = itemView.findViewById<AppCompatTextView>(R.id.tv_index)
            val etTitle = itemView.findViewById<AppCompatEditText>(R.id.et_title)
            val ivCover = itemView.findViewById<ShapeableImageView>(R.id.iv_cover)
            val ivClose = itemView.findViewById<AppCompatImageView>(R.id.iv_close)
            val addLayout = itemView.findViewById<View>(R.id.layout_add)

            val filled = lesson.isFilled()
            // Hides the divider above the first row only.
            divider.isGone = index <= 0
            indexView.text = (index + 1).toString()
            // A newly inflated field is empty, so setText runs only when the title is non-empty.
            // Example: a blank lesson skips it, and "Intro" is set with the cursor placed at the
            // end.
            if (etTitle.text?.toString() != lesson.title) {
                etTitle.setText(lesson.title)
                if (!isEditMode) {
                    etTitle.setSelection(etTitle.text?.length ?: 0)
                }
            }
            // Edit mode makes the title read-only. Clearing keyListener blocks keyboard input even
            // if the field somehow gains focus.
            etTitle.isFocusable = !isEditMode
            etTitle.isFocusableInTouchMode = !isEditMode
            etTitle.isCursorVisible = !isEditMode
            etTitle.isLongClickable = !isEditMode
            etTitle.isClickable = !isEditMode
            if (isEditMode) {
                etTitle.keyListener = null
            }

            if (!isEditMode) {
                // The watcher is added after setText, so the initial fill does not write back into
                // the lesson.
                etTitle.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            lessons.getOrNull(index)?.title = s?.toString().orEmpty()
                        }
                    })
            }

            // A filled row shows its thumbnail. The close button and add area exist only in create
            // mode, so an unfilled row in edit mode shows neither.
            ivCover.isGone = !filled
            ivClose.isGone = !filled || isEditMode
            addLayout.isGone = filled || isEditMode

            if (filled) {
                ivCover.loadRounded(lesson.coverPath, R.mipmap.mine_exchange_bg)
                if (!isEditMode) ivClose.setOnClickListener { removeLesson(index) }
            } else {
                ivCover.resetImage()
                if (!isEditMode) addLayout.setOnClickListener { pickLessonVideo(index) }
            }

            container.addView(itemView)
        }
    }

    private fun pickCover() {
        // The permission request and the selector open one after the other, without waiting for
        // the permission result. Crop is on, with equal width and height values.
        permissionTipDelegate.requestPermissions(*PermissionGroups.imagePermissions())
        PictureSelectUtils.openSelector(
            context = this,
            mineType = 1,
            isCrop = true,
            selectionMode = 1,
            maxLength = 1,
            freeStyleCropEnabled = false,
            width = 1f,
            height = 1f,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.firstOrNull()?.let { media ->
                        media.availablePath?.takeIf { it.isNotBlank() }?.let { path ->
                            coverPath = PictureSelectUtils.resolveFilePath(path) ?: path
                            updateCoverView()
                        }
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    private fun pickLessonVideo(index: Int) {
        if (isEditMode) return
        // Ignores the tap in edit mode, while another pick is active, for an index out of range,
        // or for a row that already has a video.
        if (pickingVideo || index < 0 || index >= lessons.size || lessons[index].hasVideo()) return
        pickingVideo = true
        pendingLessonIndex = index
        permissionTipDelegate.requestPermissions(*PermissionGroups.videoPermissions())
        PictureSelectUtils.openSelector(
            context = this,
            mineType = 2,
            isCrop = false,
            selectionMode = 1,
            maxLength = 1,
            freeStyleCropEnabled = false,
            width = 1f,
            height = 1f,
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    pickingVideo = false
                    val media = result.firstOrNull() ?: return
                    // Uses the first non-blank of availablePath, realPath and path. If none is
                    // non-blank, the pick is dropped but pendingLessonIndex stays set until the
                    // next pick.
                    val rawPath = listOf(media.availablePath, media.realPath, media.path)
                        .firstOrNull { !it.isNullOrBlank() }
                        ?: return
                    val localPath = PictureSelectUtils.resolveFilePath(rawPath) ?: rawPath
                    if (localPath.isNullOrBlank()) return
                    bindSelectedLessonVideo(localPath, media.duration)
                }

                override fun onCancel() {
                    pickingVideo = false
                    pendingLessonIndex = -1
                }
            }
        )
    }

    /**
     * Stores the video at the pending index at once, so the row fills and a new blank row appears
     * right away. The cover and an exact duration are added later in the background.
     */
    private fun bindSelectedLessonVideo(videoPath: String, durationMillis: Long) {
        val targetIndex = pendingLessonIndex
        pendingLessonIndex = -1
        if (targetIndex !in lessons.indices) return

        lessons[targetIndex].apply {
            this.videoPath = videoPath
            // Uses the selector duration for now. The helper's value replaces it below if it is
            // positive.
            duration = toDurationSeconds(durationMillis)
        }
        ensureEmptyLesson()
        renderLessons()

        showLoadingDialog()
        lifecycleScope.launch {
            val (coverPath, durationSeconds) = try {
                withContext(Dispatchers.IO) {
                    val cover = VideoCoverHelper.INSTANCE.extractCover(
                        this@MineCourseCreateActivity,
                        videoPath,
                        false
                    )
                    val seconds = VideoCoverHelper.INSTANCE.getDurationSeconds(
                        this@MineCourseCreateActivity,
                        videoPath
                    )
                    cover to seconds
                }
            } finally {
                dismissLoadingDialog()
            }
            // Skips the UI update if the activity is already closing or gone.
            if (isFinishing || isDestroyed) return@launch

            // Looks the lesson up by path rather than by index, because rows may have been removed
            // while extraction ran. If the same video was added twice, only the first match gets
            // updated.
            val lesson = lessons.firstOrNull { it.videoPath == videoPath } ?: return@launch
            lesson.coverPath = coverPath
            if (durationSeconds > 0) lesson.duration = durationSeconds
            renderLessons()
        }
    }

    private fun removeLesson(index: Int) {
        if (isEditMode || index < 0 || index >= lessons.size) return
        lessons.removeAt(index)
        ensureEmptyLesson()
        renderLessons()
    }

    /**
     * Adds a blank row when the list is empty or its last lesson has a video. Example: [A with
     * video] becomes [A, blank], while [A, blank] stays unchanged.
     */
    private fun ensureEmptyLesson() {
        if (isEditMode) return
        if (lessons.isEmpty() || lessons.last().hasVideo()) {
            lessons.add(CourseLesson())
        }
    }

    /**
     * Values of 1000 or more are treated as milliseconds and rounded to the nearest second: 1499
     * gives 1 and 1500 gives 2. Smaller positive values are returned unchanged, and non-positive
     * values give 0.
     */
    private fun toDurationSeconds(raw: Long): Int {
        if (raw <= 0L) return 0
        return if (raw >= 1_000L) ((raw + 500L) / 1_000L).toInt() else raw.toInt()
    }

    /**
     * With an empty list, this asks for a load with a loading dialog and lets the categories
     * observer open the picker.
     */
    private fun onCategoryClick() {
        if (categories.isEmpty()) {
            loadingCategories = true
            viewModel.requestCourseCategories(showLoading = true)
            return
        }
        showCategoryPicker()
    }

    private fun showCategoryPicker() {
        val names = categories.map { it.name.orEmpty() }
        if (names.isEmpty()) {
            showToast("暂无可选课程分类")
            return
        }
        showOptionPopup(
            titleRes = R.drawable.ic_mine_course_category_title,
            options = names,
            selected = selectedCategory?.name
        ) { value ->
            selectedCategory = categories.firstOrNull { it.name == value }
            updateCategoryText()
        }
    }

    private fun onPriceClick() {
        if (prices.isEmpty()) {
            loadingPrices = true
            viewModel.requestCoursePrices(showLoading = true)
            return
        }
        showPricePicker()
    }

    private fun showPricePicker() {
        val labels = prices.map { formatPrice(it) }
        if (labels.isEmpty()) {
            showToast("暂无可选课程价格")
            return
        }
        showOptionPopup(
            titleRes = R.drawable.ic_mine_course_price_title,
            hint = "暂时只支持情绪币兑换",
            options = labels,
            selected = selectedPrice?.let { formatPrice(it) }
        ) { value ->
            selectedPrice = prices.firstOrNull { formatPrice(it) == value }
            updatePriceText()
        }
    }

    /**
     * Title and intro are trimmed before checking. Edit mode skips lesson checks, because its
     * lessons cannot be changed here.
     */
    private fun submit() {
        if (submitting) return
        val title = binding.etName.text?.toString()?.trim().orEmpty()
        val intro = binding.etIntro.text?.toString()?.trim().orEmpty()
        val finalCover = coverPath
        val categoryId = selectedCategory?.id ?: 0
        val priceFen = selectedPrice?.price ?: 0
        val filledLessons = lessons.filter { it.hasVideo() }
        // Needs at least one lesson with a local video, and each such lesson must have a non-blank
        // title. Blank trailing rows are ignored.
        val allLessonsReady = filledLessons.isNotEmpty() && filledLessons.all {
            it.title.trim().isNotEmpty() && !it.videoPath.isNullOrBlank()
        }
        val valid = !finalCover.isNullOrBlank() &&
            title.isNotEmpty() &&
            intro.isNotEmpty() &&
            categoryId > 0 &&
            priceFen > 0 &&
            (isEditMode || allLessonsReady)
        if (!valid) {
            showToast("请完善课程信息。")
            return
        }
        if (isEditMode) {
            // In edit mode, submitting is cleared by the same createResult observer used for
            // creation.
            submitting = true
            showLoadingDialog()
            viewModel.requestEditCourse(
                courseId = courseId,
                title = title,
                intro = intro,
                categoryId = categoryId,
                priceFen = priceFen,
                cover = finalCover.orEmpty()
            )
            return
        }
        // Builds chapters only from lessons with local videos. coverPath may still be null if
        // extraction has not finished.
        val chapters = filledLessons.mapNotNull { lesson ->
            lesson.videoPath?.let {
                ChapterInput(
                    title = lesson.title.trim(),
                    videoPath = it,
                    coverPath = lesson.coverPath,
                    duration = lesson.duration
                )
            }
        }
        if (chapters.isEmpty()) {
            showToast("请完善课程信息。")
            return
        }
        // Set before the request so the guard above blocks a second tap until createResult
        // arrives.
        submitting = true
        showLoadingDialog()
        viewModel.requestCreateCourse(
            title = title,
            intro = intro,
            categoryId = categoryId,
            priceFen = priceFen,
            cover = finalCover.orEmpty(),
            chapters = chapters
        )
    }

    private fun updateCategoryText() {
        binding.tvCategory.text = selectedCategory?.name.orEmpty()
    }

    private fun updatePriceText() {
        binding.tvPrice.text = selectedPrice?.let(::formatPrice).orEmpty()
    }

    /**
     * The label is the raw integer price with no unit. The pickers depend on this exact string
     * when they map a choice back to its bean.
     */
    private fun formatPrice(bean: CoursePriceBean): String {
        return bean.price.toString()
    }

    private fun showTipPopup() {
        // Popups are not shown once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        PopupBuilder.PopupBuilderStep(this)
            .setCancelable(true)
            .setOutsideTouchable(true)
            .setFocusable(true)
            .setDismissOnBack(true)
            .popup(MineCourseCreateTipPopup(this))
            .show()
    }

    /**
     * Shows a list of string options with the current value passed as selected. The chosen string
     * is handed back through onSelected for the caller to map to its bean.
     */
    private fun showOptionPopup(
        titleRes: Int,
        hint: String? = null,
        options: List<String>,
        selected: String?,
        onSelected: (String) -> Unit
    ) {
        if (isFinishing || isDestroyed) return
        PopupBuilder.PopupBuilderStep(this)
            .setCancelable(true)
            .setOutsideTouchable(true)
            .setFocusable(true)
            .setDismissOnBack(true)
            .popup(MineCourseOptionPopup(this, titleRes, hint, options, selected, onSelected))
            .show()
    }

}
