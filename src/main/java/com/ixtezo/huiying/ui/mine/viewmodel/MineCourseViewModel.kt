/*
 * Backs the screens that list, show, create, edit, delete and shelve the user's own courses. Each
 * public request launches a coroutine in viewModelScope, awaits an ApiRequests call through one of
 * the tryAwait helpers, and posts the outcome into a ListLiveData that the UI reads through the
 * getter methods. Creating a course first uploads the cover and then each chapter's video and
 * cover, all with one upload auth, and sends the chapters as a JSON string. Editing uploads the
 * cover only when it resolves to a local file. Create and edit report to the same createResult.
 * The submitting flag stops shelf requests from overlapping.
 */
package com.ixtezo.huiying.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import app.course.MineCourseDetail
import app.course.MineCourseItem
import com.ixtezo.huiying.bean.CourseCategoryBean
import com.ixtezo.huiying.bean.CourseCreateChapterParam
import com.ixtezo.huiying.bean.CoursePriceBean
import com.ixtezo.huiying.bean.UploadAuthBean
import com.ixtezo.huiying.bean.UploadResult
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.http.tryAwaitExtNoIndex
import com.ixtezo.huiying.http.tryAwaitWithCallbacks
import com.ixtezo.huiying.ui.dynamic.VideoCoverHelper
import com.ixtezo.huiying.utils.GsonProvider
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.ixtezo.huiying.utils.ToastUtils
import com.ixtezo.huiying.utils.UploadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.ListLiveData
import mapper.MineCourseMapper

/**
 * 我的课程相关数据处理。
 */
class MineCourseViewModel : BaseViewModel() {

    /**
     * Guards requestCourseShelf. It is read before the coroutine is launched, set inside the
     * coroutine and cleared once the shelf call returns, whatever the result.
     */
    private var submitting = false

    /**
     * Lazily built pager-state holders. The study and column lists stay private and are read only
     * through their getters.
     */
    private val studyList: ListLiveData<MineCourseListResult> by lazy {
        ListLiveData.PagerStateBuilder<MineCourseListResult>().allowNullValue(true).build()
    }
    private val columnList: ListLiveData<MineCourseListResult> by lazy {
        ListLiveData.PagerStateBuilder<MineCourseListResult>().allowNullValue(true).build()
    }

    val courseDetail: ListLiveData<MineCourseDetail?> by lazy {
        ListLiveData.PagerStateBuilder<MineCourseDetail?>().allowNullValue(true).build()
    }

    val courseCategories: ListLiveData<List<CourseCategoryBean>?> by lazy {
        ListLiveData.PagerStateBuilder<List<CourseCategoryBean>?>().allowNullValue(true).build()
    }

    val coursePrices: ListLiveData<List<CoursePriceBean>?> by lazy {
        ListLiveData.PagerStateBuilder<List<CoursePriceBean>?>().allowNullValue(true).build()
    }

    /**
     * Shared by create and edit: true means the whole flow, uploads included, reached a non-null
     * server result.
     */
    val createResult by lazy {
        ListLiveData<Boolean>()
    }

    /**
     * Carries the id of the course the server confirmed as deleted.
     */
    private val deleteResult by lazy {
        ListLiveData<Int>()
    }

    private val shelfResult by lazy {
        ListLiveData<CourseShelfResult>()
    }

    /**
     * 请求课程详情（章节列表）。
     */
    fun requestCourseDetail(courseId: Int) {
        viewModelScope.launch {
            // A null result ends the coroutine, so nothing is posted to courseDetail on failure.
            val result = ApiRequests.getCourseDetail(courseId).tryAwaitExt() ?: return@launch
            val chapters = result.chapters.orEmpty()
                .map { MineCourseMapper.toLesson(it) }
                .sortedBy { it.index.takeIf { index -> index > 0 } ?: Int.MAX_VALUE }
            courseDetail.setValue(MineCourseMapper.toDetail(result, chapters))
        }
    }

    /**
     * 请求课程分类列表。
     */
    fun requestCourseCategories(showLoading: Boolean) {
        viewModelScope.launch {
            // Both callbacks post null, so observers get an explicit empty value when the request
            // fails. A non-null result is posted below, and showLoading is passed straight to the
            // helper.
            val result = ApiRequests.getCourseCategories().tryAwaitWithCallbacks(
                {
                    courseCategories.setValue(null)
                },
                {
                    courseCategories.setValue(null)
                },
                showLoading
            )
            if (result != null) {
                courseCategories.setValue(result)
            }
        }
    }

    /**
     * 请求课程价格列表。
     */
    fun requestCoursePrices(showLoading: Boolean) {
        viewModelScope.launch {
            // Same pattern as the category request: null on either callback, the list on success.
            val result = ApiRequests.getCoursePriceList().tryAwaitWithCallbacks(
                {
                    coursePrices.setValue(null)
                },
                {
                    coursePrices.setValue(null)
                },
                showLoading
            )
            if (result != null) {
                coursePrices.setValue(result)
            }
        }
    }

