package com.ixtezo.huiying.ui.mine.viewmodel

import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditInfoViewModel
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Settings jobs of the Mine tab through their view models against the backend stand-in, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineSettingsJobsTest : ServerTest() {

    private var token = ""
    private var me = 0

    @Before
    fun signIn() = runBlocking {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(MOBILE).await()
        val user = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!
        token = user.token!!
        me = user.id
    }

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun signedIn() = runCatching { runBlocking { ApiRequests.getUserDetail().await() } }.isSuccess

    /** The Mine tab shows the signed-in user's profile and their works. */
    @Test
    fun mineTabShowsMyProfileAndWorks() {
        UserSession.setUserId(me)
        runBlocking { ApiRequests.createTie(1, 1, "t", "第一篇作品", "", null, null, 0, 1).await() }
        val model = MineViewModel()
        model.requestUserInfo()
        assertEquals(me, model.userInfo.await()!!.id)
        model.requestHomeWorks(1, 20, me)
        assertEquals(listOf("第一篇作品"), model.accountStatus.await()!!.map { it.content })
    }

    /** A picked avatar is uploaded to the upload host and its address saved on the profile. */
    @Test
    fun aPickedAvatarIsUploadedAndSaved() {
        val file = java.io.File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        val url = EditInfoViewModel().apply { updateAvatar(file.path) }.avatar.await() as String
        assertEquals(url, runBlocking { ApiRequests.getUserDetail().await() }.avatar)
    }

    /** Logging out and deleting the account both end the session on the server. */
    @Test
    fun logoutAndAccountDeletionEndTheSession() {
        SettingViewModel().apply { logout() }.logoutState.await()
        assertTrue(!signedIn())

        signIn()
        SettingViewModel().apply { cancelAccount() }.cancelAccountState.await()
        assertTrue(!signedIn())
    }

    /** The old number's code is checked, then the new number is bound; a malformed number gets no code. */
    @Test
    fun theBoundPhoneIsChangedAfterBothCodes() {
        val model = ModifyPhoneViewModel()
        model.sendCode(MOBILE)
        assertEquals(true, model.sendCodeResult.await())
        model.submitOriginPhoneVerified(backend.lastCode(MOBILE))
        assertEquals("", model.originPhoneResult.await())

        ModifyPhoneViewModel().apply { sendCode(NEW_MOBILE) }.sendCodeResult.await()
        model.bindPhone(NEW_MOBILE, backend.lastCode(NEW_MOBILE))
        model.bindPhoneResult.await()
        assertEquals(NEW_MOBILE, runBlocking { ApiRequests.getUserDetail().await() }.mobile)

        assertEquals(false, ModifyPhoneViewModel().apply { sendCode("12345") }.sendCodeResult.await())
    }

    /** Chosen tags are saved and come back as the selection; before that the selection is empty. */
    @Test
    fun contentPreferencesAreSavedAndReadBack() {
        val first = ContentPreferenceViewModel().apply { loadTags() }
        assertEquals(listOf("生活", "兴趣"), first.tagList.await()!!.map { it.name })
        assertEquals(emptySet<String>(), first.selectedTagIds.await())

        first.saveTags(setOf("101", "202"), emptySet())
        assertEquals(setOf("101", "202"), first.saveResult.await())
        assertEquals(setOf("101", "202"), ContentPreferenceViewModel().apply { loadTags() }.selectedTagIds.await())
    }

    /** The hotlines are listed and a help request is accepted. */
    @Test
    fun hotlinesAreListedAndHelpIsAskedFor() {
        val model = HelpViewModel()
        model.requestHotLine()
        assertEquals(listOf("12356"), model.hotlineState.await()!!.map { it.tel })
        model.requestApplyHelp("睡不着", "小回", MOBILE)
        assertNotNull(model.applyState.await())
    }

    /** Asking a VQA question offers the server's categories. */
    @Test
    fun vqaCategoriesAreOffered() {
        val categories = VqaAskViewModel().apply { fetchVqaCategories() }.categories.await()!!
        assertEquals(listOf("情感", "职场"), categories.map { it.name })
    }

    private companion object {
        const val MOBILE = "13800000041"
        const val NEW_MOBILE = "13800000042"
    }
}
