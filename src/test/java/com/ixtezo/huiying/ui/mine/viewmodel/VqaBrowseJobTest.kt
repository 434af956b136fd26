package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** VQA browse (#89) through ResponseVAnswerViewModel, signed in: categories, a category's posts, a like. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VqaBrowseJobTest : ServerTest() {

    @Before
    fun signInAndAsk() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
            for ((category, text) in listOf(1 to "情感问题", 2 to "职场问题")) {
                ApiRequests.createTieV2(1, "", null, "", "", 0, "", text, "", 0, 1, 0, 0, 0, category).await()
            }
        }
    }

    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun aCategoryListsItsOwnPostsAndALikeFlips() {
        val model = ResponseVAnswerViewModel()
        model.requestCategory()
        assertEquals(2, model.categoryState.await()!!.size)
        model.requestTieList(1, 1)
        val result = model.tieListState.await()!!
        assertEquals(1 to 1, result.categoryId to result.page)
        val posts = result.pager!!.data!!.map { it as DynamicListBean }
        assertEquals(listOf("情感问题"), posts.map { it.content })
        model.requestLike(posts.first().id, posts.first().is_praise)
        assertEquals(1, model.likeState.await())
        val again = ResponseVAnswerViewModel().apply { requestTieList(1, 1) }.tieListState.await()!!
        assertEquals(1, (again.pager!!.data!!.first() as DynamicListBean).is_praise)
    }

    private companion object {
        const val MOBILE = "13800000089"
    }
}