    /**
     * 创建课程。
     */
    fun requestCreateCourse(
        title: String,
        intro: String,
        categoryId: Int,
        priceFen: Int,
        cover: String,
        chapters: List<ChapterInput>
    ) {
        viewModelScope.launch {
            // Any Throwable from the upload or create steps is turned into false, so the observer
            // always receives a Boolean.
            val success = try {
                createCourseInternal(title, intro, categoryId, priceFen, cover, chapters)
            } catch (e: Throwable) {
                false
            }
            createResult.setValue(success)
        }
    }

    /**
     * 编辑课程。
     */
    fun requestEditCourse(
        courseId: Int,
        title: String,
        intro: String,
        categoryId: Int,
        priceFen: Int,
        cover: String
    ) {
        viewModelScope.launch {
            val success = try {
                // Editing reports through createResult as well, so the observer cannot tell an
                // edit from a create by this value alone.
                editCourseInternal(courseId, title, intro, categoryId, priceFen, cover)
            } catch (e: Throwable) {
                false
            }
            createResult.setValue(success)
        }
    }

    /**
     * 删除课程。
     */
    fun requestDeleteCourse(courseId: Int) {
        viewModelScope.launch {
            // Only a non-null response posts the id. Failures leave deleteResult untouched.
            val result = ApiRequests.deleteCourse(courseId).tryAwaitExt()
            if (result != null) {
                deleteResult.setValue(courseId)
            }
        }
    }

    /**
     * 设置课程上下架。
     */
    fun requestCourseShelf(courseId: Int, onShelf: Boolean) {
        // Drops the call while an earlier shelf request is still awaiting its result.
        if (submitting) {
            return
        }
        viewModelScope.launch {
            submitting = true
            // The server takes 1 for on-shelf and 0 for off-shelf. The posted CourseShelfResult
            // echoes the requested state rather than reading it from the response.
            val result = ApiRequests.setCourseShelf(courseId, if (onShelf) 1 else 0).tryAwaitExt()
            submitting = false
            if (result != null) {
                shelfResult.setValue(CourseShelfResult(courseId, onShelf))
            }
        }
    }

    /**
     * 请求我的课程（学习）。
     */
    fun requestStudyList(page: Int) {
        viewModelScope.launch {
            // On failure, only page 1 posts a result, with total 0 and a null list, so the first
            // page can show an empty state. A failure on a later page posts nothing, and the elvis
            // ends the coroutine.
            val result = ApiRequests.getMyCourseList(page).tryAwaitExtNoIndex(
                page,
                {
                    if (page == 1) {
                        studyList.setValue(MineCourseListResult(page, 0, null))
                    }
                },
                {
                    if (page == 1) {
                        studyList.setValue(MineCourseListResult(page, 0, null))
                    }
                }
            ) ?: return@launch
            // A null server list becomes an empty list, so a successful load always posts a
            // non-null list.
            val list = result.list.orEmpty().map {
                MineCourseMapper.toStudy(it)
            }
            studyList.setValue(MineCourseListResult(page, result.total, list))
        }
    }

    /**
     * 请求我的课程（栏目）。
     */
    fun requestColumnList(page: Int) {
        viewModelScope.launch {
            // Mirrors requestStudyList, but for the column list and MineCourseMapper.toColumn.
            val result = ApiRequests.getMyColumnList(page).tryAwaitExtNoIndex(
                page,
                {
                    if (page == 1) {
                        columnList.setValue(MineCourseListResult(page, 0, null))
                    }
                },
                {
                    if (page == 1) {
                        columnList.setValue(MineCourseListResult(page, 0, null))
                    }
                }
            ) ?: return@launch
            val list = result.list.orEmpty().map {
                MineCourseMapper.toColumn(it)
            }
            columnList.setValue(MineCourseListResult(page, result.total, list))
        }
    }

    /**
     * The getters give access to the same instances as the fields. studyList, columnList,
     * deleteResult and shelfResult are reachable only through them.
     */
    fun getStudyListLiveData(): ListLiveData<MineCourseListResult> {
        return studyList
    }

    fun getColumnListLiveData(): ListLiveData<MineCourseListResult> {
        return columnList
    }

    fun getCourseDetailLiveData(): ListLiveData<MineCourseDetail?> {
        return courseDetail
    }

    fun getCourseCategoriesLiveData(): ListLiveData<List<CourseCategoryBean>?> {
        return courseCategories
    }

    fun getCoursePricesLiveData(): ListLiveData<List<CoursePriceBean>?> {
        return coursePrices
    }

    fun getCreateResultLiveData(): ListLiveData<Boolean> {
        return createResult
    }

    fun getDeleteResultLiveData(): ListLiveData<Int> {
        return deleteResult
    }

    fun getShelfResultLiveData(): ListLiveData<CourseShelfResult> {
        return shelfResult
    }

    /**
     * page echoes the requested page. list is null only in the page-1 failure result.
     */
    data class MineCourseListResult(
        val page: Int,
        val total: Int,
        val list: List<MineCourseItem>?
    )

