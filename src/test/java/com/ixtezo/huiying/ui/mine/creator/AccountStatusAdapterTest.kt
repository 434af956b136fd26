package com.ixtezo.huiying.ui.mine.creator

import com.ixtezo.huiying.bean.AccountPermissionStatusBean
import org.junit.Assert.assertEquals
import org.junit.Test

/** The status text of one permission row (account status screen). */
class AccountStatusAdapterTest {

    private val adapter = AccountStatusAdapter()

    private fun text(status: Int, statusText: String?, endDate: String?) =
        adapter.buildStatusText(AccountPermissionStatusBean("k", "评论", status, statusText, endDate), status != 0)

    @Test
    fun aBanNamesItsEndDate() {
        assertEquals("封禁至2026-12-31", text(2, "封禁", "2026-12-31"))
        assertEquals("封禁至2026-12-31", text(2, "封禁至", "封禁至2026-12-31"))
        // A status text that already names the date is kept as it is.
        assertEquals("评论封禁至2026-12-31", text(2, "评论封禁至2026-12-31", "2026-12-31"))
    }

    @Test
    fun withoutADateStatusOneIsPermanent() {
        assertEquals("永久封禁", text(1, null, null))
        assertEquals("封禁", text(3, "封禁至", ""))
        assertEquals("正常", text(0, " ", null))
    }
}
