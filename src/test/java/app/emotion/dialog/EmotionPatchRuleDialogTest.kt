/*
 * Shows the make-up rule dialog in a bare activity with the app theme, checks that it displays the
 * given text, and checks that the confirm button removes it.
 */
package app.emotion.dialog

import androidx.appcompat.app.AppCompatActivity
import com.ixtezo.huiying.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class EmotionPatchRuleDialogTest {

    @Test
    fun makeUpRuleShowsTheServerTextAndClosesOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(R.style.AppTheme) }.start().resume().get()
        val dialog = EmotionPatchRuleDialog.newInstance("每连续签到7天得1张补签卡")
        dialog.showInActivity(activity)
        // Idling the main looper runs the pending fragment work, so the binding exists before it
        // is read; the same idle after the click is needed before isAdded turns false.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("每连续签到7天得1张补签卡", dialog.mBinding.tvContent.text.toString())
        dialog.mBinding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
