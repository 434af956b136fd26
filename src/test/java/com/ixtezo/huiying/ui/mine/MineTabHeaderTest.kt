/*
 * Starts MainActivity against a backend owned by this class, logs a user in and writes the id and
 * token into UserSession, then switches to the Mine tab. The tests check what its header entries
 * start, how its works and partner lists load and reload, and where a mention span leads. After
 * each test, the backend is stopped and BaseUrl's system property and the session are cleared.
 * idleUntil interleaves real sleeps with advancing the main looper, so both background responses
 * and posted UI work get to run. Fragments are found by walking each fragment manager one level
 * into its child managers.
 */
package com.ixtezo.huiying.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.SpannableString
import android.text.style.ClickableSpan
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
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPublishActivity
import com.ixtezo.huiying.ui.message.activity.SocialRelationActivity
import com.ixtezo.huiying.ui.mine.dialog.MineMorePopup
import com.ixtezo.huiying.ui.userinfo.fragment.UserInfoPartnerFragment
import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.UserSession
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import mine.ListType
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Mine tab's reply number copies, its signature opens the editor, its cover opens the preview, "more" opens the panel, whose wallet entry opens the wallet. */
@RunWith(RobolectricTestRunner::class)
class MineTabHeaderTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own started backend, which
     * stop() shuts down.
     */
    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        // Clears the base-url property and the saved session, so the next test starts signed out.
        System.clearProperty(BaseUrl.PROPERTY)
        UserSession.setToken("")
        UserSession.setUserId(0)
    }

    /**
     * Sleeps 50 ms so work on other threads can progress, then advances the main looper 200 ms so
     * posted and delayed tasks run. After 30 s it returns anyway, leaving the following assertion
     * to fail.
     */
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
            // The session is filled before MainActivity is built, so the activity starts signed in
            // without a login screen.
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        // Looks the view up afresh on each use instead of holding one reference.
        val replyId = { main.findViewById<TextView>(R.id.tv_reply_id) }
        // The prefix appears once the user info has been loaded into the header.
        idleUntil { replyId().text.startsWith("回应号：") }

        replyId().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold the shown number without its "回应号：" prefix.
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
        // views walks the dialog's whole decor tree looking for the MineMorePopup.
        assertTrue(dialog.isShowing && views(dialog.window!!.decorView).any { it is MineMorePopup })
        // The popup must cover the page's own more panel, so that panel is not shown.
        assertFalse(main.findViewById<View>(R.id.tv_more_setting).isShown) // the page's own more panel is hidden under it

        // The wallet item is looked up inside the dialog's window, not the activity.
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
            // 21 works, one more than the 20 the first page must show.
            repeat(21) { ApiRequests.createTie(1, 1, "", "作品$it", "", null, null, 0, 0).await() }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        // Searches top-level fragments and their direct children for the works fragment whose
        // "tab" argument is WORKS.
        fun works() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MineWorksFragment>().first { it.requireArguments().getString("tab") == "WORKS" }
        // runCatching turns a missing fragment, view or adapter into 0, so idleUntil keeps waiting
        // instead of throwing.
        fun count() = runCatching { works().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount }.getOrDefault(0)
        idleUntil { count() == 20 }
        assertEquals(20, count())
        // Triggers the refresh layout's load-more directly, without scrolling.
        works().requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoLoadMore()
        idleUntil { count() == 21 }
        assertEquals(21, count())
    }

    /** A post kept as a draft on the publish screen heads my works on the Mine tab one comes back to. */
    @Test
    fun aDraftKeptOnThePublishScreenHeadsMyWorks() {
        runBlocking {
            val phone = "13800000073"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            ApiRequests.createTie(1, 1, "", "作品", "", null, null, 0, 0).await()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        fun works() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MineWorksFragment>().first { it.requireArguments().getString("tab") == "WORKS" }
        // getOrNull makes an absent list, or one whose adapter is not a WorksAdapter yet, read as
        // null.
        fun adapter() = runCatching { works().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as WorksAdapter }.getOrNull()
        idleUntil { adapter()?.itemCount == 1 }
        // Main is paused and stopped while the publish screen is in front, then resumed later.
        controller.pause().stop()
        val intent = Intent(main, SelectProjectPublishActivity::class.java)
            .putStringArrayListExtra("list", arrayListOf("/sdcard/a.jpg"))
        val publish = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, intent).setup().get()
        publish.findViewById<TextView>(R.id.et_description).text = "没写完"
        publish.findViewById<View>(R.id.tv_save_draft).performClick()
        // Saving the draft must finish the publish screen.
        assertTrue(publish.isFinishing)
        controller.start().resume()
        // The draft joins the one published work, giving two items. Only the count is checked, not
        // the order.
        idleUntil { adapter()?.itemCount == 2 }
        assertEquals(2, adapter()?.itemCount)
    }

    /** A mention in a work's text (its id kept in user_txt by the publish screen) opens the mentioned user's profile. */
    @Test
    fun aMentionInAWorksTextOpensTheMentionedUsersProfile() {
        // This account is only the one mentioned. It never enters UserSession, and only its
        // nickname and resolvedUserId are used. The mobile repeats another test's, which does not
        // clash because each test has its own backend.
        val ann = runBlocking {
            val phone = "13800000073"
            ApiRequests.sendCode(phone).await()
            ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
        }
        runBlocking {
            val phone = "13800000074"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            // The text mentions the account by @nickname, and the JSON argument pairs that name
            // with the id the profile must receive.
            ApiRequests.createTieV2(1, "", null, "", null, 0, "", "#晨跑 和 @${ann.nickname} 一起",
                """[{"userid":${ann.resolvedUserId},"name":"${ann.nickname}"}]""", 0, 1, 0, 0, 0, 0).await()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        fun title() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MineWorksFragment>().firstOrNull { it.requireArguments().getString("tab") == "WORKS" }
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewById<TextView>(R.id.tv_title)
        // Waits until the first work's title shows the rendered mention.
        idleUntil { title()?.text?.contains("@") == true }
        val text = SpannableString.valueOf(title()!!.text)
        // Picks the clickable span that starts at the first "@", so other clickable spans in the
        // title are ignored.
        val mention = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == text.indexOf("@") }
        // Clears earlier starts, so the next read is the one caused by the span.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // onClick is called on the span directly, because a click on the view does not target a
        // particular span.
        mention.onClick(title()!!)
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OtherUserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(ann.resolvedUserId, profile.getIntExtra("id", 0))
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
        // recreate() destroys and rebuilds Main, which comes back already showing the Mine tab.
        val main = controller.recreate().get()
        fun count() = runCatching {
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<MineWorksFragment>().first { it.requireArguments().getString("tab") == "WORKS" }
                .requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        }.getOrDefault(0)
        idleUntil { count() == 1 }
        // The second work is created after the first load, so only a new load can show it.
        runBlocking { ApiRequests.createTie(1, 1, "", "第二件", "", null, null, 0, 0).await() }
        // Tapping the tab that is already showing must still reload the works.
        main.findViewById<View>(R.id.tv_mine).performClick()
        idleUntil { count() == 2 }
        assertEquals(2, count())
    }

    /** The Mine tab's 欣赏 entry opens my relations on their 欣赏 tab (the list its count, appreciate_num, counts). */
    @Test
    fun theAppreciateEntryOpensTheRelationTabOfItsName() {
        runBlocking {
            val phone = "13800000076"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one MineRedesignFragment among Main's top-level fragments.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineRedesignFragment>().single().requireView()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        (views(mine).filterIsInstance<TextView>().first { it.text.toString() == "欣赏" }.parent as View).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent is replayed into a real SocialRelationActivity so its selected tab
        // can be read.
        val relations = Robolectric.buildActivity(SocialRelationActivity::class.java, started).setup().get()
        val tabs = relations.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals("欣赏", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    /**
     * Returns the view and all its descendants, depth first, with each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A published partner post takes its author to the Mine tab's 搭子 list (JumpHelper.openByType), which shows it. */
    @Test
    fun aPublishedPartnerPostShowsOnTheMinePartnerListItOpens() {
        runBlocking {
            val phone = "13800000075"
            ApiRequests.sendCode(phone).await()
            val user = ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!
            UserSession.setUserId(user.userId)
            UserSession.setToken(user.token!!)
            ApiRequests.createDazi(1, 1, 1, "周末爬山").await()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.tv_mine).performClick()
        fun count() = runCatching {
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<UserInfoPartnerFragment>().first().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        }.getOrDefault(0)
        idleUntil { count() == 1 }
        // A second partner post is made after the first load has shown one.
        runBlocking { ApiRequests.createDazi(1, 2, 2, "一起自习").await() }
        // Issues the intent that brings the user to the partner list, recorded as the
        // application's next started activity.
        JumpHelper.openByType(ListType.PARTNERS.ordinal)
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        controller.pause().stop()
        // Main receives that intent through newIntent and is then restarted and resumed, the path
        // that must reload the list to two.
        controller.newIntent(back).restart().resume()
        idleUntil { count() == 2 }
        assertEquals(2, count())
    }
}
