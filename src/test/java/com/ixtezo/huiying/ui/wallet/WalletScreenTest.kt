package com.ixtezo.huiying.ui.wallet

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.Backend
import com.ixtezo.huiying.R
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.BaseUrl
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity
import com.ixtezo.huiying.utils.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Wallet home: the screen shows the coin balance and the recharge plans to choose from. */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    private val backend = Backend.start()

    @After
    fun stop() {
        backend.stop()
        UserSession.setToken("") // the session store outlives the test
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @Test
    fun walletShowsTheCoinBalanceAndTheRechargePlans() {
        val phone = "13800000164"
        UserSession.setToken(runBlocking {
            ApiRequests.sendCode(phone).await()
            ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!.token!!
        })
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val plans = screen.mBinding.layoutPackages
        val deadline = System.currentTimeMillis() + 30_000
        while (plans.findViewById<TextView>(R.id.tv_price) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals("6元", plans.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("0", screen.mBinding.tvWithdrawBalance.text.toString())
        // the plans fill their own panel; the 开发票 entry keeps its word
        val invoice = screen.findViewById<android.view.ViewGroup>(R.id.layout_invoice)
        assertEquals("开发票", (invoice.getChildAt(0) as? TextView)?.text?.toString())
    }

    /** The wallet's back arrow (its binding's first bound view, iv_back) leaves the wallet at a real touch. */
    @Test
    fun theBackArrowLeavesTheWallet() {
        val phone = "13800000165"
        UserSession.setToken(runBlocking {
            ApiRequests.sendCode(phone).await()
            ApiRequests.loginByMobile(phone, backend.lastCode(phone)).await().userinfo!!.token!!
        })
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val back = screen.findViewById<View>(R.id.iv_back) ?: throw AssertionError("no back arrow")
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val (x, y) = at[0] + back.width / 2f to at[1] + back.height / 2f
        val time = SystemClock.uptimeMillis()
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, screen.isFinishing)
    }
}
