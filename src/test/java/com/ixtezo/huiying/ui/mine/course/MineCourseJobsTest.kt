/*
 * Drives the author's course work against the server: creating, listing, editing, showing,
 * shelving and deleting a course through MineCourseViewModel, then the columns list, the edit
 * screen, the option picker, and the course row and more menu. signIn runs before each test: it
 * initialises Utils, installs a hook that adds the token header, and logs in, storing the token
 * the hook reads. Tests that create a course upload small temporary files made by file(). Screens
 * that load asynchronously are polled with waitUntil, which pumps the main looper for up to 30
 * seconds and then asserts the condition.
 */
package com.ixtezo.huiying.ui.mine.course

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.widget.EditText
import adapters.MineCourseAdapter
import android.app.Activity
import android.view.View
import app.course.CourseFence
import app.course.CourseStatus
import app.course.CourseType
import app.course.MineCourseItem
import com.ixtezo.huiying.databinding.ItemMineCourseBinding
import com.ixtezo.huiying.ui.mine.dialog.MineCourseMorePopup
import com.lxj.xpopup.XPopup
import app.homework.ui.MineCourseListFragment
import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mine.activity.MineCourseActivity
import com.ixtezo.huiying.ui.mine.activity.MineCourseCreateActivity
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel.ChapterInput
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import com.ixtezo.huiying.ui.mine.dialog.MineCourseOptionPopup
import org.junit.After
import popup.PopupBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.io.File

