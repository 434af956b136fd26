/*
 * Checks the notice adapter's view type for each notice and its publish-time text.
 */
package app.chat.adapter

import com.blankj.utilcode.util.TimeUtils
import com.ixtezo.huiying.bean.NoticeBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** System notices: each card layout follows the notice's card type, and publish times accept seconds, millis or text. */
@RunWith(RobolectricTestRunner::class)
class NoticeAdapterTest {

    private val adapter = NoticeAdapter()

    @Test
    fun cardLayoutFollowsTheResolvedCardType() {
        // A default notice gives 1, card_type 2 gives 2, group 21 gives 3, and card_type 0 with
        // group 12 gives 2.
        adapter.setList(listOf(NoticeBean(), NoticeBean(card_type = 2), NoticeBean(group = 21), NoticeBean(card_type = 0, group = 12)))
        assertEquals(listOf(1, 2, 3, 2), (0..3).map { adapter.getItemViewType(it) })
    }

    @Test
    fun publishTimeTakesSecondsMillisOrText() {
        // 1_700_000_000 is read as seconds and the same value times 1000 as millis, so both give
        // one formatted time. Digits with spaces around them are trimmed and parsed, other text
        // passes through, and 0 or null gives empty.
        val millis = 1_700_000_000_000L
        assertEquals(TimeUtils.millis2String(millis), adapter.formatPublishTime(1_700_000_000))
        assertEquals(TimeUtils.millis2String(millis), adapter.formatPublishTime(" $millis "))
        assertEquals("yesterday", adapter.formatPublishTime("yesterday"))
        assertEquals("", adapter.formatPublishTime(0))
        assertEquals("", adapter.formatPublishTime(null))
    }
}
