/*
 * Shows the user's privacy settings and lets them be changed. initData asks the view model for
 * user info, and the userInfoLiveData observer then fills all seven labels at once. Seven more
 * observers each rewrite a single label. Tapping a row opens PrivacySettingDialog with a dialog
 * type and a status code. The Int the dialog returns is sent, by that status code, to one
 * view-model update method.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.callback.DialogListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityPrivacySettingBinding
import com.ixtezo.huiying.ui.mine.dialog.PrivacySettingDialog
import com.ixtezo.huiying.ui.mine.viewmodel.PrivacySettingViewModel

class PrivacySettingActivity : BaseVMActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel>() {

    override fun initObservers() {
        // Only the value 1 shows 公开 (or 允许 on the last label). Every other value, 0 or 2 alike,
        // shows 私密 or 拒绝.
        viewModel.userInfoLiveData.observe(this) {
            binding.tvXinxin.text = if (it.praiseShow == 1) "公开" else "私密"
            binding.tvGroup.text = if (it.collectShow == 1) "公开" else "私密"
            binding.tvChat.text = if (it.partnerShow == 1) "公开" else "私密"
            binding.tvAppreciate.text = if (it.groupShow == 1) "公开" else "私密"
            binding.tvLike.text = if (it.followShow == 1) "公开" else "私密"
            binding.tvBlackList.text = if (it.fansShow == 1) "公开" else "私密"
            binding.tvPartner.text = if (it.noFriendChat == 1) "允许" else "拒绝"
        }
        // Each of these observers changes only its own label, so one setting can be redrawn
        // without the full user info.
        viewModel.praiseLiveData.observe(this) {
            binding.tvXinxin.text = if (it == 1) "公开" else "私密"
        }
        viewModel.collectLiveData.observe(this) {
            binding.tvGroup.text = if (it == 1) "公开" else "私密"
        }
        viewModel.partnerLiveData.observe(this) {
            binding.tvChat.text = if (it == 1) "公开" else "私密"
        }
        viewModel.groupLiveData.observe(this) {
            binding.tvAppreciate.text = if (it == 1) "公开" else "私密"
        }
        viewModel.followLiveData.observe(this) {
            binding.tvLike.text = if (it == 1) "公开" else "私密"
        }
        viewModel.fansLiveData.observe(this) {
            binding.tvBlackList.text = if (it == 1) "公开" else "私密"
        }
        viewModel.noChatFriendLiveData.observe(this) {
            binding.tvPartner.text = if (it == 1) "允许" else "拒绝"
        }
    }

    override fun initData() {
        // Requested once when the screen opens. Until userInfoLiveData emits, the labels keep
        // their layout text.
        viewModel.requestUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "隐私设置")
        setupImmersionBar(binding.titleBar.root)
        // Gives the data-binding layout access to this activity.
        binding.activity = this
    }

    /**
     * The SingleClick aspect filters rapid repeated taps, so one tap opens only one dialog.
     */
    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            // The first argument is the dialog type and the second is the status code that
            // onDialog switches on. For example, fl_collect passes status 2, so the chosen value
            // goes to updateCollect.
            R.id.fl_like -> showPrivacyDialog(1, 1)
            R.id.fl_collect -> showPrivacyDialog(1, 2)
            R.id.fl_partner -> showPrivacyDialog(1, 3)
            R.id.fl_group -> showPrivacyDialog(1, 4)
            R.id.fl_appreciate -> showPrivacyDialog(1, 6)
            R.id.fl_xinxin -> showPrivacyDialog(1, 7)
            // This is the only row that uses dialog type 2. Its status 5 sends the choice to
            // updateNoChatFriend.
            R.id.fl_chat -> showPrivacyDialog(2, 5)
            // The blacklist row opens its own screen instead of a dialog.
            R.id.fl_black_list -> startActivity(Intent(this,BlackListActivity::class.java))
        }
    }

    /**
     * The listener captures status, so each dialog knows which setting it edits without extra
     * state in the activity.
     */
    fun showPrivacyDialog(dialogType: Int, status: Int) {
        PrivacySettingDialog.newInstance(dialogType, status).showInActivity(this, object :
            DialogListener {
            override fun onDialog(obj: Any, index: Int) {
                // A result that is not an Int is ignored and no update is sent.
                if (obj !is Int) return
                // status selects which setting receives the chosen value
                when (status) {
                    1 -> viewModel.updatePraise(obj)
                    2 -> viewModel.updateCollect(obj)
                    3 -> viewModel.updatePartner(obj)
                    4 -> viewModel.updateGroup(obj)
                    5 -> viewModel.updateNoChatFriend(obj)
                    6 -> viewModel.updateFollow(obj)
                    7 -> viewModel.updateFans(obj)
                }
            }
        })

    }
}
