/*
 * Hosts a ViewPager with four tab labels and a search icon, and pads the root below the status
 * bar. Tab clicks switch pages, and the search icon opens DiscoverSearchActivity.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.richtext.findActivity
import app.richtext.getDimenPixelSizeFromFragment
import app.richtext.redirectSelfProfile
import base.BaseBindingFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.gyf.immersionbar.ImmersionBar
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.FragmentDynamicBinding
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity

class DynamicFragment : BaseBindingFragment<FragmentDynamicBinding>() {

    companion object {

    }

    override fun initData() {

    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.fragment=this@DynamicFragment
        // 顶部内边距：状态栏高度 + 44dp
        val dynamicIslandHeight = ImmersionBar.getStatusBarHeight(this) + getDimenPixelSizeFromFragment(R.dimen.dp_44)
        // The top padding is the status bar height plus 44dp and the bottom padding is 56dp; with
        // a 72 px status bar at density 3, the top is 72 + 132 = 204 px.
        binding.root.setPadding(0, dynamicIslandHeight, 0,  getDimenPixelSizeFromFragment(R.dimen.dp_56))
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            // The four tab ids map in order to pages 0 through 3.
            R.id.tv_all -> binding.viewPager.currentItem = 0
            R.id.tv_text -> binding.viewPager.currentItem = 1
            R.id.tv_voice -> binding.viewPager.currentItem = 2
            R.id.tv_circle -> binding.viewPager.currentItem = 3
            R.id.iv_search -> {
                var context: Context = requireActivity()
                // The fallback below runs only when redirectSelfProfile returns false.
                if (!context.redirectSelfProfile(DiscoverSearchActivity::class.java, null)) {
                    val activityContext = context.findActivity()
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, DiscoverSearchActivity::class.java)
                    // Starting an activity from a context that is not an activity needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

        }
    }

}
