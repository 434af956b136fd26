/*
 * Shows a four-image onboarding pager, then marks the guide as seen and opens the main screen or
 * the login screen, depending on whether a session token is stored. The pager has a fifth page
 * that reuses the last image. Selecting that page, or tapping the fourth image, calls
 * navigateNext. navigateNext guards against running twice and finishes this activity after
 * starting the next screen.
 */
package com.ixtezo.huiying.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import adapter.ViewPagerAdapter
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivityGuideBinding
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.login.LoginActivity
import com.ixtezo.huiying.utils.UserSession

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    /**
     * Set by navigateNext before anything else, so a swipe and a tap arriving together start only
     * one destination screen.
     */
    private var hasNavigated = false

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            transparentStatusBar()
            transparentNavigationBar()
            statusBarDarkFont(false)
            navigationBarDarkIcon(false)
            fitsSystemWindows(false)
        }
        // One page more than there are images; swiping onto it leaves the guide.
        mBinding.viewPager.adapter = ViewPagerAdapter(5) { position -> createPage(position) }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions run from 0 to 4, and only the extra page at position 4 reaches this.
                if (position >= 4) {
                    navigateNext()
                }
            }
        })
    }

    /**
     * Moves the whole task to the background instead of closing the guide, so the guide is still
     * on top when the app returns.
     */
    override fun onBackPressed() {
        this.moveTaskToBack(true)
    }

    private fun createPage(position: Int): View {
        // Positions above 3 reuse the last image. Position 4 maps to index 3, so the extra page
        // looks like the fourth image.
        val guideImageRes = guideImages[position.coerceAtMost(3)]
        val image = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(guideImageRes)
        }
        // Only the last real image is tappable; earlier pages need a swipe.
        if (position == 3) {
            image.setOnClickListener { navigateNext() }
        }
        return image
    }

    private fun navigateNext() {
        if (hasNavigated || isFinishing) return
        hasNavigated = true
        // Recorded before leaving, so SplashActivity goes past the guide on later launches.
        UserSession.setGuideShown(true)
        if (UserSession.getToken().isNotEmpty()) {
            // When redirectSelfProfile returns false, the intent is started from the activity
            // findActivity returns. When findActivity returns null, it is started from this
            // activity with FLAG_ACTIVITY_NEW_TASK.
            if (!redirectSelfProfile(this, MainActivity::class.java, null)) {
                val host = findActivity(this)
                val context = host ?: this
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        } else {
            if (!redirectSelfProfile(this, LoginActivity::class.java, null)) {
                val host = findActivity(this)
                val context = host ?: this
                context.startActivity(Intent(context, LoginActivity::class.java).apply {
                    if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
        // Reached in both branches, so the guide leaves the back stack whichever screen follows.
        finish()
    }

    companion object {
        private val guideImages = intArrayOf(
            R.mipmap.guide_one_bg,
            R.mipmap.guide_tow_bg,
            R.mipmap.guide_three_bg,
            R.mipmap.guide_four_bg
        )
    }
}
