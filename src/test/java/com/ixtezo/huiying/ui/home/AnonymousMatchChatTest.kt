package com.ixtezo.huiying.ui.home

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.MessageDialog
import app.state.SharedTextHolder
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.dialog.MatchDialog
import com.ixtezo.huiying.ui.home.activity.MatchingActivity
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.ixtezo.huiying.ui.message.dialog.ChatActionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Anonymous match chat: two matched users talk in the hidden room, ask for mutual follow, and leave. */
@RunWith(RobolectricTestRunner::class)
class AnonymousMatchChatTest {

    private val backend = Backend.start()
    private val tokens = mutableMapOf<Int, String>()
    private var first = 0
    private var second = 0
    private lateinit var group: String

    @Before
    fun matched() {
        first = signInAndMatch("13800000191")
        second = signInAndMatch("13800000192")
        group = JSONObject(runBlocking { ApiRequests.getMatchMessage().await() }).getString("group_id")
        ImClient.INSTANCE.initSdk(1600120254)
        // The match notices reach no one: neither user is signed in to IM yet.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
    }

    private fun signIn(phone: String): Int = runBlocking {
        ApiRequests.sendCode(phone).await()
        val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
        tokens[user.userId] = user.token!!
        be(user.userId)
        user.userId
    }

    private fun signInAndMatch(phone: String): Int = signIn(phone).also { runBlocking { ApiRequests.createMatch(1).await() } }

    private fun be(id: Int) {
        UserSession.setUserId(id)
        UserSession.setToken(tokens.getValue(id))
    }

