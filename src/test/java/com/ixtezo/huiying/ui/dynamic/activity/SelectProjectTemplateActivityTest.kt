package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.BaseUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The "+" screen's text tab takes the words, its popup above the keyboard goes on to the
 * server's templates, and the text drawn on the chosen template goes to the publish screen as a picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectProjectTemplateActivityTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(BaseUrl.PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aTextPostIsDrawnOnTheChosenTemplate() {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        BaseUrl.init(app)
        val intent = Intent(app, SelectProjectActivity::class.java).putExtra("position", 3)
        val picker = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The soft keyboard covers the window's lower 300 px: the visible frame (the display's
        // height here) shrinks while the window keeps its size.
        val display = ShadowDisplay.getDefaultDisplay()
        shadowOf(display).setHeight(display.height - 300)
        val editor = picker.findViewById<EditText>(R.id.et_content)
        editor.requestFocus()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_confirm)
        next.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(picker).nextStartedActivity)

        editor.setText("饭".repeat(151)) // typed past the limit the counter shows: it stops there
        assertEquals("150/150", picker.findViewById<android.widget.TextView>(R.id.tv_content_count).text.toString())
        editor.setText("今天也要好好吃饭")
        assertEquals("8/150", picker.findViewById<android.widget.TextView>(R.id.tv_content_count).text.toString())
        next.performClick()
        val templates = shadowOf(picker).nextStartedActivity
        assertEquals(SelectProjectTemplateActivity::class.java.name, templates.component!!.className)
        assertEquals("今天也要好好吃饭", templates.getStringExtra("content"))

        val screen = Robolectric.buildActivity(SelectProjectTemplateActivity::class.java, templates).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_templates)
        // A person taps on once the first template's preview has been drawn.
        val progress = screen.findViewById<View>(R.id.progress_bar)
        waitFor { list.adapter!!.itemCount == 2 && progress.visibility == View.GONE }
        screen.findViewById<View>(R.id.tv_next).performClick()
        waitFor { screen.isFinishing }
        val publish = shadowOf(screen).nextStartedActivity
        assertNotNull("nothing started; last toast: ${ShadowToast.getTextOfLatestToast()}", publish)
        assertEquals(SelectProjectPublishActivity::class.java.name, publish.component!!.className)
        assertEquals(0, publish.getIntExtra("type", -1))
        val picture = File(publish.getStringArrayListExtra("list")!!.single())
        assertTrue(picture.name.startsWith("template_1_") && picture.length() > 0)
    }
}
