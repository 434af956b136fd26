/*
 * Takes PartnerViewModel through a post's life for a signed-in user. It loads the categories,
 * submits a post under the first one, and finds that post as the category's only list entry. It
 * then closes the post with requestChangeGroupStatus, and a fresh model lists the category as
 * empty. The teardown drops the header hook, which RxHttpPlugins keeps process-wide.
 */
package com.ixtezo.huiying.ui.dynamic.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Partner posts: publish one under a category, browse that category, close it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnerViewModelTest : ServerTest() {

    @After
    fun clearSession() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun aPublishedPartnerPostIsListedUnderItsCategoryUntilClosed() {
        val token = runBlocking {
            val mobile = "13800000049"
            ApiRequests.sendCode(mobile).await()
            ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token
        }
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val model = PartnerViewModel()
        model.loadCategories()
        // Uses whichever category the backend lists first.
        val category = model.categories.await()!!.first().id
        model.submit(1, category, 0, "周末爬山")
        assertNotNull(model.result.await())

        model.requestPartnerList(category, 1, 0)
        val post = model.partnerPage.await()!!.data!!.single()
        assertEquals("周末爬山", post.content)

        model.requestChangeGroupStatus(post.id)
        assertNotNull(model.groupStatus.await())
        // A fresh model, so its partnerPage holds only the list requested after the close.
        val after = PartnerViewModel()
        after.requestPartnerList(category, 1, 0)
        assertEquals(0, after.partnerPage.await()!!.data.orEmpty().size)
    }
}