    /** Signs [id] in to IM, as the splash does, and opens the hidden chat the match dialog opens. */
    private fun openChat(id: Int): ChatActivity {
        be(id)
        ImClient.INSTANCE.login(runBlocking { ApiRequests.getUserSig().await() }, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("is_hide", true).putExtra("group_id", group)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun <T> waitFor(get: () -> T?): T {
        val until = System.currentTimeMillis() + 30_000
        var v = get()
        while (v == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            v = get()
        }
        return v!!
    }

    private fun ChatActivity.dialogSaying(text: String) = waitFor {
        (supportFragmentManager.findFragmentByTag("MessageDialog") as? MessageDialog)
            ?.takeIf { it.view != null && it.binding.tvTitle.text.toString() == text }
    }

    /** The match notice MainActivity hears shows the match dialog, whose countdown opens the room the server matched. */
    @Test
    fun theMatchFoundDialogOpensTheMatchedRoom() {
        be(first)
        ImClient.INSTANCE.login(runBlocking { ApiRequests.getUserSig().await() }, null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        runBlocking { ApiRequests.getMatchMessage().await() } // the server sends the match notice again
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chat: Intent? = null
        val until = System.currentTimeMillis() + 30_000
        while (chat == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            chat = app.nextStartedActivity?.takeIf { it.component?.className == ChatActivity::class.java.name }
        }
        assertEquals(listOf(group, true), listOf(chat!!.getStringExtra("group_id"), chat.getBooleanExtra("is_hide", false)))
    }

    /** A Main closed and opened again (sign out and in, a theme switch) hears the notice once: one match dialog. */
    @Test
    fun aMainOpenedAgainShowsTheMatchDialogOnce() {
        be(first)
        ImClient.INSTANCE.login(runBlocking { ApiRequests.getUserSig().await() }, null)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { ApiRequests.getMatchMessage().await() }
        waitFor { main.supportFragmentManager.findFragmentByTag("MatchDialog") }
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.supportFragmentManager.fragments.count { it is MatchDialog })
    }

    /** The peer rejects while the match dialog shows over Main (matching minimised): 继续匹配 stays on Main and matches again. */
    @Test
    fun aMatchThePeerRejectsOverMainKeepsMainOpen() {
        be(first)
        ImClient.INSTANCE.login(runBlocking { ApiRequests.getUserSig().await() }, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        runBlocking { ApiRequests.getMatchMessage().await() }
        waitFor { main.supportFragmentManager.findFragmentByTag("MatchDialog") }
        be(second)
        runBlocking { ApiRequests.rejectMatch().await() }
        be(first)
        val prompt = waitFor { (main.supportFragmentManager.findFragmentByTag("MessageDialog") as? MessageDialog)?.takeIf { it.view != null } }
        prompt.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(main.isFinishing)
        controller.pause().stop().destroy() // its IM listener goes with it
    }

    @Test
    fun aMessageReachesThePeerWhoIsToldWhenTheSenderLeaves() {
        be(second)
        runBlocking { ApiRequests.confirmMatch().await() } // the match dialog's countdown, before the chat opens
        val chat = openChat(second)
        waitFor { chat.binding.tvAnonymousTipLine2.text.takeIf { it.contains("匿名聊天") } }
        chat.binding.etContent.setText("你好")
        chat.binding.btnSend.performClick()
        chat.onBackPressed()
        chat.dialogSaying("确定离开匿名聊天吗？离开后将无法再看到对方的消息").requireView()
            .findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { chat.isFinishing.takeIf { it } }

        val peer = openChat(first)
        waitFor { peer.messageAdapter.data.mapNotNull { it.timMessage?.textElem?.text }.takeIf { it.isNotEmpty() } }
            .let { assertEquals(listOf("你好"), it) }
        peer.dialogSaying("对方已离开聊天")
    }

    /** The hidden chat's menu shows no card of the peer (avatar, name, the tap to his profile), only 申请添加好友 and the rest. */
    @Test
    fun theHiddenChatsMenuShowsNoCardOfThePeer() {
        val chat = openChat(first)
        chat.onRightClick()
        val menu = waitFor { chat.supportFragmentManager.fragments.filterIsInstance<ChatActionDialog>().firstOrNull()?.view }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), listOf(menu.findViewById<View>(R.id.tv_add_friend).isShown,
            menu.findViewById<View>(R.id.layer_user_info).isShown))
    }

    /** The chat's rule line shows the server's match rule as a person reads it, with no markup. */
    @Test
    fun theRuleLineShowsTheMatchRuleAsText() {
        val chat = openChat(first)
        val rule = waitFor { chat.binding.tvAnonymousTipLine2.text.toString().takeIf { it.isNotEmpty() } }
        assertFalse(rule, rule.contains("<"))
    }

    @Test
    fun theMutualFollowThePeerAsksForIsAgreedInTheChat() {
        val chat = openChat(first)
        be(second)
        runBlocking { ApiRequests.applyMutualFollow(group).await() }
        be(first)
        chat.dialogSaying("对方想和你互相关注").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        val follows = waitFor {
            backend.rows("follow").map { "${it["user_id"]}>${it["to_user_id"]}" }.takeIf { it.size == 2 }
        }
        assertTrue(follows.containsAll(listOf("$first>$second", "$second>$first")))
    }

    /** 重新匹配 after the peer left matches the user who waits, and leaving the old room does not end that new one. */
    @Test
    fun aRematchAfterThePeerLeftIsNotEndedByLeavingTheOldRoom() {
        val third = signInAndMatch("13800000193") // waits in the same category
        be(second)
        runBlocking { ApiRequests.confirmMatch().await(); ApiRequests.leaveMatchTalk().await() }
        be(first)
        runBlocking { ApiRequests.confirmMatch().await() }
        UserSession.setLastMatchType(1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // its home page starts the rematch
        ShadowLooper.idleMainLooper()
        val chat = openChat(first)
        chat.dialogSaying("对方已离开聊天").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { chat.isFinishing.takeIf { it } }
        val room = waitFor { backend.rows("match").lastOrNull { (it["user_id"] as Number).toInt() == third && it["group_id"] != null } }
        main.pause().stop().destroy() // its IM listener goes with it
        be(third) // the new room is still open to the user who waited
        assertFalse(runBlocking { ApiRequests.checkMatchStatus(room["group_id"].toString()).await() }.isFinished())
    }

    private fun startedMatching(): MatchingActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = waitFor { app.nextStartedActivity?.takeIf { it.component?.className == MatchingActivity::class.java.name } }
        return Robolectric.buildActivity(MatchingActivity::class.java, intent).setup().get()
    }

    /** A match taken into the hole and cancelled from the hole's bar leaves no 匹配中 bar on the home page. */
    @Test
    fun aMatchCancelledFromTheHolesBarLeavesNoBarOnHome() {
        be(first)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        ShadowLooper.idleMainLooper()
        val pages = main.supportFragmentManager.fragments.filterIsInstance<HoleSwitchFragment>().single().childFragmentManager.fragments
        val home = pages.filterIsInstance<HomeFragment>().single()
        val hole = pages.filterIsInstance<HoleFragment>().single()
        EventBus.getDefault().post(EventBusBean("retry_match").apply { paramString1 = "2" })
        startedMatching().mBinding.enteringButton.performClick() // 进入树洞
        waitFor { hole.binding.flMinMatch.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val matching = startedMatching()
        matching.mBinding.tvCancel.performClick()
        waitFor { matching.isFinishing.takeIf { it } }
        val bar = home.binding.flMinMatch.visibility
        controller.pause().stop().destroy() // its IM listener goes with it
        assertEquals(View.GONE, bar)
    }

    /** A tap on the home page's close mark cancels the waiting match (the planets' drag handler took its touches). */
    @Test
    fun theHomeCloseMarkCancelsTheWaitingMatch() {
        val waiting = signInAndMatch("13800000196")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        val home = HomeFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        host.resume().visible() // laid out before the page measures the planets' orbit, as on a device
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the single-click guard
        val close = home.requireView().findViewById<View>(R.id.iv_min_match_close)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { close.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        waitFor { backend.rows("match").firstOrNull { (it["user_id"] as Number).toInt() == waiting && it["status"] == "cancel" } }
        host.pause().stop().destroy() // its event subscription goes with it
    }

    /** On a phone: the 沮丧 planet, tapped where it shows, picks 沮丧 (the four screen-wide planets lay on one another round a 48dp orbit, the top one taking every tap). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the orbit is measured along a real path
    fun aTappedPlanetPicksItsMood() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        val home = HomeFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        host.resume().visible()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the single-click guard
        val shown = Rect().also { home.requireView().findViewById<View>(R.id.fl_planet_dismay).getGlobalVisibleRect(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            host.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        host.pause().stop().destroy() // its event subscription goes with it
        assertEquals("沮丧", SharedTextHolder.INSTANCE.text)
    }

    /** The 匹配中 bar shows only for a match minimised to it: a home page opened with none shows none. */
    @Test
    fun aHomeWithNoMinimisedMatchShowsNoBar() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start()
        val home = HomeFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        host.resume().visible()
        ShadowLooper.idleMainLooper()
        val bar = home.binding.flMinMatch.visibility
        host.pause().stop().destroy() // its event subscription goes with it
        assertEquals(View.GONE, bar)
    }

    /** A start that finds a user waiting shows the match dialog over the matching screen, as for the one who waited. */
    @Test
    fun aStartThatFindsAWaitingPeerShowsTheMatchDialogOverTheMatchingScreen() {
        signInAndMatch("13800000194") // waits in the same category
        signIn("13800000195")
        ImClient.INSTANCE.login(runBlocking { ApiRequests.getUserSig().await() }, null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        EventBus.getDefault().post(EventBusBean("retry_match").apply { paramString1 = "1" })
        val matching = startedMatching()
        var dialog: androidx.fragment.app.Fragment? = null
        val until = System.currentTimeMillis() + 30_000
        while (dialog == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the matching screen asks each second
            dialog = matching.supportFragmentManager.findFragmentByTag("MatchDialog")
        }
        main.pause().stop().destroy() // its IM listener goes with it
        assertTrue(dialog != null)
    }
}
