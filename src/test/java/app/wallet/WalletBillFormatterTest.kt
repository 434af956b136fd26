/*
 * Pins down WalletBillFormatter's mappings from wallet beans to display values: where a recharge
 * order's pay payload comes from, how a log item's amount is signed and which bill a tap opens,
 * how a withdraw account is masked, how a month steps back across a year, and how money is cut to
 * two decimals.
 */
package app.wallet

import com.google.gson.JsonObject
import com.ixtezo.huiying.bean.RechargeOrderBean
import com.ixtezo.huiying.bean.WalletLogItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WalletBillFormatterTest {

    @Test
    fun rechargeTakesOrderStringFirstThenPayInfoAndNothingWhenBlank() {
        // The order string is trimmed and wins over the pay URL when both are set.
        assertEquals("a=1", WalletBillFormatter.extractPayPayload(RechargeOrderBean(order_string = " a=1 ", pay_url = "u")))
        val info = JsonObject().apply { addProperty("order_string", "b=2") }
        // A blank order string falls through to the order_string inside pay_info; with neither
        // set, the result is null.
        assertEquals("b=2", WalletBillFormatter.extractPayPayload(RechargeOrderBean(order_string = " ", pay_info = info)))
        assertNull(WalletBillFormatter.extractPayPayload(RechargeOrderBean()))
    }

    @Test
    fun logItemSignsAmountByTypeAndOpensBills() {
        val expense = WalletBillFormatter.toLogItem(WalletLogItemBean(type = "withdraw", amount = "5", status = 0))
        assertEquals("-5.00", expense.amount)
        assertEquals("withdraw", expense.clickType)
        assertEquals("处理中", expense.arriveTime)
        val frozen = WalletBillFormatter.toLogItem(WalletLogItemBean(type = "live_freeze", amount = 3.5, status = 1))
        assertEquals("+0 (3.50)", frozen.amount)
        assertEquals("live_bill", frozen.clickType)
        assertEquals("", frozen.arriveTime)
    }

    @Test
    fun withdrawAccountIsMaskedAndMonthsWrap() {
        assertEquals("支付宝 (138****5678)", WalletBillFormatter.maskAlipayAccount("138-1234-5678"))
        assertEquals("支付宝 (a@b.cn)", WalletBillFormatter.maskAlipayAccount(" a@b.cn "))
        assertEquals(Pair(2025, 12), WalletBillFormatter.previousMonth(2026, 1))
        assertEquals("12.34", WalletBillFormatter.formatMoney("12.349", ""))
    }
}
