/*
 * Shows one user's home page: a header with banner image, avatar, counters and friend and chat
 * buttons, above five tabbed fragments for that user, all keyed by the id passed in the intent.
 * initView decides from that id whether the page belongs to the signed-in user and sets up the
 * title bar, tabs and banner to match. initData then asks the view model for the home info, and
 * initObservers writes each LiveData result back into the views. Clicks go through onClickView to
 * the view model or to dialogs, and each activity started here goes through navigateTo. The title
 * bar background fades in as the app bar collapses, using a scroll range cached on first use.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import adapter.TabPagerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import app.ui.adapter.BannerImageAdapter
import com.blankj.utilcode.util.ColorUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.UserHomeInfoBean
import com.ixtezo.huiying.databinding.ActivityUserInfoBinding
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.dialog.ActionDialog
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.mine.activity.SharedEmotionCalendarActivity
import com.ixtezo.huiying.ui.userinfo.fragment.UserInfoDynamicFragment
import com.ixtezo.huiying.ui.userinfo.fragment.UserInfoPartnerFragment
import com.ixtezo.huiying.ui.userinfo.viewmodel.UserInfoViewModel
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.ixtezo.huiying.utils.UserSession
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.richtext.findActivityContext
import app.richtext.getColorCompat
import app.richtext.getDimenPixelSize
import app.richtext.getDimenPixelSizeFromView
import app.richtext.interceptStart
import app.richtext.loadImageSimple
import ui.usergroup.UserGroupFragment
import app.callback.DialogListener
import logging.LogUtils
import kotlin.math.abs
import kotlin.math.min

/**
 * Most header decisions depend on whether the page is the signed-in user's own, and are made once
 * in initView.
 */
class UserInfoActivity : BaseVMActivity<ActivityUserInfoBinding, UserInfoViewModel>() {

    /**
     * Read lazily because the intent can only be used once the activity exists; a missing "id"
     * extra gives 0.
     */
    @get:JvmName("userIdValue") // not Context.getUserId(), which the framework calls
    private val userId by lazy { intent.getIntExtra("id",0) }
    /**
     * Index of the tab to open first; a missing extra gives 0, the first tab.
     */
    private val position by lazy { intent.getIntExtra("position",0)}
    /**
     * Set in initView and read afterwards by bindUserInfo, the click handler and the share dialog.
     */
    private var isSelf = false
    /**
     * Assigned in initView; onResume calls check on it, so initView must run before the first
     * resume.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate
    /**
     * Zero means the range has not been worked out yet; updateTitleBarAlpha fills it on its first
     * call.
     */
    private var titleScrollRange = 0

