package com.ixtezo.huiying.ui.mine.activity

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mine.viewmodel.PrivacySettingViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** The privacy settings screen: a choice saved through its view model is what the screen reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacySettingJobTest : ServerTest() {

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    @Test
    fun savedChoicesComeBackUnderTheSettingsTheScreenShows() {
        var token = ""
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        val model = PrivacySettingViewModel()
        model.updatePartner(1)
        assertEquals(1, model.partnerLiveData.await())
        model.updateNoChatFriend(1)
        assertEquals(1, model.noChatFriendLiveData.await())

        model.requestUserInfo()
        val info = model.userInfoLiveData.await()!!
        assertEquals(1, info.partnerShow)
        assertEquals(1, info.noFriendChat)
    }

    private companion object {
        const val MOBILE = "13800000031"
    }
}
