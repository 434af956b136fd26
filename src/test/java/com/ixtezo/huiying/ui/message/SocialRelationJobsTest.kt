/*
 * Drives SocialRelationViewModel and NoticeViewModel directly, and the notice screen and relation
 * list fragment under Robolectric, checking follow, follow-back and cancel. Each row and result is
 * checked for its relation and mutual values. signIn swaps the token read by the header hook, so
 * each call acts as whoever signed in last. The helpers list and follow each build a fresh view
 * model, issue one request and await its result, so every call reflects the server's state at that
 * moment. The position passed in comes back unchanged in an action result, and the screen tests
 * poll the adapter before laying the list out.
 */
package com.ixtezo.huiying.ui.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.NewAppreciateBean
import com.ixtezo.huiying.http.cancelAppreciateResolved
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.message.activity.NotificationLikeActivity
import com.ixtezo.huiying.ui.message.fragment.SocialRelationListFragment
import com.ixtezo.huiying.ui.message.viewmodel.NoticeViewModel
import com.ixtezo.huiying.ui.message.viewmodel.SocialRelationViewModel
import com.ixtezo.huiying.ui.message.viewmodel.SocialRelationViewModel.RelationActionResult
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** Following / followers / mutual lists, one's own and another user's, and the new-followers notice, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialRelationJobsTest : ServerTest() {

    /**
     * Read by the header hook on each request; signIn reassigns it to switch users.
     */
    private var token = ""

    @After
    fun clearSession() {
        // Drops the token hook so the next test does not send this test's token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    private fun signIn(mobile: String): Int = runBlocking {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    /** (user id, relation to the viewer, mutual) of each row of a list. */
    private fun list(type: Int, userId: Int?, order: String = "desc"): List<Triple<Int, Int, Int>> {
        val model = SocialRelationViewModel()
        model.requestRelationList(type, userId, order)
        // !! fails when the model posts no list, and user!! fails when a row has no user.
        return model.getRelationList().await()!!.map { Triple(it.user!!.id, it.relation, it.mutual) }
    }

    /**
     * 5 is the position that the result echoes back. theyFollowMe tells the model whether the
     * target already follows the caller: follow(b, false) gives [5, 1, 0] and follow(a, true)
     * gives [5, 2, 1].
     */
    private fun follow(userId: Int, theyFollowMe: Boolean): List<Int>? {
        val model = SocialRelationViewModel()
        model.requestAddAppreciate(userId, 5, theyFollowMe)
        return model.getActionResult().await()?.parts()
    }

    /**
     * Flattens a result into position, relation and mutual, the order the assertions use.
     */
    private fun RelationActionResult.parts() = listOf(position, relation, mutual)

    @Test
    fun followingBackMakesAMutualPairThatOthersSeeAndCancellingUndoes() {
        // C signs in first only so the account exists before it views the lists later.
        signIn(C)
        val b = signIn(B)
        val a = signIn(A)
        assertEquals(listOf(5, 1, 0), follow(b, false))
        assertEquals(listOf(Triple(b, 1, 0)), list(2, null))

        signIn(B)
        // B's type-1 list shows A with relation 0, because B does not follow A yet.
        assertEquals(listOf(Triple(a, 0, 0)), list(1, null))
        assertEquals(listOf(5, 2, 1), follow(a, true))
        // Once B has followed back, type 0 lists A with relation 2 and mutual 1.
        assertEquals(listOf(Triple(a, 2, 1)), list(0, null))

        // Another user's lists, seen by a third who follows nobody.
        signIn(C)
        // Relation is taken toward the viewer C, who follows nobody, so these rows read 0 even
        // though A and B are mutual.
        assertEquals(listOf(Triple(a, 0, 0)), list(1, b))
        assertEquals(listOf(Triple(b, 0, 0)), list(2, a))

        signIn(B)
        val model = SocialRelationViewModel()
        // Cancelling echoes position 7 and resets relation and mutual to 0. Afterwards both the
        // mutual list and B's type-2 list are empty.
        model.requestCancelAppreciate(a, 7)
        assertEquals(listOf(7, 0, 0), model.getActionResult().await()!!.parts())
        assertEquals(emptyList<Any>(), list(0, null))
        assertEquals(emptyList<Any>(), list(2, null))
    }

    /** The mutual tab's order toggle: the newest pair first, or the oldest. */
    @Test
    fun theMutualListFollowsTheChosenOrder() {
        val a = signIn(A)
        val c = signIn(C)
        val b = signIn(B)
        // B follows A, then C. A follows back before C does, so the B–C pair is the newer one:
        // "desc" gives [c, a] and "asc" gives [a, c].
        follow(a, false)
        follow(c, false)
        signIn(A)
        follow(b, true)
        signIn(C)
        follow(b, true)
        signIn(B)
        assertEquals(listOf(c, a), list(0, null).map { it.first })
        assertEquals(listOf(a, c), list(0, null, "asc").map { it.first })
    }

    @Test
    fun aNewFollowerIsNoticedAndFollowedBack() {
        val b = signIn(B)
        val a = signIn(A)
        // A follows B directly through ApiRequests, bypassing the view model.
        runBlocking { ApiRequests.addAppreciate(b, 9, 0).await() }

        signIn(B)
        val model = NoticeViewModel()
        model.requestNewAppreciateList()
        // The single new-follower row shows A with relation 0, because B has not followed back
        // yet.
        val row = model.newAppreciateList.await()!!.single()
        assertEquals(listOf(a, 0), listOf(row.user!!.id, row.relation))
        model.addAppreciate(a, 3, true)
        val result = model.appreciateResult.await()!!
        // This list is ordered position, mutual, relation, unlike parts(): position 3 is echoed,
        // mutual is 1 and relation is 2.
        assertEquals(listOf(3, 1, 2), listOf(result.position, result.mutual, result.relation))
    }

    /** The new-followers notice on its screen: once I take back my appreciation of a mutual new follower, their row is no longer mutual. */
    @Test
    fun aMutualNewFollowerTakenBackIsNoLongerMutual() {
        val b = signIn(B)
        val a = signIn(A)
        runBlocking { ApiRequests.addAppreciate(b, 9, 0).await() }
        signIn(B)
        follow(a, true)
        // type = 3 opens the new-followers list on the same screen the comment and like tests use.
        val screen = Robolectric.buildActivity(NotificationLikeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotificationLikeActivity::class.java).putExtra("type", 3)).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        val until = System.currentTimeMillis() + 30_000
        // Waits for the single row to read relation 2, the mutual state set up above, not only for
        // a row to appear.
        while ((adapter.data.singleOrNull() as NewAppreciateBean?)?.relation != 2 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val row = adapter.data.single() as NewAppreciateBean
        assertEquals(2, row.relation)
        // the cancel every screen sends (the row's own 取消欣赏 among them); the list hears it
        runBlocking { cancelAppreciateResolved(a) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0, 0), listOf(row.relation, row.mutual))
    }

    /** The following list on its screen: a row of my following list opens that user's profile. */
    @Test
    fun aFollowedUsersRowOpensTheirProfile() {
        val b = signIn(B)
        signIn(A)
        follow(b, false)
        // Applied before the plain AppCompatActivity host is built, so the fragment inflates under
        // the app theme.
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its recycler_view can be found on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SocialRelationListFragment.newInstance(2)).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        // Polls itemCount because the adapter's element type is not needed here.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // Clicks layout_user inside the row, the same target the search screen uses.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_user).performClick()
        val profile = shadowOf(host).nextStartedActivity
        assertEquals(listOf(OtherUserProfileActivity::class.java.name, b), listOf(profile.component!!.className, profile.getIntExtra("id", 0)))
    }

    /** Another user's following list, seen by one who follows none of them, does not say "你欣赏了TA" on their rows. */
    @Test
    fun anotherUsersFollowingReadsNoFollowOfTheViewer() {
        val b = signIn(B)
        val a = signIn(A)
        follow(b, false)
        signIn(C)
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // C views A's type-2 list, in which B is the only row.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SocialRelationListFragment.newInstance(2, a, true, true)).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // An empty status means the row does not claim the viewer follows the listed user.
        assertEquals("", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    private companion object {
        const val A = "13800000067"
        const val B = "13800000068"
        const val C = "13800000069"
    }
}
