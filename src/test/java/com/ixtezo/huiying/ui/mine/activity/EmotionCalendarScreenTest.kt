/*
 * Drives the emotion calendar, overview and gift-mall screens against the ServerTest backend.
 * @Before installs an RxHttp param hook that adds the token header to every request, then logs in
 * and stores the token the hook reads; @After removes the hook. Tests seed state either through
 * direct API calls or through backend rows. They then launch activities and poll with waitFor
 * until text from the server appears, while clickAt lays out a RecyclerView so a given cell can be
 * clicked. Dialogs are found by type among the activity's fragments.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.EmotionCalendarAdapter
import app.emotion.dialog.EmotionPatchRuleDialog
import app.emotion.dialog.EmotionSignDialog
import app.emotion.dialog.EmotionSignMakeUpDialog
import app.emotion.dialog.EmotionSignSuccessDialog
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EmotionOverviewBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins
import java.util.Calendar

/** The emotion calendar: today's sign chip signs a mood; a past day shows the make-up rule without a card and is made up with one; its overview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmotionCalendarScreenTest : ServerTest() {
    /**
     * The hook reads this on each request, so the login calls go out with an empty token and every
     * later call carries the real one.
     */
    private var token = ""

    @Before
    fun signIn() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        token = runBlocking {
            ApiRequests.sendCode(MOBILE).await()
            ApiRequests.loginByMobile(MOBILE, backend.lastCode(MOBILE)).await().userinfo!!.token!!
        }
    }

    /** The session header is process-wide: later tests must not send this one. */
    @After
    fun dropSessionHeader() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /**
     * Idles the main looper and sleeps 10 ms until check holds or 30 seconds pass. It then asserts
     * once more, so a timeout fails the test here.
     */
    private fun waitFor(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    private fun RecyclerView.clickAt(position: Int) {
        // An exact 1080 by 20000 size is tall enough that every cell, not only the ones on screen,
        // gets a view holder to click.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun signingTodayFromTheCalendarStartsTheStreak() {
        val activity = Robolectric.buildActivity(EmotionCalendarActivity::class.java).setup().get()
        val days = activity.findViewById<TextView>(R.id.tv_continuous_days)
        waitFor { days.text.toString() == "已连续签到0天" }
        val calendar = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Treats the grid as Monday-first with one blank cell per leading weekday. (DAY_OF_WEEK +
        // 5) % 7 maps Monday (2) to 0 and Sunday (1) to 6. For a month starting on Wednesday (4)
        // there are 2 blanks, so the 10th sits at 2 + 10 - 1 = 11.
        val today = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1
        calendar.clickAt(today)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EmotionSignDialog>().single()
        assertFalse(dialog.binding.layoutCalendar.isShown) // no shortcut back to the calendar it was opened from
        // Picks the first mood in the sign dialog's own list, which clickAt lays out the same way.
        dialog.binding.rvMood.clickAt(0)
        waitFor { days.text.toString() == "已连续签到1天" }
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<EmotionSignSuccessDialog>().size)
    }

    /** Today's chip shows the points the sign earned, whichever mood was signed (悲伤 too). */
    @Test
    fun todaysChipShowsThePointsTheSignEarned() {
        // score is the number of points this sign earned, which today's chip should show with a
        // plus sign.
        val earned = runBlocking { ApiRequests.emotionSign(5).await() }.score
        val activity = Robolectric.buildActivity(EmotionCalendarActivity::class.java).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_continuous_days).text.toString() == "已连续签到1天" }
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as EmotionCalendarAdapter
        // The single cell with status 1 is today's, the only signed day.
        val today = adapter.data.single { it.status == 1 }
        assertEquals(5, today.emotionType)
        assertEquals("+$earned", today.chipText)
    }

    @Test
    fun pastDayWithoutAMakeUpCardShowsTheRule() {
        val activity = Robolectric.buildActivity(EmotionCalendarActivity::class.java).setup().get()
        val calendar = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waiting for the card count makes sure the first load has finished before paging back.
        waitFor { activity.findViewById<TextView>(R.id.tv_patch_card).text.toString() == "补签卡 0" }
        activity.findViewById<View>(R.id.iv_previous_month).performClick()
        // Calendar.MONTH is zero-based, so 1 is added to compare with the item's month.
        val previous = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }.get(Calendar.MONTH) + 1
        val adapter = calendar.adapter as EmotionCalendarAdapter
        waitFor { adapter.itemCount > 0 && adapter.getItem(0).month == previous }
        // The last cell of the previous month is a past, unsigned day.
        calendar.clickAt(calendar.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<EmotionPatchRuleDialog>().size)
    }

    @Test
    fun aPastDayIsMadeUpWithACard() {
        // The card a seven-day streak earns.
        backend.rows("user").single { it["mobile"] == MOBILE }["emotion_sign_card"] = 1
        // The card count is set in the backend row before the activity loads, so the first load
        // already shows 1.
        val activity = Robolectric.buildActivity(EmotionCalendarActivity::class.java).setup().get()
        val calendar = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { activity.findViewById<TextView>(R.id.tv_patch_card).text.toString() == "补签卡 1" }
        activity.findViewById<View>(R.id.iv_previous_month).performClick()
        val previous = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }.get(Calendar.MONTH) + 1
        val adapter = calendar.adapter as EmotionCalendarAdapter
        waitFor { adapter.itemCount > 0 && adapter.getItem(0).month == previous }
        val last = adapter.itemCount - 1
        calendar.clickAt(last)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EmotionSignMakeUpDialog>().single()
        // Position 2 is expected to record emotionType 3, as the final assertion checks.
        dialog.binding.rvMood.clickAt(2)
        waitFor { activity.findViewById<TextView>(R.id.tv_patch_card).text.toString() == "补签卡 0" }
        // The made-up day turns to status 1 once the list reloads after the card is spent.
        waitFor { adapter.getItem(adapter.itemCount - 1).status == 1 }
        assertEquals(3, adapter.getItem(last).emotionType)
    }

    @Test
    fun theOverviewCountsTheSignedDayAndHandsItToThePoster() {
        // 3 is the mood the app names 平静 (EmotionMoodOptions), and the server names it so too.
        runBlocking { ApiRequests.emotionSign(3).await() }
        val calendar = Robolectric.buildActivity(EmotionCalendarActivity::class.java).setup().get()
        calendar.findViewById<View>(R.id.layout_overview).performClick()
        val intent = shadowOf(calendar).nextStartedActivity
        assertEquals(EmotionOverviewActivity::class.java.name, intent.component!!.className)
        val overview = Robolectric.buildActivity(EmotionOverviewActivity::class.java, intent).setup().get()
        waitFor { overview.findViewById<TextView>(R.id.tv_total_days).text.toString() == "1" }
        // Advances the looper by two seconds so delayed work on the overview runs before the
        // poster button is tapped.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        overview.findViewById<View>(R.id.iv_right_img).performClick()
        val poster = shadowOf(overview).nextStartedActivity
        assertEquals(EmotionOverviewDownloadActivity::class.java.name, poster.component!!.className)
        val bean = poster.getParcelableExtra<EmotionOverviewBean>("bean")!!
        assertEquals(listOf("平静"), bean.emotionTotal.map { it.emotionName })
    }

    /** The 最兴奋愉悦 card names the month with the most excited days, not the oldest one with any. */
    @Test
    fun theMostExcitedMonthIsTheOneWithTheMostExcitedDays() {
        val me = backend.rows("user").single { it["mobile"] == MOBILE }["id"]
        val month = java.time.LocalDate.now().withDayOfMonth(1)
        // One excited day two months back and three last month (its 2nd to 4th) make 4 days in
        // total. The older month has some excited days but fewer.
        backend.add("emotion", "user_id", me, "date", month.minusMonths(2).toString(), "emotion_type", 1)
        for (d in 1L..3L) backend.add("emotion", "user_id", me, "date", month.minusMonths(1).plusDays(d).toString(), "emotion_type", 1)
        val overview = Robolectric.buildActivity(EmotionOverviewActivity::class.java).setup().get()
        waitFor { overview.findViewById<TextView>(R.id.tv_total_days).text.toString() == "4" }
        val card = overview.findViewById<android.view.ViewGroup>(R.id.layout_best_container).getChildAt(0)
        // Expected text is the year, then the month padded to two digits, so month 3 reads 03月.
        val expected = month.minusMonths(1).let { "${it.year}年%02d月".format(it.monthValue) }
        assertEquals(expected, card.findViewById<TextView>(R.id.tv_month).text.toString())
    }

    /** The points the calendar shows go with it to the gift mall, whose header shows them. */
    @Test
    fun theGiftMallOpensWithThePointsTheCalendarShows() {
        runBlocking { ApiRequests.emotionSign(3).await() }
        val calendar = Robolectric.buildActivity(EmotionCalendarActivity::class.java).setup().get()
        // The sign made above leaves the calendar showing 5 points.
        waitFor { calendar.findViewById<TextView>(R.id.tv_emotion_coin_value).text.toString() == "5" }
        calendar.findViewById<View>(R.id.layout_gift_redemption).performClick()
        // The mall is built from the very intent the calendar started, so the points it carries
        // reach the mall's header.
        val mall = Robolectric.buildActivity(ExchangeMallActivity::class.java, shadowOf(calendar).nextStartedActivity).setup().get()
        assertEquals("5", mall.findViewById<TextView>(R.id.tv_coin).text.toString())
    }

    private companion object {
        /**
         * The phone number every test here logs in with; the backend keeps the last sent code
         * under it.
         */
        const val MOBILE = "13800000091"
    }
}
