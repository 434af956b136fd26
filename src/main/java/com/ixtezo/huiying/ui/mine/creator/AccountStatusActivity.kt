/*
 * Shows a user's account status entries in a list and lets them run a fresh check. On start it
 * asks AccountStatusViewModel for the status as a plain load, and tapping the detect layout asks
 * again as a detect run. The activity observes three LiveData values from the view model: the
 * status list fills the adapter and swaps the empty image for the scroll view, the detecting flag
 * drives the button text, its enabled state and the icon animation, and the permission flag shows
 * a toast.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityAccountStatusBinding
import com.ixtezo.huiying.utils.ToastUtils
import app.richtext.getCompatColor

class AccountStatusActivity : BaseVMActivity<ActivityAccountStatusBinding, AccountStatusViewModel>() {
    /**
     * Read once from the intent, giving 0 when the "id" extra is missing; requestStatus turns that
     * 0 into a null user id.
     */
    private val userIdLazy by lazy { intent.getIntExtra("id", 0) }
    private val adapterLazy by lazy { AccountStatusAdapter() }
    private val statusAdapter get() = adapterLazy
    private var detectAnimation: Animation? = null

    override fun getUserId(): Int = userIdLazy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.titleBar) {
            statusBarDarkFont(false)
        }
        binding.ivBack.imageTintList = ColorStateList.valueOf(getCompatColor(R.color.white))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = statusAdapter
        // With no item animator, each full list replacement done by setList redraws without change
        // animations.
        binding.recyclerView.itemAnimator = null
        // Loaded once here and reused for every detect run in updateDetectingUi.
        detectAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_account_status_detecting)
    }

    override fun initData() {
        requestStatus(false)
    }

    override fun initObservers() {
        viewModel.statusLiveData.observe(this){ result ->
            val data = result?.list ?: emptyList()
            // The view model posts null when a plain load returns no data; that null becomes an
            // empty list here, so the empty image replaces stale rows.
            statusAdapter.setList(data)
            updateEmptyUi(data.isEmpty())
        }
        viewModel.detectingLiveData.observe(this){ detecting ->
            updateDetectingUi(detecting == true)
        }
        viewModel.permissionLiveData.observe(this){ updated ->
            if (updated == true) {
                ToastUtils.showToast("账号已更新最新权限")
            }
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_detect -> {
                // Ignores taps while a check is running; the view model applies the same guard.
                if (viewModel.isDetecting()) return
                requestStatus(true)
            }

            else -> Unit
        }
    }

    private fun requestStatus(fromDetect: Boolean) {
        // Any id of 0 or below is sent as null, so a missing extra (0) becomes null.
        viewModel.requestAccountStatus(getUserId().takeIf { it > 0 }, fromDetect)
    }

    private fun updateDetectingUi(detecting: Boolean) {
        // Disabling the layout during a check backs up the guard in onClickView.
        findViewById<View>(R.id.layout_detect).isEnabled = !detecting
        binding.ivDetecting.isVisible = detecting
        binding.tvDetect.text = if (detecting) "检测中" else "检测"
        if (detecting) {
            binding.ivDetecting.startAnimation(detectAnimation)
        } else {
            binding.ivDetecting.clearAnimation()
        }
    }

    private fun updateEmptyUi(isEmpty: Boolean) {
        binding.ivEmpty.isVisible = isEmpty
        binding.scrollView.isVisible = !isEmpty
    }

    override fun onDestroy() {
        // Stops any running icon animation before the view is destroyed.
        binding.ivDetecting.clearAnimation()
        super.onDestroy()
    }
}
