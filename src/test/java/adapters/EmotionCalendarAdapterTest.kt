/*
 * Robolectric tests of how the emotion calendar adapter binds one day cell. Each test instance
 * builds one adapter and one binding, and each case calls convert on that binding with a cell
 * built by day(), so a later convert overwrites what an earlier one set.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.ixtezo.huiying.R
import mine.EmotionMoodOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmotionCalendarAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
        .apply { setTheme(R.style.AppTheme) }
    private val adapter = EmotionCalendarAdapter()
    private val binding = adapter.createBinding(LayoutInflater.from(context), FrameLayout(context))

    /**
     * The date is fixed, so every case expects the day text "16"; only the chip text, chip type,
     * current-month flag and mood vary.
     */
    private fun day(chipText: String?, chipType: Int, current: Boolean = true, mood: Int? = null) =
        EmotionCalendarDay(2026, 12, 16, "2026-12-16", current, 1, 0, mood, chipText, chipType, 0, false, false)

    @Test
    fun signedDayShowsMoodAndRewardChip() {
        // The mood is passed as the icon resource for mood type 3, not as the type number.
        val icon = EmotionMoodOptions.INSTANCE.getIconResByType(3)!!
        adapter.convert(binding, day("+5", 2, mood = icon), 0)
        assertEquals("16", binding.tvDay.text.toString())
        assertEquals(View.VISIBLE, binding.ivMood.visibility)
        assertEquals(View.VISIBLE, binding.tvChip.visibility)
        assertEquals("+5", binding.tvChip.text.toString())
        // A signed day with a reward chip is expected to be a disabled cell.
        assertFalse(binding.root.isEnabled)
    }

    @Test
    fun chipRulesOfOtherTypesAndMonths() {
        // Sign / make-up chips show only their picture; a blank chip hides; other months fade.
        adapter.convert(binding, day("签到", 1), 0)
        assertEquals("", binding.tvChip.text.toString())
        // A chip of only a space counts as blank and hides, and a day outside the current month is
        // drawn at alpha 0.32.
        adapter.convert(binding, day(" ", 0, current = false), 0)
        assertEquals(View.GONE, binding.tvChip.visibility)
        assertEquals(View.GONE, binding.ivMood.visibility)
        assertEquals(0.32f, binding.root.alpha, 0.001f)
        // Type 6 is expected to have no mood option.
        assertNull(EmotionMoodOptions.INSTANCE.findByType(6))
    }
}
