/*
 * Robolectric tests of SelectProjectPublishActivity against a local Backend that is started with
 * each test instance and stopped in @After. Each test themes the app, calls BaseUrl.init, installs
 * an RxHttpPlugins hook that sends the token field as a header, and then logs a user in with the
 * code read back through backend.lastCode. It then drives the screen and polls the main looper for
 * up to 30 s. Results are checked on the server through searchTies or backend.rows, or on screen
 * through a toast, a dialog fragment or a label.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.dialog.GroupDialog
import com.ixtezo.huiying.ui.dynamic.dialog.ProjectPublishStatementDialog
import com.ixtezo.huiying.utils.UserSession
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import okhttp3.Request
import org.json.JSONArray
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectProjectPublishActivityTest {

    /**
     * Being a field, the backend starts once per test, since JUnit builds a fresh instance for
     * each one.
     */
    private val backend = Backend.start()
    /**
     * The hook lambda reads this field on every request, so a hook installed before login still
     * sends the token set later; until then the header is empty.
     */
    private var token = ""

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    /** Publishing a text post with its topic (marked '#' in the text) puts it on the server and closes the screen and the preview under it. */
    @Test
    fun publishingATextPostWithItsTopic() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        BaseUrl.init(RuntimeEnvironment.getApplication())
        // The hook is installed before login; the first requests therefore go out with an empty
        // token.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            val mobile = "13800000004"
            ApiRequests.sendCode(mobile).await()
            token = ApiRequests.loginByMobile(mobile, backend.lastCode(mobile)).await().userinfo!!.token!!
        }
        Utils.init(RuntimeEnvironment.getApplication()) // as App does: it keeps the list of open screens
        // The preview is opened first so it is in the list of open screens when publishing
        // finishes them.
        val preview = Robolectric.buildActivity(SelectProjectPreviewActivity::class.java,
            Intent().putStringArrayListExtra("list", arrayListOf("a.jpg"))).setup().get()
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectPublishActivity::class.java)
            .putExtra("topic", "晨跑") // a topic's name, as the creator centre's inspiration hands it on
        val activity = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, intent).setup().get()
        val text = activity.findViewById<EditText>(R.id.et_description)
        // The topic is placed first as "#晨跑 ", with a trailing space, before anything is typed.
        assertEquals("#晨跑 ", text.text.toString())
        text.append("第一天")
        activity.findViewById<android.view.View>(R.id.tv_publish).performClick()
        // Polls until the screen finishes or 30 s pass; the assertions that follow report a
        // timeout.
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(activity.isFinishing)
        assertTrue(preview.isFinishing) // back does not land on the preview of what was just posted
        // The post is looked up on the server by its topic text, and its stored content includes
        // the topic prefix.
        val found = runBlocking { ApiRequests.searchTies("晨跑", 0, 0, 0, 1, 20).await().data!! }
        assertEquals(listOf("#晨跑 第一天"), found.map { it.content })
    }

    /** A post with a picture that the server refuses (a banned word) leaves no loading dialog over the screen: one can mend it and publish again. */
    @Test
    fun aRefusedPostWithAPictureLeavesNoLoadingDialog() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode("13800000005").await()
            token = ApiRequests.loginByMobile("13800000005", backend.lastCode("13800000005")).await().userinfo!!.token!!
        }
        Utils.init(app) // as App does: the loading dialog shows over the top screen
        // A small 8x8 PNG is enough to make the post one with a picture.
        val image = File(app.cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val intent = Intent(app, SelectProjectPublishActivity::class.java).putStringArrayListExtra("list", arrayListOf(image.absolutePath))
        val activity = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, intent).setup().get()
        // The server refuses this text, so the screen stays open and shows a toast.
        activity.findViewById<EditText>(R.id.et_description).setText("赌博")
        activity.findViewById<android.view.View>(R.id.tv_publish).performClick()
        // Records whether the loading dialog was ever present during the wait; the loop stops once
        // no dialog is showing and a toast has appeared.
        var shown = false
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("LoadingDialog")
        val deadline = System.currentTimeMillis() + 30_000
        while (!(dialog() == null && ShadowToast.getTextOfLatestToast() != null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            shown = shown || dialog() != null
        }
        assertEquals("内容包含违规词：赌博", ShadowToast.getTextOfLatestToast())
        assertFalse(shown) // the text is checked (check_text) before the picture goes up under its loading dialog
        assertNull(dialog())
    }

    /** The 同步到圈子 picker lists one's groups: the group touched as a finger does is the one the post goes to. */
    @Test
    fun theGroupTouchedInThePickerIsTheOneSynced() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode("13800000006").await()
            val user = ApiRequests.loginByMobile("13800000006", backend.lastCode("13800000006")).await().userinfo!!
            token = user.token!!
            // The user id is set to the logged-in user and reset to 0 at the end of the test.
            UserSession.setUserId(user.userId)
            // A single group is created, so the picker's first row is that group.
            ApiRequests.createGroup("夜跑团", "一起夜跑", "").await()
        }
        val activity = Robolectric.buildActivity(SelectProjectPublishActivity::class.java).setup().get()
        fun picker() = activity.supportFragmentManager.fragments.filterIsInstance<GroupDialog>().singleOrNull()
        val deadline = System.currentTimeMillis() + 30_000
        // The sync row is tapped only while no GroupDialog exists, so repeated rounds do not stack
        // dialogs; the loop ends once the dialog's view exists.
        while (picker()?.view == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            if (picker() == null) activity.findViewById<android.view.View>(R.id.layout_group_sync).performClick()
        }
        ShadowLooper.idleMainLooper()
        val dialog = picker()!!
        // The first row of the picker's list holds the only group.
        val row = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // The dialog has its own window, so touches go to its decor view; the up comes 50 ms after
        // the down, at the row's centre.
        val window = dialog.requireDialog().window!!.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
        ShadowLooper.idleMainLooper()
        UserSession.setUserId(0)
        // The label shows the name of the group touched.
        assertEquals("夜跑团", activity.findViewById<android.widget.TextView>(R.id.tv_group_value).text.toString())
    }

    /** A picked photo wider than 1280 px goes up as the upload's compressed JPEG, 1280 px wide, not as the picked file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // images decoded and encoded for real, as the start command runs the app
    fun aPicturePostsPhotoGoesUpCompressed() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        runBlocking {
            ApiRequests.sendCode("13800000007").await()
            token = ApiRequests.loginByMobile("13800000007", backend.lastCode("13800000007")).await().userinfo!!.token!!
        }
        Utils.init(app) // as App does: it keeps the list of open screens
        // A 1600x1200 picture is wider than the 1280 px the upload is expected to come down to.
        val photo = File(app.cacheDir, "photo.png").apply { ImageIO.write(BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", this) }
        val intent = Intent(app, SelectProjectPublishActivity::class.java).putStringArrayListExtra("list", arrayListOf(photo.absolutePath))
        val activity = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_description).setText("今天的云")
        activity.findViewById<android.view.View>(R.id.tv_publish).performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // single() also asserts that exactly one post matches the text.
        val post = runBlocking { ApiRequests.searchTies("今天的云", 0, 0, 0, 1, 20).await().data!! }.single()
        // The stored image URL is fetched from the backend, to see the bytes that were actually
        // uploaded.
        val sent = OkHttpClient().newCall(Request.Builder().url(post.images!!).build()).execute().use { it.body!!.bytes() }
        assertEquals(listOf(0xFF, 0xD8), sent.take(2).map { it.toInt() and 0xFF }) // a JPEG
        assertEquals(1280, ImageIO.read(sent.inputStream()).width)
    }

    /** A topic and a friend picked from the suggestions, a statement and 仅自己可见 go with the post to the server. */
    @Test
    fun theTopicMentionStatementAndVisibilityPickedGoWithThePost() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
        // The friend logs in first so the account exists for the mention; only the poster's login
        // sets token.
        val friend = runBlocking {
            ApiRequests.sendCode("13800000008").await()
            val friend = ApiRequests.loginByMobile("13800000008", backend.lastCode("13800000008")).await().userinfo!!
            ApiRequests.sendCode("13800000007").await()
            token = ApiRequests.loginByMobile("13800000007", backend.lastCode("13800000007")).await().userinfo!!.token!!
            friend
        }
        Utils.init(app)
        val image = File(app.cacheDir, "p.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Going through the preview's next key gives the publish screen the intent the preview
        // really sends.
        val preview = Robolectric.buildActivity(SelectProjectPreviewActivity::class.java,
            Intent().putStringArrayListExtra("list", arrayListOf(image.absolutePath))).setup().get()
        preview.findViewById<android.view.View>(R.id.tv_next).performClick()
        val activity = Robolectric.buildActivity(SelectProjectPublishActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        }
        val list = activity.findViewById<RecyclerView>(R.id.rv_suggestions)
        // Waits until the suggestion list is shown and filled, lays it out so its rows are bound,
        // and taps the single row whose title matches.
        fun pick(title: String) {
            waitFor { list.isShown && (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<android.widget.TextView>(R.id.tv_title).text == title }.performClick()
        }
        val text = activity.findViewById<EditText>(R.id.et_description)
        // The topic key opens suggestions that must include "#读书打卡".
        activity.findViewById<android.view.View>(R.id.tv_topic).performClick()
        pick("#读书打卡")
        text.append("第一天")
        activity.findViewById<android.view.View>(R.id.tv_mention).performClick()
        pick(friend.nickname!!)
        // Each pick is followed by a space: topic, typed text, then the mention.
        assertEquals("#读书打卡 第一天 @${friend.nickname} ", text.text.toString())
        activity.findViewById<android.view.View>(R.id.layout_type_statement).performClick()
        fun statements() = activity.supportFragmentManager.fragments.filterIsInstance<ProjectPublishStatementDialog>().singleOrNull()
        waitFor { statements()?.view != null }
        ShadowLooper.idleMainLooper()
        // The row at index 1 is the statement that is stored as shengming_id 2.
        statements()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick() // 个人观点
        activity.findViewById<android.view.View>(R.id.layout_private).performClick()
        activity.findViewById<android.view.View>(R.id.tv_publish).performClick()
        waitFor { activity.isFinishing }
        // backend.rows reads the stored posts straight from the backend; single() asserts that
        // exactly one was made.
        val post = backend.rows("tie").single()
        // The stored content has no trailing space, while the mention is also stored separately in
        // user_txt as a JSON array of userid and name.
        assertEquals("#读书打卡 第一天 @${friend.nickname}", post["content"])
        assertEquals(listOf(friend.id to friend.nickname), JSONArray(post["user_txt"] as String).let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("userid") to a.getJSONObject(it).getString("name") } })
        // The chosen statement is stored as 2, and 仅自己可见 as only_me 1.
        assertEquals(listOf(2, 1), listOf(post["shengming_id"], post["only_me"]).map { (it as Number).toInt() })
    }
}
