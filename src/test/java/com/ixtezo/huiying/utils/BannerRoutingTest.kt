package com.ixtezo.huiying.utils

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A banner (as the server sends it) opens the screen its type names, through AdRouter. */
@RunWith(RobolectricTestRunner::class)
class BannerRoutingTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private fun banner(json: String) = GsonUtils.fromJson(json, BannerBean::class.java)

    @Test
    fun aBannersTypeChoosesRichTextAnAppRouteOrNothing() {
        assertTrue(AdRouter.route(activity, banner("""{"type":2,"title":"活动","content":"<p>规则</p>"}""")))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(RichTextActivity::class.java.name, page.component?.className)
        assertEquals("<p>规则</p>", page.getStringExtra("rich_content"))

        val route = """{\"jump_key\":\"user_home\",\"jump_params\":{\"user_id\":5}}"""
        assertTrue(AdRouter.route(activity, banner("""{"type":3,"url":"$route"}""")))
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(OtherUserProfileActivity::class.java.name, profile.component?.className)
        assertEquals(5, profile.getIntExtra("id", 0))

        // A link banner without a link, and an unknown type, open nothing.
        assertFalse(AdRouter.route(activity, banner("""{"type":1,"url":"","content":""}""")))
        assertFalse(AdRouter.route(activity, banner("""{"type":9}""")))
    }
}
