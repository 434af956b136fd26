package com.ixtezo.huiying.ui.group

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.Utils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.StatusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.group.viewmodel.GroupHomeViewModel
import com.ixtezo.huiying.ui.group.viewmodel.GroupViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Create a group with an uploaded cover, find it, post in it and edit it, through the screens' view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupPublishJobsTest : ServerTest() {

    private var token = ""

    @Before
    fun sendToken() {
        Utils.init(RuntimeEnvironment.getApplication()) // App does this; the upload's image compression needs it
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
    }

    @After
    fun dropToken() {
        RxHttpPlugins.init(OkHttpClient())
    }

    @Test
    fun aGroupIsCreatedWithItsCoverFoundPostedInAndEdited() {
        runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
        // PublishGroupFragment: the cover is uploaded, then the group is created with its url
        val cover = File.createTempFile("cover", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        DynamicPublishViewModel().apply { uploadGroupFile(cover.path, "观星社", "一起看星星") }.createGroupResult.await()

        // Discovery: searching by name finds it
        val group = GroupViewModel().apply { requestGroupList("观星", 0, 1, 0) }.groupList.await()!!.data!!.single()
        assertEquals("观星社", group.name)
        assert(!group.image.isNullOrEmpty())

        // The group home lists the posts made in the group
        runBlocking { ApiRequests.createTie(1, 0, "", "今晚有流星", "", "", "", group.id, 0).await() }
        val posts = DynamicViewModel().apply { requestQuanziTieList(group.id, 0, 1) }.homeLiveData.await()!!
        assertEquals(listOf("今晚有流星"), posts.data!!.map { it.content })

        // GroupEditActivity with no new cover sends the old image again
        GroupHomeViewModel().apply { requestGroupEdit(group.id, "观星会", "看星星", group.image) }.editLiveData.await()
        val edited = GroupHomeViewModel().apply { requestGroupDetail(group.id) }.detailLiveData.await()!!
        assertEquals(listOf("观星会", "看星星", group.image), listOf(edited.name, edited.desc, edited.image))
    }

    private companion object {
        const val MOBILE = "13800000031"
    }

    /** The circle form (建个圈子, position 2) shows the cover, 重新上传 and 删除 only once a cover is picked: none before. */
    @Test
    fun theCircleFormShowsNoCoverControlsBeforeACoverIsPicked() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity::class.java).putExtra("position", 2)
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val form = activity.supportFragmentManager.findFragmentById(R.id.project_fragment_container)!!.requireView()
        val shown = listOf(R.id.iv_cover, R.id.tv_reselect, R.id.tv_delete).map { form.findViewById<View>(it).visibility }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), shown)
    }

    /** A cover whose upload fails (the network gone) hides the upload's loading dialog before the failure toast. */
    @Test
    fun aCoverUploadThatFailsHidesItsLoadingDialog() = failedUpload(DynamicPublishViewModel()) { uploadGroupFile(it, "观星社", "一起看星星") }

    /** The same for a new cover picked on the group edit screen (GroupEditActivity's model). */
    @Test
    fun anEditedCoverUploadThatFailsHidesItsLoadingDialog() = failedUpload(GroupHomeViewModel()) { uploadGroupFile(it, 1, "观星社", "一起看星星") }

    private fun <M : com.ixtezo.huiying.base.viewmodel.BaseViewModel> failedUpload(model: M, upload: M.(String) -> Unit) {
        val cover = File.createTempFile("cover", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        System.setProperty(BaseUrl.PROPERTY, "http://127.0.0.1:1/")
        val states = mutableListOf<Any?>()
        model.modelInstance.observeForever { states.add(it) }
        model.upload(cover.path)
        val until = System.currentTimeMillis() + 30_000
        while (states.none { it is StatusBean.ShowToast } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(listOf(StatusBean.ShowLoadingDialog::class, StatusBean.HideLoadingDialog::class, StatusBean.ShowToast::class), states.map { it!!::class })
    }
}
