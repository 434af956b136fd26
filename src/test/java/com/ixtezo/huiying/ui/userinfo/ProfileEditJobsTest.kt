package com.ixtezo.huiying.ui.userinfo

import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditAddressViewModel
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditInfoViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** Profile editing jobs (nickname, signature, birthday, addresses) through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileEditJobsTest : ServerTest() {

    private var token = ""

    @Before
    fun signIn() = runBlocking {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(MOBILE).await()
        token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
    }

    @Test
    fun nicknameSignatureAndBirthdayAreSaved() {
        assertEquals("阿回", EditInfoViewModel().apply { updateNickname("阿回") }.nickname.await())
        assertEquals("慢慢来", EditInfoViewModel().apply { updateSignature("慢慢来") }.signature.await())
        assertEquals("1999-03-07", EditInfoViewModel().apply { updateBirthday("1999-03-07") }.birthday.await())
        val user = runBlocking { ApiRequests.getUserDetail().await() }
        assertEquals("阿回", user.nickname)
        assertEquals("1999-03-07", user.birthday)
    }

    @Test
    fun anAddressIsAddedEditedAndDeleted() {
        val added = EditAddressViewModel().apply {
            requestEditAddress(AddressBean(0, "小回", "13800000000", "广东省", "深圳市", "南山区", "科技园1号"))
        }.editResult.await()!!
        // the edit screen sends the address back with its id
        EditAddressViewModel().apply { requestEditAddress(added.copy(detail = "科技园2号")) }.editResult.await()
        val list = EditAddressViewModel().apply { requestAddressList() }.addressList.await()!!
        assertEquals(listOf("科技园2号"), list.map { it.detail })

        EditAddressViewModel().apply { requestDeleteAddress(added.id, 0) }.deleteResult.await()
        assertEquals(emptyList<AddressBean>(), EditAddressViewModel().apply { requestAddressList() }.addressList.await())
    }

    private companion object {
        const val MOBILE = "13800000023"
    }
}
