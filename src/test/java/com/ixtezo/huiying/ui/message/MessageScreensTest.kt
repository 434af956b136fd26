/*
 * Runs the messages tab, MainActivity's unread badge and ChatActivity against a Backend started
 * for each test and the IM server reached through ImServer, signing users in the way login and the
 * splash screen do. A test usually signs the peer in first and the sender last, so both ids are
 * known and the session and IM client are left on the sender; signing back in as the peer switches
 * sides. Screens fill through IM callbacks and HTTP, so waitUntil polls while advancing the main
 * looper clock. stop() shuts the backend and clears the base-URL property, the session values and
 * both init flags, so the next test starts with no session and an empty IM.
 */
package com.ixtezo.huiying.ui.message

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.EmojiAdapter
import app.chat.adapter.EmojiCategoryAdapter
import com.ixtezo.huiying.bean.EmojiCategoryBean
import com.ixtezo.huiying.ui.message.fragment.EmojiFragment
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.message.activity.NotificationLikeActivity
import com.ixtezo.huiying.utils.AppInitializer
import com.ixtezo.huiying.utils.AudioController
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.UserSession
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.ImServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The messages tab and the one-to-one chat as App runs them, over the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own Backend, whose
     * lastCode and rows the tests read and change.
     */
    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        // Clearing the BaseUrl.PROPERTY system property leaves no base URL from this test to the
        // next one.
        System.clearProperty(BaseUrl.PROPERTY)
        // The session goes back to an empty token, user 0 and no privacy consent.
        UserSession.setToken("")
        UserSession.setUserId(0)
        UserSession.setPrivacyAgreed(false)
        // The next test's App is a new process: its IM starts empty.
        AppInitializer.initialized = false
        ImClient.sdkInitialized = false
    }

    /** Signs in by phone code and to IM with the server's sig, as login and Splash do. */
    private fun signIn(mobile: String): Int = runBlocking {
        // Runs the app's post-consent initialisation before any request or IM call is made.
        AppInitializer.INSTANCE.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        ApiRequests.sendCode(mobile).await()
        // The code has to be requested first, because lastCode reads back what the backend issued
        // for sendCode.
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        // The session takes this user's IM id and token before getUserSig is called.
        UserSession.setUserId(user.userId)
        UserSession.setToken(user.token!!)
        // IM login uses the server-issued sig with a null callback, so nothing here waits for it
        // to finish.
        ImClient.INSTANCE.login(ApiRequests.getUserSig().await(), null)
        // Returns user.id, which the tests use as the IM peer id through toString and as the
        // chat's id extra; UserSession holds user.userId.
        user.id
    }

    /**
     * Each round sleeps 20 ms and advances the main looper clock by 100 ms, for at most 30 s of
     * real time. Unlike the other files' helpers it asserts nothing, so callers check the outcome
     * themselves.
     */
    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Builds a fully set-up chat with userId, passing its id and title extras, and returns the
     * activity.
     */
    private fun chat(userId: Int) = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("id", userId).putExtra("title", "对方")).setup().get()

    @Test
    fun theMessagesTabListsTheChatAndRedDotsAndTheTabBadgeAddsImAndServerCounts() {
        // B signs in first and A last, so the requests and the message below are A's.
        val b = signIn(B)
        val a = signIn(A)
        runBlocking {
            // Following B and sending a friend request give B the two server counts the badge
            // adds.
            ApiRequests.addAppreciate(b, 9, 0).await()
            ApiRequests.applyFriend(b).await()
        }
        // The text goes from A to B through IM; the null callbacks mean nothing waits for its
        // delivery.
        ImClient.INSTANCE.sendMessage(ImClient.INSTANCE.createTextMessage("你好"), b.toString(), null, 0, false, null, null)

        signIn(B)
        UserSession.setHoleGuideNeeded(false) // a returning user: the home page shows first, not the tree hole
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time runs MainActivity's start-up work before the tab is switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.tv_message).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        // The conversation row, the follower count and the badge fill from separate sources, so
        // the wait covers all three at once.
        waitUntil { tab.binding.rvMessages.adapter!!.itemCount == 1 && tab.binding.btnThird.text.toString() == "1" && main.mBinding.tvUnreadCount.text.toString() == "3" }
        val conversation = (tab.binding.rvMessages.adapter as app.chat.adapter.ConversationAdapter).data.single() as V2TIMConversation
        // The conversation is keyed by A's id as a string and holds the one unread message.
        assertEquals(listOf(a.toString(), 1), listOf(conversation.userID, conversation.unreadCount))
        assertEquals("1", tab.binding.btnThird.text.toString()) // the new follower
        // One unread chat message plus the server's two (a new follower and a friend request).
        assertEquals("3", main.mBinding.tvUnreadCount.text.toString())
    }

    /** Reading the new followers from the Messages tab takes them off the tab badge on return. */
    @Test
    fun readingTheNewFollowersTakesThemOffTheTabBadge() {
        val b = signIn(B)
        signIn(A)
        // A following B gives B one server count and no chat.
        runBlocking { ApiRequests.addAppreciate(b, 9, 0).await() }
        signIn(B)
        UserSession.setHoleGuideNeeded(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.tv_message).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        // The badge reads 1 here because only the follower counts: no chat or friend request was
        // sent.
        waitUntil { tab.binding.btnThird.text.toString() == "1" && main.mBinding.tvUnreadCount.text.toString() == "1" }
        assertEquals(View.VISIBLE, main.mBinding.tvUnreadCount.visibility)
        // tvTime4 starts the followers screen; only its Intent is recorded, so the test builds
        // that activity from nextStartedActivity.
        tab.binding.tvTime4.performClick()
        val followers = Robolectric.buildActivity(NotificationLikeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { followers.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        // Pausing and resuming MainActivity stands for the return from the followers screen; the
        // badge must be gone after it.
        controller.pause().resume()
        waitUntil { main.mBinding.tvUnreadCount.visibility == View.GONE }
        assertEquals(View.GONE, main.mBinding.tvUnreadCount.visibility)
    }

    @Test
    fun readingTheChatTakesItsMessageOffTheTabBadge() {
        val b = signIn(B)
        val a = signIn(A)
        // A one-message chat from A gives B a badge of 1 with no server counts.
        ImClient.INSTANCE.sendMessage(ImClient.INSTANCE.createTextMessage("在吗"), b.toString(), null, 0, false, null, null)
        signIn(B)
        UserSession.setHoleGuideNeeded(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.mBinding.tvUnreadCount.text.toString() == "1" }
        // Opening the chat with A is enough; the messages tab is never shown.
        chat(a)
        waitUntil { main.mBinding.tvUnreadCount.visibility == View.GONE }
        // The badge text is reset to 0 as well as hidden.
        assertEquals(listOf("0", View.GONE), listOf(main.mBinding.tvUnreadCount.text.toString(), main.mBinding.tvUnreadCount.visibility))
    }

    /** The server's notices (a match found) come from the IM service's admin account; opening that row reads them. */
    @Test
    fun openingTheServiceNoticesRowTakesItsCountOffTheTabBadge() {
        val b = signIn(B)
        // A custom message from the administrator account with a JSON body reaches B through IM as
        // one unread service notice.
        ImServer.sendCustomMessage("administrator", b.toString(), null, """{"type":22,"body":{"group_id":"9"}}""".toByteArray())
        // Idling delivers the notice before MainActivity reads the unread counts.
        shadowOf(Looper.getMainLooper()).idle()
        UserSession.setHoleGuideNeeded(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_message).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        // childCount counts laid-out rows, so 1 means the notices row is on screen and not only in
        // the adapter.
        waitUntil { tab.binding.rvMessages.childCount == 1 && main.mBinding.tvUnreadCount.text.toString() == "1" }
        // The click goes to cl_container, the row's clickable area.
        tab.binding.rvMessages.getChildAt(0).findViewById<View>(R.id.cl_container).performClick()
        waitUntil { main.mBinding.tvUnreadCount.visibility == View.GONE }
        assertEquals(View.GONE, main.mBinding.tvUnreadCount.visibility)
    }

    /** The 开启通知 prompt shows while notifications are off, and its close mark hides it. */
    @Test
    fun theNotificationPromptClosesByItsMark() {
        signIn(B)
        UserSession.setHoleGuideNeeded(false)
        // With notifications reported off, the tab shows its tvTime3 prompt.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_message).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        // Idling lets the tab's start-up work run before the prompt's visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.binding.tvTime3.isShown)
        // The click hides the prompt at once, with no further idling.
        tab.binding.ivIcon4.performClick()
        assertFalse(tab.binding.tvTime3.isShown)
    }

    @Test
    fun aConversationShowsThePeersNicknameAndOpensHisChatUnderIt() {
        val b = signIn(B)
        val a = signIn(A)
        ImClient.INSTANCE.sendMessage(ImClient.INSTANCE.createTextMessage("你好"), b.toString(), null, 0, false, null, null)
        signIn(B)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_message).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        waitUntil { tab.binding.rvMessages.childCount == 1 }
        // The id is read through Number because the stored row's numeric type is not fixed to Int.
        val nickname = backend.rows("user").single { (it["id"] as Number).toInt() == a }["nickname"]
        val row = tab.binding.rvMessages.getChildAt(0)
        row.findViewById<View>(R.id.cl_container).performClick()
        // generateSequence drains nextStartedActivity until it returns null and keeps the last
        // intent, so any earlier starts are skipped.
        val chat = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(listOf(nickname, nickname), listOf(row.findViewById<TextView>(R.id.tv_nickname).text.toString(), chat.getStringExtra("title")))
    }

    @Test
    fun aDeletedConversationLeavesTheList() {
        val b = signIn(B)
        signIn(A)
        // A stays signed in, so the tab lists A's own conversation with B.
        ImClient.INSTANCE.sendMessage(ImClient.INSTANCE.createTextMessage("在"), b.toString(), null, 0, false, null, null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_message).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        waitUntil { tab.binding.rvMessages.childCount == 1 }
        tab.binding.rvMessages.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation dialog is the tab's only child fragment, and tv_confirm carries out the
        // delete.
        tab.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tab.binding.rvMessages.adapter!!.itemCount)
    }

    @Test
    fun aTextSentInTheChatReachesThePeersChat() {
        val b = signIn(B)
        val a = signIn(A)
        val screen = chat(b)
        assertFalse(screen.binding.ivAnonymousWarn1.isShown) // the anonymous chat's tip is not in a friend's chat
        screen.binding.etContent.setText("晚上好")
        screen.binding.btnSend.performClick()
        // The sender's list holds one row of type 10000 straight after the click; the receiver's
        // row below has type 1 with the same text.
        assertEquals(listOf(10000), screen.messageAdapter.data.map { it.type })

        signIn(B)
        val other = chat(a)
        waitUntil { other.messageAdapter.data.isNotEmpty() }
        // The peer's list fills from IM history after the chat opens, hence the wait.
        assertEquals(listOf(1 to "晚上好"), other.messageAdapter.data.map { it.type to it.timMessage!!.textElem!!.text })
    }

    @Test
    fun aUserWhoTakesFriendsOnlyRefusesAStrangersMessage() {
        val b = signIn(B)
        // 0 is the privacy screen's 拒绝 (strangers may not message); 1 is 允许
        runBlocking { ApiRequests.updateUserProfile(null, null, null, null, null, null, null, null, null, null, 0, null, null).await() }
        signIn(A)
        val screen = chat(b)
        // The send is tried only once chatPermission has loaded, since the refusal depends on it.
        waitUntil { screen.chatPermission != null }
        screen.binding.etContent.setText("在吗")
        screen.binding.btnSend.performClick()
        // No row is added, and the refusal is shown as a toast.
        assertEquals(emptyList<Any>(), screen.messageAdapter.data)
        assertEquals("对方仅允许好友私聊", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aUserTheOtherBlockedIsToldSoWhenSending() {
        val a = signIn(A)
        val b = signIn(B)
        // B blocks A, then the session goes back to A to send.
        runBlocking { ApiRequests.addBlack(a).await() }
        signIn(A)
        val screen = chat(b)
        waitUntil { screen.chatPermission != null }
        screen.binding.etContent.setText("在吗")
        screen.binding.btnSend.performClick()
        assertEquals(emptyList<Any>(), screen.messageAdapter.data)
        // ChatPermissionBean's own words for is_black; "对方已被拉黑" is the blocker's side
        assertEquals("你已被对方拉黑", ShadowToast.getTextOfLatestToast())
    }

    /** Friends skip the chat check (check_friend answers 1), so a block between friends must end that answer for both sides. */
    @Test
    fun aBlockBetweenFriendsStopsASendFromEitherSide() {
        val b = signIn(B)
        val a = signIn(A)
        runBlocking { ApiRequests.applyFriend(b).await() }
        signIn(B)
        runBlocking {
            // B accepts A's only pending request, so A and B are friends before B blocks A.
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await().single().id, 1).await()
            ApiRequests.addBlack(a).await()
        }
        // Each pass signs one side in and chats with the other: A to B, then B to A.
        for ((me, other) in listOf(A to b, B to a)) {
            signIn(me)
            val screen = chat(other)
            // Between friends the friend check is answered as well as the permission, so the send
            // waits for both.
            waitUntil { screen.chatPermission != null && screen.chatViewModel.friendCheckStatusResult.value != null }
            screen.binding.etContent.setText("在吗")
            screen.binding.btnSend.performClick()
            // The mobile is the assertion's message, naming the side whose send got through.
            assertEquals(me, emptyList<Any>(), screen.messageAdapter.data)
        }
    }

    @Test
    fun theEmojiPanelListsTheServersPacksAndAPickedEmojiIsSent() {
        val b = signIn(B)
        val a = signIn(A)
        val screen = chat(b)
        // The category bar fills from the server's emoji packs; here there is one, named 默认.
        val categories = screen.findViewById<RecyclerView>(R.id.rv_emoticon_category).adapter as EmojiCategoryAdapter
        waitUntil { categories.data.isNotEmpty() }
        val pack = categories.data.single() as EmojiCategoryBean
        assertEquals("默认", pack.name)
        // The emoji icon opens the panel, whose pager shows the pack's page.
        screen.binding.ivEmoji.performClick()
        assertTrue(screen.binding.panelEmotion.isShown)
        // The pager attaches its EmojiFragment pages later, so the wait is for one whose view
        // exists.
        waitUntil { screen.supportFragmentManager.fragments.any { it is EmojiFragment && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<EmojiFragment>().single()
        val emojis = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { emojis.childCount > 0 }
        assertEquals(listOf("微笑"), (emojis.adapter as EmojiAdapter).data.map { (it as EmojiCategoryBean).name })
        emojis.getChildAt(0).performClick()
        // The picked emoji adds a row of type 10004 to the sender's list.
        assertEquals(listOf(10004), screen.messageAdapter.data.map { it.type })

        signIn(B)
        val other = chat(a)
        waitUntil { other.messageAdapter.data.isNotEmpty() }
        // The receiver gets one row of type 8 whose face element has index 11.
        assertEquals(listOf(8 to 11), other.messageAdapter.data.map { it.type to it.timMessage!!.faceElem!!.index })
    }

    /** At a phone's size a finger's tap on the emoji icon opens the emoji panel on the screen, under the input bar. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theEmojiIconOpensThePanelOnThePhonesScreen() {
        val b = signIn(B)
        signIn(A)
        val screen = chat(b)
        // The touch goes through the window instead of performClick, so layout and hit testing at
        // this screen size decide whether the icon receives it.
        tap(screen.binding.ivEmoji)
        // isShown is true even for a view pushed off screen; getGlobalVisibleRect returning true
        // means part of the panel lies inside the window.
        assertTrue(screen.binding.panelEmotion.isShown && screen.binding.panelEmotion.getGlobalVisibleRect(android.graphics.Rect()))
    }

    /** A person's tap: a down and an up at the view's centre, sent through its window as a finger's touch is. */
    private fun tap(view: View) {
        // The touch point is the view's centre in window coordinates; for example, a view 40 wide
        // at x 100 is touched at x 120.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Each event is dispatched from the root view so hit testing finds the target, then
            // recycled.
            android.view.MotionEvent.obtain(0L, 0L, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        // View posts its click when the up event arrives, so idling runs it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun clearingTheChatRecordEmptiesMyChatButNotThePeers() {
        val b = signIn(B)
        val a = signIn(A)
        // A sends to B, so A's own chat with B opens holding that message.
        ImClient.INSTANCE.sendMessage(ImClient.INSTANCE.createTextMessage("早"), b.toString(), null, 0, false, null, null)
        val screen = chat(b)
        assertEquals(1, screen.messageAdapter.data.size)
        // The title's right text opens the chat's menu dialog; click then picks clear record and
        // confirms it.
        screen.binding.titleBar.tvRightTitle.performClick()
        click(screen, R.id.tv_clear_chat_record)
        click(screen, R.id.tv_submit)
        assertEquals(emptyList<Any>(), screen.messageAdapter.data)
        // A freshly opened chat loads nothing back, so the clear reached the stored history and
        // not only the adapter.
        assertEquals(emptyList<Any>(), chat(b).messageAdapter.data)

        signIn(B)
        // B's copy keeps its message, since clearing only touches A's side.
        assertEquals(1, chat(a).messageAdapter.data.size)
    }

    /** A voice message plays on a tap, its icon moving while it plays and still again at its end; leaving the chat stops it. */
    @Test
    @Config(qualifiers = "h1200dp") // room for the message list under the input bar
    fun aVoiceMessagePlaysWithItsIconMovingUntilItsEnd() {
        val b = signIn(B)
        val a = signIn(A)
        // The clip's bytes are never decoded; the playing time comes from the MediaInfo registered
        // below, and the 3 passed with it is shown as 3s.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "voice.m4a").apply { writeBytes(ByteArray(64)) }
        ImClient.INSTANCE.sendMessage(ImClient.INSTANCE.createSoundMessage(clip.path, 3), b.toString(), null, 0, false, null, null)
        signIn(B)
        val controller = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("id", a).putExtra("title", "对方")).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 1 }
        // The peer's clip is fetched into the chat's sound cache and played from there.
        val sound = screen.messageAdapter.data.single().timMessage!!.soundElem!!
        // The path is built as externalCacheDir/sound/download/ followed by the uuid, so the
        // shadow player finds the MediaInfo registered under it.
        val cached = "${screen.externalCacheDir!!.absolutePath}/sound/download/${sound.uuid}"
        // The clip lasts 3000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached), ShadowMediaPlayer.MediaInfo(3_000, 0))
        val row = list.getChildAt(0)
        assertEquals("3s", row.findViewById<TextView>(R.id.tv_sound_second).text.toString())
        row.findViewById<View>(R.id.cl_sound_container).performClick()
        val icon = row.findViewById<ImageView>(R.id.iv_sound).background as AnimationDrawable
        // Straight after the click the player runs and the icon's AnimationDrawable is animating.
        assertTrue(AudioController.isPlaying() && icon.isRunning)
        // Four seconds of looper time pass the 3 s clip, so its completion stops both.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(AudioController.isPlaying() || icon.isRunning)

        // A second play starts, then the activity is torn down while it runs.
        row.findViewById<View>(R.id.cl_sound_container).performClick()
        assertTrue(AudioController.isPlaying())
        controller.pause().stop().destroy()
        assertFalse(AudioController.isPlaying())
    }

    /** A voice clip recorded in the chat (语音, hold the button, release) is sent and drawn as my voice row with its length. */
    @Test
    @Config(qualifiers = "h1200dp") // room for the message list under the input bar
    fun aVoiceMessageRecordedInTheChatShowsItsRowWithItsLength() {
        val b = signIn(B)
        signIn(A)
        // Granting RECORD_AUDIO lets the dialog record without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every media source reports 3200 ms, so the recorded clip shows as 3s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_200, 0) } // the recorded file's length
        val screen = chat(b)
        // The voice icon opens RecordVoiceDialog, and idling attaches it before its binding is
        // read.
        screen.binding.ivVoice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val button = screen.supportFragmentManager.fragments.filterIsInstance<RecordVoiceDialog>().single().mBinding.clickableView
        // Down, then 3999 ms of looper time, then up: holding the button that long makes the
        // recording.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_999))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 1 }
        // The sent clip adds one row of type 10002 to the list.
        assertEquals(listOf(10002), screen.messageAdapter.data.map { it.type })
        assertEquals("3s", list.getChildAt(0).findViewById<TextView>(R.id.tv_sound_second).text.toString())
    }

    /** Touches a view of the dialog the chat shows on top, at its centre through the dialog's window, as a finger does. */
    private fun click(screen: ChatActivity, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // Picking the last added DialogFragment that is not being removed gives the dialog shown
        // most recently and skips one that is closing.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last { it.isAdded && !it.isRemoving }
        val view = dialog.requireView().findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Touches go to the dialog window's decor view, since the dialog's views are not in the
        // activity's window.
        val window = dialog.requireDialog().window!!.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down, so the touch reads as a short press.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling runs the click that View posts on the up event.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        const val A = "13800000058"
        const val B = "13800000059"
    }
}
