/*
 * Robolectric tests that open `OtherUserProfileActivity` against the backend from `ServerTest`.
 * Each test installs a request hook that reads the `token` field. It signs in as one account to
 * prepare that user's data, then signs in as a second account, which replaces the token. It then
 * opens the first user's profile by passing that user's id in the "id" extra. The profile loads
 * asynchronously, so every test pumps the main looper in 10 ms rounds until a view shows the
 * expected state, for up to 30 s.
 */
package com.ixtezo.huiying.ui.userinfo

import android.content.Intent
import android.widget.TextView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.ui.common.viewmodel.ServerTest
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.ui.mine.MineWorksFragment
import rxhttp.RxHttpPlugins
import ui.usergroup.UserGroupFragment

/** Another user's profile on its screen: it shows that user's name and signature; its appreciate button follows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtherUserProfileScreenTest : ServerTest() {

    /**
     * The hook reads this field each time a request is made, so reassigning it in `signIn`
     * switches every later request to the new account.
     */
    private var token = ""

    /**
     * Returns the user's id for the profile intent and leaves `token` set to this account's token.
     */
    private fun signIn(mobile: String): Int = runBlocking {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        user.id
    }

    @Test
    fun showsTheOtherUsersProfile() {
        // The hook is installed before the first sign-in, so the code and login requests go out
        // with the empty initial token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val other = signIn("13800000027")
        runBlocking {
            // Saved while still signed in as the profile's owner; the first and fourth arguments
            // are the values later checked as nickname and signature.
            ApiRequests.updateUserProfile("小林", null, null, "喜欢爬山", null, null, null, null, null, null, null, null, null).await()
        }
        // Switches to a second account, so the profile is viewed by another user.
        signIn("13800000028")
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherUserProfileActivity::class.java).putExtra("id", other)
        val activity = Robolectric.buildActivity(OtherUserProfileActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_nickname)!!
        val until = System.currentTimeMillis() + 30_000
        // An empty nickname means the profile reply has not been applied yet.
        while (name.text.isNullOrEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("小林", name.text.toString())
        // The signature is read once the nickname is filled, on the assumption that the same reply
        // fills both.
        assertEquals("喜欢爬山", activity.findViewById<TextView>(R.id.tv_signature)!!.text.toString())
    }

    /** Appreciating a user not yet appreciated, from their profile, reaches the server at once (no popup). */
    @Test
    fun theAppreciateButtonFollowsTheUser() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val other = signIn("13800000029")
        signIn("13800000030")
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherUserProfileActivity::class.java).putExtra("id", other)
        val activity = Robolectric.buildActivity(OtherUserProfileActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 30_000
        while (activity.findViewById<TextView>(R.id.tv_nickname)!!.text.isNullOrEmpty() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        activity.findViewById<android.view.View>(R.id.tv_appreciate)!!.performClick()
        // This wait reuses the earlier deadline with 5 s more; a null latest toast means none has
        // been shown yet.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < until + 5000) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals("已欣赏", ShadowToast.getTextOfLatestToast())
        // Asked as the viewer, the appreciate list must hold exactly the profile's owner.
        val following = runBlocking { ApiRequests.getAppreciateList(null, "desc").await() }
        assertEquals(listOf(other), following.map { it.user!!.id })
    }

    /** A user who hid their groups: their profile's group page shows the privacy picture (server code -4), not an empty list. */
    @Test
    fun aHiddenGroupListShowsThePrivacyPicture() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val other = signIn("13800000033")
        // The owner saves a profile with 0 as the only non-null argument; the test relies on this
        // to hide their groups.
        runBlocking { ApiRequests.updateUserProfile(null, null, null, null, null, null, null, 0, null, null, null, null, null).await() }
        signIn("13800000034")
        // The "position" extra of 3 makes the screen open on its group page.
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherUserProfileActivity::class.java).putExtra("id", other).putExtra("position", 3)
        val activity = Robolectric.buildActivity(OtherUserProfileActivity::class.java, intent).setup().get()
        val privacy = activity.supportFragmentManager.fragments.filterIsInstance<UserGroupFragment>().single().requireView().findViewById<android.view.View>(R.id.iv_privacy)
        val until = System.currentTimeMillis() + 30_000
        // `isShown` is true only when the view and all its ancestors are visible and attached.
        while (!privacy.isShown && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(true, privacy.isShown)
    }

    /** Another user's works page lists their post as soon as their profile opens (no pull needed). */
    @Test
    fun theWorksPageListsTheirPostOnOpening() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val other = signIn("13800000035")
        // The owner publishes one post before the profile is opened.
        runBlocking { ApiRequests.createTie(1, 1, "t", "我的作品", "", null, null, 0, 0).await() }
        signIn("13800000036")
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherUserProfileActivity::class.java).putExtra("id", other)
        val activity = Robolectric.buildActivity(OtherUserProfileActivity::class.java, intent).setup().get()
        // Several `MineWorksFragment`s exist; the one whose "tab" argument is "WORKS" holds the
        // works list.
        val works = activity.supportFragmentManager.fragments.filterIsInstance<MineWorksFragment>().first { it.requireArguments().getString("tab") == "WORKS" }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 30_000
        while (works.adapter!!.itemCount == 0 && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Exactly one item is expected: the one post.
        assertEquals(1, works.adapter!!.itemCount)
    }
}
