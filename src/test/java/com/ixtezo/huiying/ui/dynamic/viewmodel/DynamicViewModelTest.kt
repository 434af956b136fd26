/*
 * Exercises the post view models DynamicViewModel, DynamicDetailViewModel and
 * DynamicPublishViewModel over HTTP against the backend held by ServerTest. Before each test a
 * user signs in, the token header is installed, and one post with content "breathing" is created;
 * each test that needs a post id takes it as the only entry of getXgkTieList(1, 1). A test calls a
 * model's request method and awaits the LiveData that method fills. It then often checks the
 * server's state again directly through ApiRequests rather than through the model.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Publishing homework, the homework list and the post detail, through their view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicViewModelTest : ServerTest() {

    @Before
    fun signInAndPostHomework() = runBlocking {
        val mobile = "13800000007"
        ApiRequests.sendCode(mobile).await()
        val token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.createTie(1, 1, "t", "breathing", "", null, null, 0, 1).await()
        // Makes the method return Unit; otherwise runBlocking would return createTie's result, and
        // JUnit 4 accepts only void setup methods.
        Unit
    }

    @Test
    fun aHomeworkPostListsUnderItsCategoryAndALikeFlipsItsState() {
        val model = DynamicViewModel()
        // The homework list's answer lands in browseHistoryLiveData.
        model.requestHomeworkTieList(1, 1)
        val post = model.browseHistoryLiveData.await()!!.data!!.single()
        assertEquals("breathing", post.content)
        // Passes the post's current praise state; the like's answer arrives on topicLiveData as 1.
        model.requestDynamicLike(post.id, null, post.is_praise)
        assertEquals(1, model.topicLiveData.await())
    }

    @Test
    fun theDetailScreenLoadsThePostAndDeletingItTellsTheScreenToClose() {
        // The post id is read through ApiRequests, not through the model under test.
        val id = runBlocking { ApiRequests.getXgkTieList(1, 1).await().data!!.single().id }
        val model = DynamicDetailViewModel()
        model.requestDynamicDetail(id, false)
        assertEquals("breathing", model.detailLiveData.await()!!.content)
        model.requestDynamicDelete(id)
        // moreLiveData carries the delete's answer; the direct list check after it confirms the
        // post is gone.
        assertNotNull(model.moreLiveData.await())
        assertEquals(0, runBlocking { ApiRequests.getXgkTieList(1, 1).await().data.orEmpty().size })
    }

    @Test
    fun aCommentSentFromTheDetailScreenIsListedAndDeletedByItsRow() {
        val id = runBlocking { ApiRequests.getXgkTieList(1, 1).await().data!!.single().id }
        val model = DynamicDetailViewModel()
        model.requestSendComment(id, 0, "well done", null, 0, null)
        assertEquals("well done", model.commentLiveData.await()!!.content)
        model.requestCommentList(id, 1, 0)
        val comment = model.dynamicListLiveData.await()!!.data!!.single()
        assertEquals("well done", comment.content)
        // The first argument, 3, comes back on topLiveData, as the next assertion checks.
        model.requestDeleteComment(3, id, comment.id)
        assertEquals(3, model.topLiveData.await())
        assertEquals(0, runBlocking { ApiRequests.getCommentList(id, 1, 0).await().data.orEmpty().size })
    }

    @Test
    fun homeworkWithoutPicturesOrTitleIsPublishedUnderItsCategory() {
        val model = DynamicPublishViewModel()
        // No pictures are given, yet the result must be non-null and the post must be listed next
        // to "breathing".
        model.uploadFile(emptyList(), null, "second try", 1, 0, 1)
        assertNotNull(model.publishResult.await())
        val posts = runBlocking { ApiRequests.getXgkTieList(1, 1).await().data!! }
        // Compared as sets, so the order the list returns them in does not matter.
        assertEquals(setOf("breathing", "second try"), posts.map { it.content }.toSet())
    }

    /** A danmaku sent on a post at 3.5 s is listed for a window that holds that time and not for a later one. */
    @Test
    fun aDanmakuSentOnAPostIsListedWithinItsTimeWindow() {
        val id = runBlocking { ApiRequests.getXgkTieList(1, 1).await().data!!.single().id }
        val model = DynamicDetailViewModel()
        // 3.5 is the video time the danmaku is attached to.
        model.requestSendDanmaku(id, "好看", 3.5)
        val sent = model.sendLiveData.await()!!
        assertEquals(id to "好看", sent.tieId to sent.danmaku.content)
        // The window 0.0 to 10.0 contains 3.5, so the one danmaku comes back.
        model.requestDanmakuList(id, 0.0, 10.0)
        assertEquals(listOf(3.5), model.danmakuListLiveData.await()!!.list.map { it.video_time })
        // A second model, so its LiveData holds only the answer to the 5.0 to 10.0 request, which
        // excludes 3.5.
        val later = DynamicDetailViewModel()
        later.requestDanmakuList(id, 5.0, 10.0)
        assertEquals(0, later.danmakuListLiveData.await()!!.list.size)
    }

    /** A post whose picture fails to upload is not published without it. */
    @Test
    fun aPostWhosePictureFailsToUploadIsNotPublished() {
        val model = DynamicPublishViewModel()
        // The path names no existing file, so the upload fails and publishResult stays null.
        model.uploadFile(listOf("/gone/photo.jpg"), null, "with a photo", 1, 0, 1)
        assertNull(model.publishResult.await())
        assertEquals(listOf("breathing"), runBlocking { ApiRequests.getXgkTieList(1, 1).await().data!!.map { it.content } })
    }
}
