/*
 * Checks how the comment adapter flattens a first-level comment, its replies and an expand row
 * into one list, and how expanding merges held replies. The host implements every DynamicItemHost
 * method as a no-op, so the adapter is built without a screen.
 */
package app.dynamic

import com.ixtezo.huiying.bean.ExpandBean
import com.ixtezo.huiying.bean.FirstCommentBean
import com.ixtezo.huiying.bean.SecondCommentBean
import com.ixtezo.huiying.ui.dynamic.DynamicItemHost
import com.ixtezo.huiying.ui.dynamic.dialog.DynamicCommentDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentAdapterTest {
    private val host = object : DynamicItemHost {
        override fun setContent(str: String?) {}
        override fun isAnonymous() = false
        override fun showCommentDialog(i: Int, str: String?, i2: Int) {}
        override fun setCommentListener(draft: DynamicCommentDialog.CommentDraft?) {}
        override fun updateCommentCount(i: Int) {}
        override fun updateComments(i: Int, list: List<String>?) {}
        override fun updatePraiseState(z: Boolean, i: Int, i2: Int) {}
        override fun updateUserInfo(str: String?, i: Int, str2: String?, i2: Int) {}
        override fun getUserId() = 0
        override fun bindExpand(expandBean: ExpandBean?) {}
    }

    /**
     * Replies differ only by id, which the assertions use to check order.
     */
    private fun reply(id: Int) = SecondCommentBean().apply { this.id = id }

    /** A comment shows its first reply and an expand row; expanding puts the rest after it. */
    @Test
    fun repliesFlattenUnderTheirCommentAndExpandInOrder() {
        val adapter = CommentAdapter(host)
        val held = listOf(reply(12), reply(13))
        val first = FirstCommentBean().apply {
            id = 1
            // One reply is already in the comment's child list, and the footer holds the other two
            // until the comment is expanded.
            childNode!!.add(reply(11))
            footer = ExpandBean("展开2条回复", 1, held)
        }
        adapter.setList(listOf(first))
        // Before expanding, the list is the comment, its first reply and the expand row, with view
        // types 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), adapter.data.indices.map { adapter.getItemViewType(it) })

        // Expanding puts replies 12 and 13 after 11, both in the adapter data and in the comment's
        // own child list, and the comment stays first.
        adapter.expandChildNodes(first, 1, held)
        assertEquals(listOf(11, 12, 13), adapter.data.filterIsInstance<SecondCommentBean>().map { it.id })
        assertEquals(first, adapter.data[0])
        assertEquals(listOf(11, 12, 13), first.childNode!!.map { (it as SecondCommentBean).id })
    }
}
