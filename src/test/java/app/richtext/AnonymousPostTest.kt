package app.richtext

import android.widget.ImageView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How a post's author is shown: the trimmed nickname, its @mention, and the anonymous avatar. */
@RunWith(RobolectricTestRunner::class)
class AnonymousPostTest {
    @Test
    fun authorNameAndAnonymousAvatar() {
        // (The own-versus-other anonymous rule reads UserSession; see the report.)
        val named = DynamicListBean(is_real = 1, user = UserInfoBean(id = 9, nickname = " Ann "))
        assertFalse(named.isAnonymous())
        assertEquals("Ann", named.getDisplayName())
        assertEquals("@Ann", getMention(named))
        // An anonymous flag on a post with no author identity hides nothing.
        val nobody = DynamicListBean(is_real = 0, user = UserInfoBean(nickname = " "))
        assertFalse(isAnonymous(nobody))
        assertEquals("", getMention(nobody))

        val avatar = ImageView(RuntimeEnvironment.getApplication())
        avatar.loadAvatar("a.png", true)
        assertEquals(R.mipmap.default_anonymous_icon, shadowOf(avatar.drawable).createdFromResId)
    }
}