    data class CourseShelfResult(
        val courseId: Int,
        val onShelf: Boolean
    )

    /**
     * A duration of 0 or less means it is measured from the video. A null or unresolvable
     * coverPath means the cover is extracted from the video.
     */
    data class ChapterInput(
        val title: String,
        val videoPath: String,
        val coverPath: String?,
        val duration: Int
    )

    private suspend fun createCourseInternal(
        title: String,
        intro: String,
        categoryId: Int,
        price: Int,
        coverPath: String,
        chapters: List<ChapterInput>
    ): Boolean {
        /**
         * A single upload auth is requested once and reused for every upload in this course.
         * Without it the flow stops with false before anything is uploaded.
         */
        val auth = UploadHelper.requestUploadAuth(false) ?: return false
        val coverUrl = uploadLocalFile(coverPath, auth) ?: return false
        val chapterParams = mutableListOf<CourseCreateChapterParam>()
        /**
         * A return false inside this inline forEach leaves createCourseInternal at the first
         * chapter that fails. Each chapter uploads its video first, then its cover, then resolves
         * its duration.
         */
        chapters.forEach { chapter ->
            val videoUrl = uploadLocalFile(chapter.videoPath, auth) ?: return false
            val coverPathResolved = ensureChapterCover(chapter)
            if (coverPathResolved.isNullOrBlank()) {
                // The toast is the only user-facing message in this flow. Every other failure here
                // reports through the Boolean alone.
                ToastUtils.showToast("\u7ae0\u8282\u5c01\u9762\u751f\u6210\u5931\u8d25")
                return false
            }
            val chapterCoverUrl = uploadLocalFile(coverPathResolved, auth) ?: return false
            // For example, a chapter given duration 0 has its length read from the local video
            // file on the IO dispatcher, while 45 is used as given.
            val duration = if (chapter.duration > 0) {
                chapter.duration
            } else {
                withContext(Dispatchers.IO) {
                    VideoCoverHelper.INSTANCE.getDurationSeconds(Utils.getApp(), chapter.videoPath)
                }
            }
            chapterParams.add(
                CourseCreateChapterParam(
                    title = chapter.title,
                    video_url = videoUrl,
                    thumb_url = chapterCoverUrl,
                    duration = duration
                )
            )
        }
        /**
         * The chapter params are serialized with Gson and sent as one JSON string field, not as
         * structured parameters.
         */
        val chapterJson = GsonProvider.getGsonInstance().toJson(chapterParams)
        val result = ApiRequests.createCourse(
            title,
            intro,
            categoryId,
            price,
            coverUrl,
            chapterJson
        ).tryAwaitExt(showErrorToast = false)
        return result != null
    }

    private suspend fun editCourseInternal(
        courseId: Int,
        title: String,
        intro: String,
        categoryId: Int,
        price: Int,
        coverPath: String
    ): Boolean {
        // A null cover URL ends the edit before the API call.
        val coverUrl = resolveCoverUrl(coverPath) ?: return false
        val result = ApiRequests.editCourse(
            courseId,
            title,
            intro,
            categoryId,
            price,
            coverUrl
        ).tryAwaitExt(showErrorToast = false)
        return result != null
    }

    /**
     * If the path does not resolve to a local file, it is taken as an existing remote URL and
     * returned unchanged, and a blank path gives null. Upload auth is requested only when a local
     * file has to be uploaded.
     */
    private suspend fun resolveCoverUrl(coverPath: String): String? {
        val resolved = PictureSelectUtils.resolveFilePath(coverPath)
        if (resolved.isNullOrBlank()) {
            return if (coverPath.isBlank()) {
                null
            } else {
                coverPath
            }
        }
        val auth = UploadHelper.requestUploadAuth(false) ?: return null
        return uploadLocalFile(resolved, auth)
    }

    private suspend fun uploadLocalFile(
        path: String,
        auth: UploadAuthBean
    ): String? {
        // Falls back to the raw path when it cannot be resolved, so the upload is still attempted
        // with what was given.
        val resolved = PictureSelectUtils.resolveFilePath(path) ?: path
        val result = UploadHelper.upload(resolved, auth) ?: return null
        return resolveUploadUrl(result)
    }

    private suspend fun ensureChapterCover(chapter: ChapterInput): String? {
        // A user-chosen cover that resolves to a local file wins. Otherwise a frame is extracted
        // from the chapter's video off the main thread.
        val cover = PictureSelectUtils.resolveFilePath(chapter.coverPath)
        if (!cover.isNullOrBlank()) {
            return cover
        }
        return withContext(Dispatchers.IO) {
            VideoCoverHelper.INSTANCE.extractCover(Utils.getApp(), chapter.videoPath, false)
        }
    }

    private fun resolveUploadUrl(result: UploadResult): String? {
        // url is preferred unless it is blank, otherwise fullurl is used. The result is still null
        // when both are missing, which callers treat as a failed upload.
        return result.url?.takeIf { it.isNotBlank() } ?: result.fullurl
    }
}
