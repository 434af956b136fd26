package com.ixtezo.huiying.ui.mine.course

import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel
import com.ixtezo.huiying.ui.mine.viewmodel.MineCourseViewModel.ChapterInput
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import java.io.File

/** The author's course jobs through MineCourseViewModel, as the course list, create and detail screens call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineCourseJobsTest : ServerTest() {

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

    private fun file(name: String) = File.createTempFile("course", "." + name.substringAfter('.'))
        .apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

    @Test
    fun aCourseIsCreatedEditedShelvedAndDeleted() {
        val model = MineCourseViewModel()
        // #119 create: cover and chapter files are uploaded, then the course is sent
        model.requestCreateCourse("冥想入门", "七天", 1, 990, file("c.jpg").path,
            listOf(ChapterInput("第一课", file("v.mp4").path, file("t.jpg").path, 60)))
        assertEquals(true, model.createResult.await())

        // #118 the author's columns list it
        val course = model.apply { requestColumnList(1) }.getColumnListLiveData().await()!!.list!!.single()
        assertEquals("冥想入门", course.title)

        // #119 edit with the course's remote cover: sent unchanged, nothing uploaded
        val edit = MineCourseViewModel()
        edit.requestEditCourse(course.id, "冥想进阶", "十天", 2, 1990, course.cover.toString())
        assertEquals(true, edit.createResult.await())

        // #120 detail, shelve, delete
        val detail = MineCourseViewModel().apply { requestCourseDetail(course.id) }.courseDetail.await()!!
        assertEquals(listOf("冥想进阶", "写作", "第一课"), listOf(detail.title, detail.categoryName, detail.lessons.single().title))
        val shelf = MineCourseViewModel().apply { requestCourseShelf(course.id, true) }.getShelfResultLiveData().await()!!
        assertTrue(shelf.onShelf)
        MineCourseViewModel().apply { requestDeleteCourse(course.id) }.getDeleteResultLiveData().await()
        assertEquals(emptyList<Any>(), MineCourseViewModel().apply { requestColumnList(1) }.getColumnListLiveData().await()!!.list)
    }

    @Test
    fun editWithABlankCoverFailsWithoutARequest() {
        val model = MineCourseViewModel()
        model.requestEditCourse(1, "t", "i", 1, 0, " ")
        assertEquals(false, model.createResult.await())
    }

    private companion object {
        const val MOBILE = "13800000032"
    }
}
