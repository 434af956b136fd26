package com.ixtezo.huiying.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.mine.dialog.MineMorePopup
import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity
import com.ixtezo.huiying.utils.UserSession
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Job 71: the Mine tab's reply number copies, its signature opens the editor, its cover opens the preview, "more" opens the panel, whose wallet entry opens the wallet (#102). */
@RunWith(RobolectricTestRunner::class)
class MineTabHeaderTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun theReplyNumberCopiesTheSignatureAndCoverOpenTheirScreensAndMoreOpensThePanelWithTheWallet() {
        runBlocking {
            val phone = "13800000071"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        val replyId = { main.findViewById<TextView>(R.id.tv_reply_id) }
        idleUntil { replyId().text.startsWith("回应号：") }

        replyId().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(replyId().text.removePrefix("回应号：").toString(), clip.primaryClip!!.getItemAt(0).text.toString())

        main.findViewById<View>(R.id.tv_signature).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EditSignatureActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        main.findViewById<View>(R.id.iv_cover).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LargeImageActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        main.findViewById<View>(R.id.iv_more).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && views(dialog.window!!.decorView).any { it is MineMorePopup })

        dialog.window!!.decorView.findViewById<View>(R.id.item_more_wallet).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WalletActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** A full first page of my works leaves room to load more: the 21st work comes with the next page. */
    @Test
    fun aFullPageOfWorksLoadsTheNextPage() {
        runBlocking {
            val phone = "13800000072"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            repeat(21) { ApiRequests.createTie(1, 1, "", "作品$it", "", null, null, 0, 0).await() }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        fun works() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MineWorksFragment>().first { it.requireArguments().getString("tab") == "WORKS" }
        fun count() = runCatching { works().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount }.getOrDefault(0)
        idleUntil { count() == 20 }
        assertEquals(20, count())
        works().requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoLoadMore()
        idleUntil { count() == 21 }
        assertEquals(21, count())
    }

    /** On a Main recreated (rotation, theme switch) a tap on the Mine tab it shows still reloads my works. */
    @Test
    fun theMineTabReloadsMyWorksOnARecreatedMain() {
        val phone = "13800000073"
        runBlocking {
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            ApiRequests.createTie(1, 1, "", "第一件", "", null, null, 0, 0).await()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.tv_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val main = controller.recreate().get()
        fun count() = runCatching {
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<MineWorksFragment>().first { it.requireArguments().getString("tab") == "WORKS" }
                .requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        }.getOrDefault(0)
        idleUntil { count() == 1 }
        runBlocking { ApiRequests.createTie(1, 1, "", "第二件", "", null, null, 0, 0).await() }
        main.findViewById<View>(R.id.tv_mine).performClick()
        idleUntil { count() == 2 }
        assertEquals(2, count())
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