    /**
     * Shared by the camera and gallery paths; each returned path goes to updateHomeImage, whose
     * result comes back through homeImageLiveData.
     */
    private val resultListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            result.forEach { media ->
                LogUtils.debug("path ==>> ${media.availablePath}")
                viewModel.updateHomeImage(media.availablePath)
            }
        }

        override fun onCancel() {

        }
    }

    override fun initObservers() {
        // Each home-info load rebinds the whole header from the new bean.
        viewModel.userHomeInfoLiveData.observe(this) { bean ->
            bindUserInfo(bean!!)
        }
        // Fires after requestUserInfo from the edit button and opens the editor with the loaded
        // bean.
        viewModel.userInfoLiveData.observe(this) { bean ->
            navigateTo<EditInfoActivity>("bean" to bean)
        }
        // Setting friend to 1 on the cached bean makes a later tap on the button show the waiting
        // toast instead of sending a second request, without reloading the page.
        viewModel.applyFriendResult.observe(this) {
            viewModel.userHomeInfoLiveData.value?.let { bean ->
                bean.friend = 1
            }
            binding.flAddFriend.visibility = View.VISIBLE
            binding.tvAddFriend.text = "已申请"
            binding.tvAddFriend.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The new image replaces the banner with a single page and is also stored on the cached
        // user-info bean, so a later edit screen sees it.
        viewModel.homeImageLiveData.observe(this) { image ->
            viewModel.userInfoLiveData.value?.let { bean ->
                bean.homeImage = image
            }
            binding.banner.refreshData(listOf(image))
        }
    }

    @SingleClick
    override fun onRightClick() {
        showShareDialog()
    }

    override fun initData() {
        viewModel.requestUserHomeInfo(userId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Compared with the session's user id; every later isSelf check relies on this line
        // running first.
        isSelf = userId == UserSession.userId
        initTitleBar(
            binding.titleBar, "",
            rightImg = if (isSelf) 0 else R.drawable.userinfo_share_dark
        )
        // Pads the title bar so it clears the status bar.
        fitStatusBar(binding.titleBar.root)
        binding.activity = this
        // The mask only reacts to touches on the user's own page.
        binding.viewMask.isEnabled = isSelf
        binding.viewMask.isClickable = isSelf
        if (!isSelf) {
            // On other users' pages the share icon is sized to 24dp with a 16dp end margin.
            binding.titleBar.ivRightImg.updateLayoutParams<FrameLayout.LayoutParams> {
                width = getDimenPixelSize(R.dimen.dp_24)
                height = getDimenPixelSize(R.dimen.dp_24)
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                marginEnd = getDimenPixelSize(R.dimen.dp_16)
            }
        }
        binding.titleBar.ivSecondRightImg.run {
            // The calendar entry exists only on other users' pages; on the own page the block
            // stops after hiding it.
            visibility = if (isSelf) View.GONE else View.VISIBLE
            if (isSelf) {
                return@run
            }
            setImageResource(R.drawable.userinfo_emotion_calendar_entry)
            updateLayoutParams<FrameLayout.LayoutParams> {
                width = getDimenPixelSizeFromView(R.dimen.dp_24)
                height = getDimenPixelSizeFromView(R.dimen.dp_24)
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                // A 56dp end margin is the share icon's 16dp margin plus its 24dp width, plus a
                // 16dp gap, so the two icons sit side by side.
                marginEnd = getDimenPixelSizeFromView(R.dimen.dp_56)
            }
            setOnClickListener { openEmotionCalendar() }
        }
        // The lambda hands the delegate this activity whenever it needs one.
        permissionTipDelegate = PermissionTipDelegate(binding.permissionTip.root, true) { this }

        binding.tvEditInfo.visibility = if (isSelf) View.VISIBLE else View.INVISIBLE
        binding.flAddFriend.visibility = if (isSelf) View.GONE else View.VISIBLE

        // The order must match the five titles passed to the tab layout below, because tabs and
        // pages are paired by index.
        val fragments = listOf(
            UserInfoDynamicFragment.newInstance(userId, 1),
            UserInfoDynamicFragment.newInstance(userId, 2),
            UserInfoDynamicFragment.newInstance(userId, 3),
            UserGroupFragment.newInstance(userId),
            UserInfoPartnerFragment.newInstance(userId)
        )
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // Keeping all five pages alive stops them from being rebuilt when switching tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewPager, listOf("作品", "喜欢", "收藏", "圈子", "搭子"))
        // Passing false jumps straight to the requested tab with no scroll animation.
        binding.viewPager.setCurrentItem(position, false)
        // Posted because the title bar has no height until layout has run.
        binding.toolbar.post { adjustContentTopMargin() }
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateTitleBarAlpha(appBarLayout, verticalOffset)
        }

        // Tying the banner to the lifecycle lets it follow the activity's lifecycle events.
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(BannerImageAdapter())
            .setIndicatorRadius(getDimenPixelSize(R.dimen.dp_10))
            .start()
        binding.flAddFriend.visibility = if (isSelf) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the tip updates after the user comes back from a permission
        // prompt or the picker.
        permissionTipDelegate.check()
    }

    @SingleClick
    override fun onClickView(v: View) {
        // The background only opens the image picker on the user's own page; for others the tap
        // does nothing.
        if (v.id == R.id.view_bg && isSelf) {
            showAvatarPicker()
        } else if (v.id == R.id.tv_edit_info) {
            viewModel.requestUserInfo()
        } else if (v.id == R.id.iv_avatar) {
            showLargeAvatar(viewModel.userHomeInfoLiveData.value?.avatar)
        } else if (v.id == R.id.fl_add_friend) {
            // Friend value 0 sends a request, 1 shows a waiting toast, and any other value does
            // nothing.
            viewModel.userHomeInfoLiveData.value?.let { bean ->
                when (bean.friend) {
                    0 -> viewModel.requestApplyFriend(userId)
                    1 -> showToast("请等待对方通过好友申请")
                }
            }
        } else if (v.id == R.id.tv_chat) {
            // Chat needs the nickname and avatar, so nothing happens until the home info has
            // loaded.
            val bean = viewModel.userHomeInfoLiveData.value ?: return
            navigateTo<ChatActivity>("id" to userId, "title" to bean.nickname, "avatar" to bean.avatar)
        }
    }

    private fun showAvatarPicker() {
        ActionDialog.create(listOf("相机", "从相册选择")).apply {
            showInActivityDefault(this@UserInfoActivity, object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    // obj is the index of the picked option: 0 for the first label, 1 for the
                    // second.
                    if (obj == 0) {
                        // The permission tip is shown just before the picker, which may ask for
                        // those permissions.
                        permissionTipDelegate.show(*PermissionGroups.cameraPermissions())
                        PictureSelectUtils.openCamera(
                            context = this@UserInfoActivity,
                            freeStyleCropEnabled = false,
                            width = 1080f,
                            height = 1080f,
                            listener = resultListener
                        )
                    } else if (obj == 1) {
                        permissionTipDelegate.show(*PermissionGroups.imagePermissions())
                        // Gallery picks are limited to one image and force-cropped to 1080 by
                        // 1080.
                        PictureSelectUtils.openImageSelector(
                            context = this@UserInfoActivity,
                            isCrop = true,
                            maxLength = 1,
                            freeStyleCropEnabled = false,
                            width = 1080f,
                            height = 1080f,
                            listener = resultListener,
                            forceCropWidth = 1080,
                            forceCropHeight = 1080
                        )
                    }
                }
            })
        }
    }

    private fun showLargeAvatar(avatar: String?) {
        // A null or blank avatar shows a toast and opens nothing; otherwise the large-image viewer
        // starts at the only entry.
        val list = avatar?.takeIf { it.isNotBlank() }?.let { arrayListOf(it) } ?: run {
            showToast("暂无头像")
            return
        }
        navigateTo<LargeImageActivity>("position" to 0, "list" to list)
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(bean: UserHomeInfoBean) {
        // The banner always holds exactly one page, the home image.
        binding.banner.refreshData(listOf(bean.home_image))
        binding.ivAvatar.loadImageSimple(bean.avatar)
        binding.tvNickname.text = bean.nickname
        binding.tvLikeCount.text = bean.praise_num.toString()
        binding.tvCommentCount.text = bean.comment_num.toString()
        binding.tvFriendCount.text = bean.friend_num.toString()
        binding.tvChat.visibility = if (isSelf) View.GONE else View.VISIBLE
        // The button is hidden on the own page and when friend is 2.
        binding.flAddFriend.visibility = if (bean.friend == 2 || isSelf) View.GONE else View.VISIBLE
        // Values other than 0 and 1 leave the label and icon as they were.
        when (bean.friend) {
            0 -> {
                binding.tvAddFriend.text = "加好友"
                binding.tvAddFriend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_friend, 0, 0, 0)
            }
            1 -> {
                binding.tvAddFriend.text = "已申请"
                binding.tvAddFriend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        binding.tvSignature.text = bean.bio
        val ipCity = bean.ip_city
        // The IP line and the city line are each hidden when their value is null or empty.
        if (!ipCity.isNullOrEmpty()) {
            binding.tvIp.visibility = View.VISIBLE
            binding.tvIp.text = "IP:$ipCity"
        } else {
            binding.tvIp.visibility = View.GONE
        }
        val userCity = bean.user_city
        if (!userCity.isNullOrEmpty()) {
            binding.tvCountry.visibility = View.VISIBLE
            binding.tvCountry.text = userCity
        } else {
            binding.tvCountry.visibility = View.GONE
        }
    }

    private fun showShareDialog() {
        val bean = viewModel.userHomeInfoLiveData.value
        // Sharing needs loaded home info; before it arrives only a toast is shown.
        if (bean == null) {
            showToast("暂无分享信息")
            return
        }
        val dialog = ShareDialog.newInstance(
            type = 4,
            id = userId,
            isMine = isSelf,
            userId = if (isSelf) 0 else userId,
        )
        dialog.showInActivityDefault(this@UserInfoActivity, object : DialogListener {
            override fun onDialog(obj: Any, position: Int) {
                // Only the "report" action is handled here; any other value returned by the dialog
                // is ignored.
                when (obj) {
                    "report" -> {
                        showReportDialog(3, userId)
                    }
                }
            }
        })
    }

    private fun showReportDialog(type: Int, id: Int) {
        ReportDialog.newInstance(type, id).showInActivityDefault(this@UserInfoActivity)
    }

    private fun openEmotionCalendar() {
        // May run before the home info loads, in which case title and avatar are null and relation
        // falls back to 0.
        val bean = viewModel.userHomeInfoLiveData.value
        navigateTo<SharedEmotionCalendarActivity>(
            "id" to userId,
            "title" to bean?.nickname,
            "avatar" to bean?.avatar,
            "relation" to (bean?.friend ?: 0),
        )
    }

    /**
     * Sets the toolbar's top margin to the title bar height so the header content starts below the
     * title bar.
     */
    private fun adjustContentTopMargin() {
        val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = binding.titleBar.root.height
        binding.toolbar.layoutParams = params
    }

    private fun updateTitleBarAlpha(appBarLayout: AppBarLayout, offset: Int) {
        // Worked once: totalScrollRange 600, title bar 100, tabs 80, status bar 70 gives a range
        // of 350.
        if (titleScrollRange == 0) {
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            titleScrollRange = appBarLayout.totalScrollRange -
                binding.titleBar.root.height -
                binding.tabLayout.height -
                statusBarHeight
        }
        // With a range of 350, an offset of -175 gives alpha 0.5, and -400 gives 1.14, which is
        // clamped to 1.
        val alpha = min(abs(offset.toFloat()) / titleScrollRange, 1f)
        binding.titleBar.root.setBackgroundColor(
            ColorUtils.setAlphaComponent(getColorCompat(R.color.theme_background), alpha)
        )
    }

    /**
     * Packs the pairs into a bundle and starts activity T with them as extras.
     */
    private inline fun <reified T : Activity> navigateTo(vararg pairs: Pair<String, Any?>) {
        val bundle = bundleOf(*pairs)
        // When interceptStart returns true, the start is handled there and this method does
        // nothing more.
        if (!interceptStart(this, T::class.java, bundle)) {
            // Without an activity context the intent needs its own task
            val activityContext = findActivityContext(this)
            val context: Context = activityContext ?: this
            val intent = Intent(context, T::class.java)
            intent.putExtras(bundle)
            if (activityContext == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
