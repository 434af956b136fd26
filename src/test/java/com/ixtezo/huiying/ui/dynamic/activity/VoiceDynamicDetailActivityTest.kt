/*
 * Drives the voice post detail screen end to end against a backend started for each test. Each
 * test signs a user in over the real request layer, creates a voice post, finds its id by
 * searching its text, and launches the detail activity with that id under Robolectric. The header
 * hook reads the token field on every request, so assigning it after login makes later requests
 * act as that user. Loading is asynchronous, so each test polls the main looper until the title is
 * filled before asserting on the view, the follow button or the microphone permission flow.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.ixtezo.huiying.ui.common.dialog.RecordVoiceDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.utils.AudioController
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VoiceDynamicDetailActivityTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend, users
     * and posts; stop() shuts that backend down.
     */
    private val backend = Backend.start()
    /**
     * Starts empty, so the sign-in requests go out with an empty token header until a login
     * assigns the real one.
     */
    private var token = ""

    /**
     * Stops the backend, clears the BaseUrl.PROPERTY system property and installs a client with no
     * param hook, so no later test sends this test's token header.
     */
    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
    }

    /** A voice post's detail shows its author, length and counts; a tap on the voice plays it, another stops it. */
    @Test
    fun voicePostDetailShowsAndPlays() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        // The lambda reads the token field at each request instead of capturing its current value,
        // which is why later assignments switch the acting user.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val voice = "https://example.invalid/voice.mp3"
        // Gives the shadow MediaPlayer a 12 000 ms duration and no preparation delay for this URL,
        // so the later tap can prepare and start playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice)), ShadowMediaPlayer.MediaInfo(12_000, 0))
        val (postId, nickname) = runBlocking {
            val mobile = "13800000034"
            ApiRequests.sendCode(mobile).await()
            val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
            token = user.token!!
            // Type 2 is sent with a voice URL and the length string "12". The second argument 1
            // leaves the author shown, unlike the 0 used for the anonymous post below.
            ApiRequests.createTie(2, 1, "", "听我说", "", voice, "12", 0, 0).await()
            // The content text is unique within this test's backend, so the first search hit is
            // the new post; the pair also carries the nickname to compare with the title.
            ApiRequests.searchTies("听我说", 0, 0, 0, 1, 20).await().data!!.first().id to user.nickname
        }
        val intent = Intent(app, VoiceDynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(VoiceDynamicDetailActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // Polling with a 30 s cap lets callbacks posted to the paused main looper run. If the cap
        // passes, the loop ends and the title assertion fails on an empty text.
        val deadline = System.currentTimeMillis() + 30_000
        while (binding.tvTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(nickname, binding.tvTitle.text.toString())
        // The voice view's second child is the length label, built from the "12" sent at creation
        // followed by "s".
        assertEquals("12s", (binding.voiceView.getChildAt(1) as TextView).text.toString())
        assertEquals("安慰", binding.tvNickname.text.toString())
        assertEquals("0", binding.btnComment.text.toString())

        // Two taps on the same view toggle playback through AudioController, and the state is
        // checked right after each click with no looper idling.
        binding.voiceView.performClick()
        assertTrue(AudioController.isPlaying())
        binding.voiceView.performClick()
        assertFalse(AudioController.isPlaying())
    }

    /** On a friend's voice post the add-friend button reads 好友 (already friends), not 已申请. */
    @Test
    fun aFriendsVoicePostShowsThemAsAFriend() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val voice = "https://example.invalid/friend.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice)), ShadowMediaPlayer.MediaInfo(5_000, 0))
        val postId = runBlocking {
            val author = signIn("13800000035")
            ApiRequests.createTie(2, 1, "", "朋友的声音", "", voice, "5", 0, 0).await()
            val post = ApiRequests.searchTies("朋友的声音", 0, 0, 0, 1, 20).await().data!!.first().id
            // Order matters because each signIn switches the token. The viewer applies to the
            // author, the author accepts the single pending application with operation 1, and the
            // viewer signs back in so the screen is opened as the friend.
            signIn("13800000036")
            ApiRequests.applyFriend(author).await()
            signIn("13800000035")
            ApiRequests.operateFriendApply(ApiRequests.getFriendApplyList().await().single().id, 1).await()
            signIn("13800000036")
            post
        }
        val intent = Intent(app, VoiceDynamicDetailActivity::class.java).putExtra("id", postId)
        val binding = Robolectric.buildActivity(VoiceDynamicDetailActivity::class.java, intent).setup().get().binding
        val deadline = System.currentTimeMillis() + 30_000
        while (binding.tvTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("好友", binding.btnFollow.text.toString())
    }

    /** An anonymous voice post's detail masks its author's name as it masks the avatar (匿名用户, as the feeds show it). */
    @Test
    fun anAnonymousVoicePostHidesItsAuthorsName() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            signIn("13800000037")
            // The second argument 0 makes the post anonymous, and a different user then opens it
            // so the masking is seen from outside.
            ApiRequests.createTie(2, 0, "", "匿名的心声", "", "https://example.invalid/anon.mp3", "4", 0, 0).await()
            val post = ApiRequests.searchTies("匿名的心声", 0, 0, 0, 1, 20).await().data!!.first().id
            signIn("13800000038")
            post
        }
        val intent = Intent(app, VoiceDynamicDetailActivity::class.java).putExtra("id", postId)
        val binding = Robolectric.buildActivity(VoiceDynamicDetailActivity::class.java, intent).setup().get().binding
        val deadline = System.currentTimeMillis() + 30_000
        while (binding.tvTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("匿名用户", binding.tvTitle.text.toString())
    }

    /** 语音 asks for the microphone first (the app's explanation, then the system's request) and opens the recorder once allowed. */
    @Test
    fun aVoiceCommentAsksForTheMicrophoneThenOpensTheRecorder() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        val postId = runBlocking {
            signIn("13800000037")
            ApiRequests.createTie(2, 1, "", "说给你听", "", "https://example.invalid/mic.mp3", "3", 0, 0).await()
            ApiRequests.searchTies("说给你听", 0, 0, 0, 1, 20).await().data!!.first().id
        }
        val intent = Intent(app, VoiceDynamicDetailActivity::class.java).putExtra("id", postId)
        val activity = Robolectric.buildActivity(VoiceDynamicDetailActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.binding.tvTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The recorder is a fragment dialog, so it is looked up in the fragment manager, while the
        // permission explanation is read as a plain dialog through ShadowDialog.
        fun recorderOpen() = activity.supportFragmentManager.fragments.any { it is RecordVoiceDialog }
        activity.findViewById<View>(R.id.tv_voice).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(recorderOpen())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_authorize).performClick()
        ShadowLooper.idleMainLooper()
        // Robolectric records the permission request but never answers it. The test grants the
        // permission on the shadow application and then delivers the result to the activity
        // itself, using the same request code.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertTrue(recorderOpen())
    }

    /**
     * Logs in with the code the backend last issued for the number, stores the token for the
     * header hook and returns the user's id for use in friend requests.
     */
    private suspend fun signIn(mobile: String): Int {
        ApiRequests.sendCode(mobile).await()
        val user = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!
        token = user.token!!
        return user.id
    }
}
