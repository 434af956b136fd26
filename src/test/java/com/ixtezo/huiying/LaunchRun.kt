/*
 * Drives the app under Robolectric from its launch intent to the main screen. Each step waits for
 * the activity that the previous screen started, builds it through its lifecycle, advances the
 * main looper and saves its view tree. The SMS code is read back from the Backend started at the
 * top of run, and the finally block stops that backend whether the run passes or fails. One
 * counter shared by every save numbers the files, so they sort in the order the screens appeared.
 */
package com.ixtezo.huiying

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.ui.splash.GuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program as a person starts it (run by [Launcher]): App from the manifest, the launcher's
 * SplashActivity, privacy consent, guide, phone and code login, then Main with its four tabs and the
 * "+" publish entry. Each screen that opens is saved as target/screens/NN-name.png and .txt (its
 * visible views with id names and texts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchRun {
    /**
     * The output directory can be redirected with the screens.out system property.
     */
    private val out = File(System.getProperty("screens.out", "target/screens"))
    private var count = 0

    @Test
    fun run() {
        val backend = Backend.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The launch intent is resolved through the package manager from the manifest, as a
            // launcher would resolve it.
            var screen = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // The consent is a DialogFragment on the first screen. Its own window is saved because
            // it is not part of the activity's decor view.
            val consent = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
            save("consent", consent.dialog!!.window!!.decorView)
            consent.requireView().findViewById<View>(R.id.tv_agree).performClick()
            screen = next()
            (screen as GuideActivity).mBinding.viewPager.currentItem = 3
            // After jumping to index 3, the pager gets 300 ms to settle. The search below then
            // clicks the first shown view that has a click listener inside the pager.
            idle(300)
            clickable(screen.mBinding.viewPager)!!.performClick()
            screen = next()
            (screen as LoginActivity).mBinding.primaryText.performClick()
            screen = next()
            val phone = "13800000001"
            screen.findViewById<EditText>(R.id.et_phone).setText(phone)
            screen.findViewById<View>(R.id.tv_send_code).performClick()
            val code = waitFor { backend.lastCode(phone) }
            screen.findViewById<EditText>(R.id.et_code).setText(code)
            screen.findViewById<View>(R.id.tv_login).performClick()
            screen = next()
            // When login lands on some other screen before Main, that screen's skip button is
            // clicked to move on.
            if (screen !is MainActivity) {
                screen.findViewById<View>(R.id.tv_skip).performClick()
                screen = next()
            }
            // Each tab is clicked and given 800 ms of looper time before its screen is saved; home
            // comes last.
            for ((id, name) in listOf(R.id.tv_sky to "circle", R.id.tv_message to "messages", R.id.tv_mine to "mine", R.id.tv_home to "home")) {
                screen.findViewById<View>(id).performClick()
                idle(800)
                save("main-$name", screen.window.decorView)
            }
            screen.findViewById<View>(R.id.iv_release_dynamic).performClick()
            next()
        } finally {
            backend.stop()
        }
    }

    /** Waits for the activity the current screen starts, opens it and saves it. */
    private fun next(): Activity {
        // nextStartedActivity removes the intent it returns, so each started intent is opened
        // once. It stays null until the app starts something.
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        return open(started)
    }

    private fun open(intent: Intent): Activity {
        // Only explicit intents work here, because the component's class name is loaded directly.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle(800)
        save(cls.simpleName, activity.window.decorView)
        return activity
    }

    /**
     * Polls every 50 ms and advances the main looper by 200 ms of virtual time between tries, so
     * posted and delayed work runs. It gives up after 30 s of wall time.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            Thread.sleep(50)
            idle(200)
        }
        error("nothing came within 15 s")
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun clickable(v: View): View? {
        // Depth-first search with children in order: a shown view with a listener is returned
        // before any of its own children are checked.
        if (v.hasOnClickListeners() && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun save(name: String, root: View) {
        out.mkdirs()
        val base = File(out, "%02d-%s".format(++count, name))
        val text = StringBuilder()
        dump(root, "", text)
        File("$base.txt").writeText(text.toString())
        // A view that was never laid out has zero size, so only its text dump is written.
        if (root.width > 0 && root.height > 0) {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File("$base.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screen: $base.png")
    }

    private fun dump(v: View, indent: String, to: StringBuilder) {
        // Views that are invisible or gone are skipped together with everything under them.
        if (v.visibility != View.VISIBLE) return
        // An id without a resource entry is written in hex.
        val id = if (v.id == View.NO_ID) "" else " #" + runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { Integer.toHexString(v.id) }
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text}\"" else ""
        to.append(indent).append(v.javaClass.simpleName).append(id).append(text).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ", to)
    }
}
