/*
 * Binds points records into one inflated CoinRecordAdapter row under Robolectric. The sign of the
 * coin text and its selected state follow the change from before to after, since the score itself
 * is always given as a positive number here.
 */
package app.wallet2

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CoinRecordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoinRecordAdapterTest {
    /**
     * The app theme is set before the row is inflated, so attributes that the layout takes from
     * the theme resolve.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
    private val adapter = CoinRecordAdapter()
    private val binding = adapter.createBinding(LayoutInflater.from(context), FrameLayout(context))

    @Test
    fun pointsRecordSignsByBalanceChange() {
        // Before 100 and after 80 means the balance fell, so score 20 shows as -20 and the coin
        // text is not selected.
        adapter.bindItem(binding, CoinRecordBean(score = 20, before = 100, after = 80, memo = "兑换"), 0)
        assertEquals("-20", binding.tvCoin.text.toString())
        assertFalse(binding.tvCoin.isSelected)
        adapter.bindItem(binding, CoinRecordBean(score = 5, before = 80, after = 85, memo = "签到"), 1)
        assertEquals("+5", binding.tvCoin.text.toString())
        assertTrue(binding.tvCoin.isSelected)
        assertEquals("签到", binding.tvTitle.text.toString())
    }
}
