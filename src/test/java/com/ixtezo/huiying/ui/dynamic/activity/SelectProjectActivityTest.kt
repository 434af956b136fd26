/*
 * Robolectric tests open SelectProjectActivity and check what it passes on, either in the intent
 * it starts or in the fragment it shows. openPicker grants the media permissions, installs a fake
 * media store, builds the activity and pumps the main looper until the grid holds all three items.
 * The item and click helpers lay the grid out before reaching a row, because a later pick may have
 * rebound it. Tests that start a Backend stop it and clear BaseUrl.PROPERTY in a finally block,
 * because a system property outlives the test in the same JVM.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.view.inputmethod.InputMethodManager
import android.view.View
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import app.aop.PublishPartnerFragment
import backend.Backend
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.dynamic.fragment.PublishGroupFragment
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.utils.PermissionUtils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import rxhttp.RxHttpPlugins

/** The "+" picker lists the device's photos and videos newest first and hands the picked ones on through the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectProjectActivityTest {

    /** The device's media store as the picker queries it: two photos and one 65 s video, by date added. */
    private class Media : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so the resolver will route queries to it.
         */
        override fun onCreate() = true
        /**
         * Selection, arguments and sort order are all ignored, and the columns are whatever
         * projection the caller passes in. Each row's values therefore line up by position: id and
         * date for images, and id, date and duration in ms for any other URI.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p).apply {
                // The images table yields ids 1 and 2 with dates 100 and 200, and the video table
                // yields id 3 with date 300. Sorted newest first, the grid reads video 3, photo 2,
                // photo 1, so positions 1 and 2 are the photos.
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) { addRow(arrayOf(1L, 100L)); addRow(arrayOf(2L, 200L)) }
                else addRow(arrayOf(3L, 300L, 65_000L))
            }
        /**
         * The write operations return null or 0, since the tests only query.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * Returns the activity together with its media grid, once the grid shows three items or 30 s
     * have passed.
     */
    private fun openPicker(): Pair<SelectProjectActivity, RecyclerView> {
        val app = RuntimeEnvironment.getApplication()
        app.setTheme(R.style.AppTheme)
        // Permissions are granted before the build, because setup() runs the activity's start-up,
        // where the media query can begin.
        shadowOf(app).grantPermissions(*PermissionUtils.getMediaPermissions())
        // Registering under MediaStore.AUTHORITY sends both the image and the video content URIs
        // to the same Media instance.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Media())
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java).setup().get()
        val grid = activity.binding.recyclerMedia
        // The grid fills after setup returns, so the loop sleeps 20 ms and then idles the main
        // looper to deliver posted results. On timeout it returns anyway, and the count assertion
        // in the test reports the failure.
        val until = System.currentTimeMillis() + 30_000
        while (grid.adapter!!.itemCount < 3 && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return activity to grid
    }

    /** Lays the grid out again (each pick rebinds it) and taps the item at [position]. */
    private fun RecyclerView.item(position: Int): android.view.View {
        // measure(0, 0) passes unspecified specs, and the 1080x4000 layout is tall enough to bind
        // every row. findViewHolderForAdapterPosition returns null for an unbound position, hence
        // the !!.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.click(position: Int) = item(position).performClick()

    @Test
    fun pickedPhotosGoOnToThePreview() {
        // openPicker has already waited for three rows; the assertion fails plainly if they never
        // came.
        val (activity, grid) = openPicker()
        assertEquals(3, grid.adapter!!.itemCount)
        // Position 1 is photo 2 and position 2 is photo 1, so after these taps two photos are
        // picked.
        grid.click(1)
        grid.click(2)
        assertEquals("下一步(2)", activity.binding.tvTitle.text.toString())

        // headerImage acts as the next key that starts the preview.
        activity.binding.headerImage.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectProjectPreviewActivity::class.java.name, next.component!!.className)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Photo 2 was picked first and is also the newer one, so either rule yields the order 2,
        // 1.
        assertEquals(listOf("$images/2", "$images/1"), next.getStringArrayListExtra("list"))
        // Type 0 marks a photo pick; the video test expects 1.
        assertEquals(0, next.getIntExtra("type", -1))

        // The preview is built from the very intent the picker started, so the list is checked as
        // it really travels on to the publish screen.
        val preview = Robolectric.buildActivity(SelectProjectPreviewActivity::class.java, next).setup().get()
        preview.findViewById<android.view.View>(R.id.tv_next).performClick()
        val publish = shadowOf(preview).nextStartedActivity
        assertEquals(SelectProjectPublishActivity::class.java.name, publish.component!!.className)
        assertEquals(listOf("$images/2", "$images/1"), publish.getStringArrayListExtra("list"))
    }

    /** The newest item is the video, shown with its length; picking it drops the photos, and it goes to the video preview. */
    @Test
    fun aVideoIsPickedAloneForTheVideoPreview() {
        val (activity, grid) = openPicker()
        // item(0) lays the grid out before the duration label is read: 65,000 ms gives 65 s, which
        // shows as 1:05.
        val video = grid.item(0)
        assertEquals("1:05", video.findViewById<android.widget.TextView>(R.id.tv_live).text.toString())
        // A photo is picked first, then the video; the count dropping to 1 shows that the video
        // pick cleared the photo.
        grid.click(1)
        grid.click(0)
        assertEquals("下一步(1)", activity.binding.tvTitle.text.toString())

        activity.binding.headerImage.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectProjectVideoPreviewActivity::class.java.name, next.component!!.className)
        // The video's URI sits under the video table with id 3, not under images.
        assertEquals(listOf("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/3"), next.getStringArrayListExtra("list"))
        assertEquals(1, next.getIntExtra("type", -1))
    }

    /** The album's filters and picks stay with the album: on the text form they are not shown. */
    @Test
    fun theAlbumsFiltersAndPicksAreNotShownOnAnotherTab() {
        val (activity, grid) = openPicker()
        grid.click(1)
        // Idling lets the tab change settle; isShown is false if the view or any of its ancestors
        // is not visible.
        activity.binding.tvTabText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, false), listOf(activity.binding.mediaFilterLayoutOption1.isShown, activity.binding.recyclerSelected.isShown))
    }

    /** The callers' positions: Tasks' 发布搭子 (1) opens the partner form, 建个圈子 (2) the circle form. */
    @Test
    fun theCallersPositionsOpenThePartnerAndCircleForms() {
        // The forms are built with the backend running, and the finally block stops it even if an
        // assertion fails.
        val backend = Backend.start()
        try {
            RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
            // Each position gets a fresh activity, and the fragment in project_fragment_container
            // must be exactly the mapped class.
            mapOf(1 to PublishPartnerFragment::class.java, 2 to PublishGroupFragment::class.java).forEach { (position, form) ->
                val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity::class.java).putExtra("position", position)
                val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
                ShadowLooper.idleMainLooper()
                assertEquals(form, activity.supportFragmentManager.findFragmentById(R.id.project_fragment_container)!!.javaClass)
            }
        } finally {
            backend.stop()
            System.clearProperty(BaseUrl.PROPERTY)
        }
    }

    /** Back on the partner tab after a look at the circle form, the partner form still publishes (and closes the screen). */
    @Test
    fun thePartnerFormStillPublishesAfterATabSwitch() {
        val backend = Backend.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            app.setTheme(R.style.AppTheme)
            // The code that sendCode produces is read back from the backend and exchanged for the
            // token the header hook sends.
            val token = runBlocking {
                ApiRequests.sendCode("13800000052").await()
                ApiRequests.loginByMobile("13800000052", backend.lastCode("13800000052")).await().userinfo!!.token!!
            }
            // Every request gets a token header from here on; the finally block installs a null
            // hook so later tests send none.
            RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
            val intent = Intent(app, SelectProjectActivity::class.java).putExtra("position", 1)
            val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
            // A single deadline covers both waits, so the whole flow has 30 s in total.
            val until = System.currentTimeMillis() + 30_000
            // The safe cast gives null while the circle form holds the container.
            fun form(): PublishPartnerFragment? = activity.supportFragmentManager.findFragmentById(R.id.project_fragment_container) as? PublishPartnerFragment
            fun idleUntil(done: () -> Boolean) {
                while (!done() && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            }
            // A child in flexBoxLayout shows that the partner form's choices have arrived.
            idleUntil { (form()?.binding?.flexBoxLayout?.childCount ?: 0) > 0 }
            activity.binding.tvTabCircle.performClick()
            ShadowLooper.idleMainLooper()
            // form() is looked up again after the switch, so the wait checks whichever partner
            // fragment is now in the container.
            activity.binding.tvTabPartner.performClick()
            idleUntil { (form()?.binding?.flexBoxLayout?.childCount ?: 0) > 0 }
            val partner = form()!!.binding
            // The first choice, the hobby key, the text and then tvVisible follow in turn; the
            // test passes once publishing finishes the activity.
            partner.flexBoxLayout.getChildAt(0).performClick()
            partner.tvHobby.performClick()
            partner.etContent.setText("周末爬山")
            partner.tvVisible.performClick()
            idleUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
        } finally {
            RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly(null)
            backend.stop()
            System.clearProperty(BaseUrl.PROPERTY)
        }
    }
    /** The text form's 分享你的观点或想法 prompt, tapped, opens the keyboard on the editor (it stood beside the card that takes the tap). */
    @Test
    fun theTextFormsPromptTappedOpensTheKeyboard() {
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme)
        // Position 3 opens the text form.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity::class.java).putExtra("position", 3)
        val activity = Robolectric.buildActivity(SelectProjectActivity::class.java, intent).setup().get()
        val until = System.currentTimeMillis() + 30_000
        fun hint(): View? = activity.findViewById(R.id.tv_content_hint)
        // A width above zero shows the prompt has been laid out, which tap needs to aim at its
        // centre.
        while ((hint()?.width ?: 0) == 0 && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        // The keyboard is hidden first, so the assertion can only pass if the tap itself opened
        // it.
        keyboard.hideSoftInputFromWindow(hint()!!.windowToken, 0)
        // Touch events are used instead of performClick, so the tap reaches whichever view lies on
        // top at that point, as a finger's would.
        tap(hint()!!)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
    }

    /** A person's tap: a down and an up at the view's centre, sent through its window as a finger's touch is. */
    private fun tap(view: View) {
        // Window coordinates match what the root view's dispatchTouchEvent hit-tests against.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // Both events carry time 0 and meta state 0, and each is recycled once it has been
            // dispatched.
            android.view.MotionEvent.obtain(0L, 0L, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
                .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        // Idling runs any click handling that was posted to the main looper.
        ShadowLooper.idleMainLooper()
    }

}
