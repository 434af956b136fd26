package app.richtext

import android.app.Activity
import androidx.core.os.bundleOf
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a profile: the viewer's own id opens the Mine tab of MainActivity, any other id the profile screen. */
@RunWith(RobolectricTestRunner::class)
class SelfProfileRedirectTest {
    @Test
    fun ownProfileOpensMineTab() {
        UserSession.setUserId(42)
        UserSession.setToken("t-42") // signed in, or App sends a plain screen to login
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(host.redirectSelfProfile(OtherUserProfileActivity::class.java, bundleOf("id" to 42, "position" to 2)))
        val mine = shadowOf(host).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mine.component?.className)
        assertEquals(3, mine.getIntExtra("main_tab", -9))
        assertEquals(2, mine.getIntExtra("mine_tab", -9))

        // Another user's id, or another screen, is left to the caller to start.
        assertFalse(redirectSelfProfile(host, OtherUserProfileActivity::class.java, bundleOf("id" to 7)))
        assertFalse(interceptStartActivity(host, MainActivity::class.java, bundleOf("id" to 42)))
        assertNull(shadowOf(host).nextStartedActivity)

        assertTrue(host.openUserProfile(7))
        assertEquals(OtherUserProfileActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        UserSession.setToken("")
    }
}