/** The author's course jobs through MineCourseViewModel, as the course list, create and detail screens call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineCourseJobsTest : ServerTest() {

    /**
     * Read by the header hook on every request; it stays empty until signIn logs in.
     */
    private var token = ""

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication()) // App does this; uploads need it
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
    }

    @After
    fun dropToken() {
        RxHttpPlugins.init(OkHttpClient())
    }

    /**
     * Creates a temporary file whose suffix is the text after the first dot of name ("c.jpg" gives
     * ".jpg"), holding three bytes and deleted when the JVM exits; only that suffix of name is
     * used.
     */
    private fun file(name: String) = File.createTempFile("course", "." + name.substringAfter('.'))
        .apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

    @Test
    fun aCourseIsCreatedEditedShelvedAndDeleted() {
        val model = MineCourseViewModel()
        // Create: cover and chapter files are uploaded, then the course is sent
        model.requestCreateCourse("冥想入门", "七天", 1, 990, file("c.jpg").path,
            listOf(ChapterInput("第一课", file("v.mp4").path, file("t.jpg").path, 60)))
        // The create must report true before the list is read, because the next step expects
        // exactly one course.
        assertEquals(true, model.createResult.await())

        // The author's columns list it
        val course = model.apply { requestColumnList(1) }.getColumnListLiveData().await()!!.list!!.single()
        assertEquals("冥想入门", course.title)

        // Edit with the course's remote cover: sent unchanged, nothing uploaded
        val edit = MineCourseViewModel()
        edit.requestEditCourse(course.id, "冥想进阶", "十天", 2, 1990, course.cover.toString())
        assertEquals(true, edit.createResult.await())

        // Detail, shelve, delete
        val detail = MineCourseViewModel().apply { requestCourseDetail(course.id) }.courseDetail.await()!!
        // Checks the edited title, the category name the server reports after the edit, and that
        // the create's single chapter survived the edit.
        assertEquals(listOf("冥想进阶", "写作", "第一课"), listOf(detail.title, detail.categoryName, detail.lessons.single().title))
        val shelf = MineCourseViewModel().apply { requestCourseShelf(course.id, true) }.getShelfResultLiveData().await()!!
        assertTrue(shelf.onShelf)
        // The delete result's value is not checked; the empty list that follows is what proves the
        // delete took effect.
        MineCourseViewModel().apply { requestDeleteCourse(course.id) }.getDeleteResultLiveData().await()
        // An empty list, not null, is expected once the only course is gone.
        assertEquals(emptyList<Any>(), MineCourseViewModel().apply { requestColumnList(1) }.getColumnListLiveData().await()!!.list)
    }

    /**
     * Pumps the main looper every 10 ms until done holds or 30 seconds pass, then fails if it
     * still does not hold; the sleep gives background network work time to post its results.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** A course saved on its edit screen shows under its new title in the open columns list. */
    @Test
    fun theColumnsListShowsACourseSavedOnItsEditScreen() {
        val model = MineCourseViewModel()
        model.requestCreateCourse("冥想入门", "七天", 1, 990, file("c.jpg").path,
            listOf(ChapterInput("第一课", file("v.mp4").path, file("t.jpg").path, 60)))
        assertEquals(true, model.createResult.await())
        val courses = Robolectric.buildActivity(MineCourseActivity::class.java).setup().get()
        // The columns page is the list fragment whose is_column argument is true; single fails if
        // there is none or more than one.
        val columns = courses.supportFragmentManager.fragments.filterIsInstance<MineCourseListFragment>()
            .single { it.arguments!!.getBoolean("is_column") }
        // Reads the adapter afresh on each call, so polling sees data that was replaced after a
        // reload.
        val shown = { (columns.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as MineCourseAdapter).data }
        waitUntil { shown().map { it.title } == listOf("冥想入门") }

        // With an id extra, the create screen loads that course, so the name field is polled until
        // it shows the stored title before it is changed.
        val edit = Robolectric.buildActivity(MineCourseCreateActivity::class.java, Intent().putExtra("id", shown()[0].id)).setup().get()
        val name = edit.findViewById<EditText>(R.id.et_name)
        waitUntil { name.text.toString() == "冥想入门" }
        name.setText("冥想进阶")
        edit.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // The edit screen finishes after a successful save; only then is the still-open columns
        // list expected to show the new title, without being reopened.
        waitUntil { edit.isFinishing }
        waitUntil { shown().map { it.title } == listOf("冥想进阶") }
    }

    /** The edit screen shows the course's category on its category row (it went to the intro counter). */
    @Test
    fun theEditScreenShowsTheCoursesCategory() {
        val model = MineCourseViewModel()
        model.requestCreateCourse("冥想入门", "七天", 1, 990, file("c.jpg").path,
            listOf(ChapterInput("第一课", file("v.mp4").path, file("t.jpg").path, 60)))
        assertEquals(true, model.createResult.await())
        val id = model.apply { requestColumnList(1) }.getColumnListLiveData().await()!!.list!!.single().id
        val edit = Robolectric.buildActivity(MineCourseCreateActivity::class.java, Intent().putExtra("id", id)).setup().get()
        waitUntil { edit.findViewById<EditText>(R.id.et_name).text.toString() == "冥想入门" }
        val text = { v: Int -> edit.findViewById<android.widget.TextView>(v).text.toString() }
        // 2/50 is the counter for the two-character intro 七天, which shows the category text did
        // not land in the counter.
        assertEquals(listOf("心理成长", "2/50"), listOf(text(R.id.tv_category), text(R.id.tv_intro_count)))
    }

    /** The create screen's option picker lays its options in rows of three: an option on the second row takes a touch. */
    @Test
    fun anOptionOnThePickersSecondRowIsPicked() {
        val screen = Robolectric.buildActivity(MineCourseCreateActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        // With four options laid out in rows of three, the fourth option, 阅读, is the first child
        // of the second row, which is child 1 of layout_options.
        val popup = MineCourseOptionPopup(screen, R.drawable.ic_mine_course_category_title, null,
            listOf("心理成长", "写作", "冥想", "阅读"), null) { picked.add(it) }
        PopupBuilder.PopupBuilderStep(screen).popup(popup).show()
        ShadowLooper.idleMainLooper()
        val option = (popup.popupImplView.findViewById<ViewGroup>(R.id.layout_options).getChildAt(1) as ViewGroup).getChildAt(0)
        val at = IntArray(2).also { option.getLocationInWindow(it) }
        val window = option.rootView
        // The touch goes to the root view at the option's centre in window coordinates, so it
        // passes through the hit-testing of every layer above the option rather than calling its
        // listener directly.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + option.width / 2f, at[1] + option.height / 2f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] + option.width / 2f, at[1] + option.height / 2f, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("阅读"), picked)
    }

    /** The picker marks the chosen option and still shows its word (the mark stood above the word in the 36dp cell). */
    @Test
    fun theChosenOptionKeepsItsWordInSight() {
        val screen = Robolectric.buildActivity(MineCourseCreateActivity::class.java).setup().get()
        // The fifth argument names 写作 as the chosen option; it is the second child of the first
        // row.
        val popup = MineCourseOptionPopup(screen, R.drawable.ic_mine_course_category_title, null, listOf("心理成长", "写作"), "写作") {}
        PopupBuilder.PopupBuilderStep(screen).popup(popup).show()
        ShadowLooper.idleMainLooper()
        val chosen = (popup.popupImplView.findViewById<ViewGroup>(R.id.layout_options).getChildAt(0) as ViewGroup).getChildAt(1)
        val word = chosen.findViewById<android.widget.TextView>(R.id.tv_option)
        // A positive height after layout shows the word's view was not squeezed to nothing by the
        // mark.
        assertEquals(listOf("写作", true), listOf(word.text.toString(), word.height > 0))
    }

    @Test
    fun editWithABlankCoverFailsWithoutARequest() {
        val model = MineCourseViewModel()
        // The cover is a single space; the edit must set createResult to false.
        model.requestEditCourse(1, "t", "i", 1, 0, " ")
        assertEquals(false, model.createResult.await())
    }

    /** A course one studies shows its author and 学习, not the author's status and 更多 (edit, delete, shelf). */
    @Test
    fun aStudiedCourseRowOffersNoAuthorActionsAndALockedCourseNoShelfChoice() {
        // A bare Activity hosts the inflated row so its views are attached, which makes isShown
        // reflect their visibility.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = ItemMineCourseBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
        // convert is called directly, with no RecyclerView, on a STUDY item under review at
        // position 0.
        MineCourseAdapter().convert(row, MineCourseItem(1, "冥想入门", "七天", "", 1, "写作", CourseType.STUDY, "老师", "",
            CourseStatus.REVIEWING, 0, "", 0, 0, 0, CourseFence.FULL), 0)
        assertEquals(listOf(true, false), listOf(row.tvStudy.isShown, row.tvMore.isShown))
        // A course under review offers no 上架/下架 in its more menu.
        val popup = MineCourseMorePopup(activity, true, false) {}
        XPopup.Builder(activity).asCustom(popup).show()
        assertEquals(listOf(true, false), listOf(popup.popupImplView.findViewById<View>(R.id.row_edit).isShown,
            popup.popupImplView.findViewById<View>(R.id.tv_on_shelf).isShown))
    }

    private companion object {
        const val MOBILE = "13800000032"
    }
}
