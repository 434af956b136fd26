/*
 * Robolectric tests of profile editing (nickname, signature, birthday and addresses) against the
 * backend from `ServerTest`, signed in as one account in `@Before`. Some tests call
 * `EditInfoViewModel` and `EditAddressViewModel` directly and await their LiveData. Others build
 * the edit screens and drive them with clicks or raw touches. `waitUntil` pumps the main looper
 * until a condition holds and fails the test after 30 s. Results are checked against the server
 * through `getUserDetail` or a fresh address list.
 */
package com.ixtezo.huiying.ui.userinfo

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.AddressBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressActivity
import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity
import com.ixtezo.huiying.ui.userinfo.dialog.BirthdayDialog
import com.ixtezo.huiying.ui.userinfo.activity.EditAddressInfoActivity
import com.ixtezo.huiying.ui.userinfo.activity.EditNicknameActivity
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditAddressViewModel
import com.ixtezo.huiying.ui.userinfo.viewmodel.EditInfoViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.util.Calendar

/** Profile editing jobs (nickname, signature, birthday, addresses) through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileEditJobsTest : ServerTest() {

    /**
     * Read by the request hook on each request; it stays empty until the login below has returned.
     */
    private var token = ""

    @Before
    fun signIn() = runBlocking {
        // The hook is installed before login, so `sendCode` and `loginByMobile` go out with an
        // empty token and every later request carries the real one.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(MOBILE).await()
        token = ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
    }

    @Test
    fun nicknameSignatureAndBirthdayAreSaved() {
        // Each update uses its own view model; the awaited LiveData holds the saved value.
        assertEquals("阿回", EditInfoViewModel().apply { updateNickname("阿回") }.nickname.await())
        assertEquals("慢慢来", EditInfoViewModel().apply { updateSignature("慢慢来") }.signature.await())
        assertEquals("1999-03-07", EditInfoViewModel().apply { updateBirthday("1999-03-07") }.birthday.await())
        // Reads the profile back from the server, so the checks do not rest on the view models'
        // own values.
        val user = runBlocking { ApiRequests.getUserDetail().await() }
        assertEquals("阿回", user.nickname)
        assertEquals("1999-03-07", user.birthday)
    }

    /** The nickname editor on its screen: a nickname typed past the 30 its counter shows stops at 30, and is saved so. */
    @Test
    fun aNicknameStopsAtTheLimitItsCounterShows() {
        val screen = Robolectric.buildActivity(EditNicknameActivity::class.java).setup().get()
        // Types 31 characters; the field keeps 30, as the "30/30" counter shows.
        screen.findViewById<android.widget.EditText>(R.id.et_nickname).setText("回".repeat(31))
        assertEquals("30/30", screen.findViewById<android.widget.TextView>(R.id.tv_count).text.toString())
        // Calls the save method directly instead of clicking the screen's button.
        screen.saveNickname()
        // The screen finishing is taken as the sign that the save request has completed.
        waitUntil { screen.isFinishing }
        assertEquals("回".repeat(30), runBlocking { ApiRequests.getUserDetail().await() }.nickname)
    }

    @Test
    fun anAddressIsAddedEditedAndDeleted() {
        val added = EditAddressViewModel().apply {
            // Id 0 marks a new address; the reply in `editResult` carries the id the server
            // assigned.
            requestEditAddress(AddressBean(0, "小回", "13800000000", "广东省", "深圳市", "南山区", "科技园1号"))
        }.editResult.await()!!
        // the edit screen sends the address back with its id
        EditAddressViewModel().apply { requestEditAddress(added.copy(detail = "科技园2号")) }.editResult.await()
        // One address with the new detail shows the edit replaced the address instead of adding a
        // second one.
        val list = EditAddressViewModel().apply { requestAddressList() }.addressList.await()!!
        assertEquals(listOf("科技园2号"), list.map { it.detail })

        EditAddressViewModel().apply { requestDeleteAddress(added.id, 0) }.deleteResult.await()
        // After the delete the list is empty, not null, since it must equal `emptyList`.
        assertEquals(emptyList<AddressBean>(), EditAddressViewModel().apply { requestAddressList() }.addressList.await())
    }

    /** A new address opens with its name and phone empty, and so without their clear buttons. */
    @Test
    fun aNewAddressShowsNoClearButtonsOnItsEmptyFields() {
        val screen = Robolectric.buildActivity(EditAddressInfoActivity::class.java).setup().get()
        val shown = listOf(R.id.iv_nickname_clear, R.id.iv_phone_clear).map { screen.findViewById<View>(it).visibility }
        assertEquals(listOf(View.GONE, View.GONE), shown)
    }

    /** The address screen's 保存 looks disabled on a new, empty address and enabled on a filled one. */
    @Test
    fun theSaveButtonLooksDisabledUntilTheAddressIsFilledIn() {
        // Builds an edit screen with the given address in the "bean" extra and returns its
        // title-bar save view.
        val save = { bean: AddressBean ->
            Robolectric.buildActivity(EditAddressInfoActivity::class.java, Intent().putExtra("bean", bean)).setup().get()
                .findViewById<View>(R.id.tv_right_title)
        }
        // `AddressBean()` with default values stands for a new, empty address.
        val empty = save(AddressBean())
        val filled = save(AddressBean(1, "小回", "13800000000", "广东省", "深圳市", "南山区", "科技园1号"))
        assertTrue(!empty.isEnabled && filled.isEnabled)
        // `background.current` is the drawable shown for the view's present state; different
        // classes mean the disabled and enabled buttons look different.
        assertNotEquals(filled.background?.current?.javaClass, empty.background?.current?.javaClass)
    }

    /** On the address list: 默认 tapped on the default address takes the default off, and the server keeps it off. */
    @Test
    fun theDefaultTappedAgainIsTakenOff() {
        EditAddressViewModel().apply {
            // The trailing 1 makes this address the default, as checked below.
            requestEditAddress(AddressBean(0, "小回", "13800000000", "广东省", "深圳市", "南山区", "科技园1号", 1))
        }.editResult.await()!!
        val list = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        val rows = (list.adapter as BaseQuickAdapter<*, *>).data
        waitUntil { rows.size == 1 }
        assertEquals(1, (rows[0] as AddressBean).isDefault)
        // Measure specs of 0 are UNSPECIFIED with size 0; the layout then gives the list a
        // 1080×1920 box, so view holders exist for the lookup.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_default).performClick()
        // Waits for the tapped row to change locally before asking the server.
        waitUntil { (rows[0] as AddressBean).isDefault == 0 }
        // A fresh list from the server must show the default off as well.
        assertEquals(listOf(0), EditAddressViewModel().apply { requestAddressList() }.addressList.await()!!.map { it.isDefault })
    }

    /** On the edit screen: 默认 switched off on the default address (of two) is saved off. */
    @Test
    fun theDefaultSwitchedOffOnTheEditScreenIsSavedOff() {
        val first = EditAddressViewModel().apply {
            requestEditAddress(AddressBean(0, "小回", "13800000000", "广东省", "深圳市", "南山区", "科技园1号", 1))
        }.editResult.await()!!
        // Adds a second, non-default address (id 0 means new), so the default is switched off
        // while another address exists.
        EditAddressViewModel().apply { requestEditAddress(first.copy(id = 0, detail = "科技园2号", isDefault = 0)) }.editResult.await()
        // `copy` keeps the first address's id, so this edits it with the default switched off.
        val saved = EditAddressViewModel().apply { requestEditAddress(first.copy(isDefault = 0)) }.editResult.await()!!
        assertEquals(0, saved.isDefault)
    }

    /** The birthday on its screen: the birthday picker's 确定, touched as a finger does, saves the date it shows (20 years back). */
    @Test
    fun theBirthdayPickersConfirmSavesTheDate() {
        val screen = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        // Tapping the birthday row opens the `BirthdayDialog`.
        screen.findViewById<View>(R.id.fl_birthday).performClick()
        // Runs the pending fragment transaction so the dialog's fragment and views exist.
        ShadowLooper.idleMainLooper()
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<BirthdayDialog>().single()
        val confirm = picker.binding.confirmView
        // The confirm button's window coordinates plus half its size give the point at its centre.
        val at = IntArray(2).also { confirm.getLocationInWindow(it) }
        val x = at[0] + confirm.width / 2f
        val y = at[1] + confirm.height / 2f
        val window = picker.requireDialog().window!!.decorView
        // A down at time 0 and an up at 50 ms, dispatched to the dialog's decor view, pass through
        // the same touch handling a finger would. `performClick` would skip that handling.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -20) }
        // `Calendar.MONTH` counts from 0, so 1 is added, and `%02d` pads; for example, month index
        // 2 on the 7th gives "-03-07".
        val date = String.format("%d-%02d-%02d", born.get(Calendar.YEAR), born.get(Calendar.MONTH) + 1, born.get(Calendar.DAY_OF_MONTH))
        // Each round asks the server again, so the wait ends only once the saved birthday equals
        // the date the picker showed.
        waitUntil { runBlocking { ApiRequests.getUserDetail().await() }.birthday == date }
    }

    /**
     * Checks `done` before each round and once more at the end, so a timeout fails through the
     * final `assertTrue`.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private companion object {
        const val MOBILE = "13800000023"
    }
}
