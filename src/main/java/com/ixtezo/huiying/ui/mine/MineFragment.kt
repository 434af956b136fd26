/*
 * Shows the signed-in user's profile screen, routes its taps to other screens and keeps the view
 * in step with MineViewModel. loadData starts the user info, banner and sign-in list requests, and
 * observeViewModel turns each LiveData result into view updates or dialogs. Picked header images
 * go to the view model and come back through homeWorks, and a sign-in chosen in SignInDialog comes
 * back through checkIn. initView must run before onResume or the picture dialog, since it assigns
 * the lateinit permission tip delegate they use.
 */
package com.ixtezo.huiying.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import app.richtext.findActivity
import app.richtext.getDimenPixelSizeFromFragment
import app.richtext.interceptStartActivity
import app.richtext.loadImageSimple
import app.richtext.loadRounded

import logging.LogUtils
import com.blankj.utilcode.util.GsonUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CheckInBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.FragmentMineBinding
import com.ixtezo.huiying.http.AppCache
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.dialog.ActionDialog
import com.ixtezo.huiying.ui.horoscope.activity.DailyHoroscopeActivity
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity
import com.ixtezo.huiying.ui.mbti.activity.MBTIPrepareActivity
import com.ixtezo.huiying.ui.mine.activity.AboutUsActivity
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.ui.mine.activity.EmotionCalendarActivity
import com.ixtezo.huiying.ui.mine.activity.HelpActivity
import com.ixtezo.huiying.ui.mine.activity.ProtocolActivity
import com.ixtezo.huiying.ui.mine.activity.SettingActivity
import com.ixtezo.huiying.ui.mine.viewmodel.MineViewModel
import com.ixtezo.huiying.ui.mine.viewmodel.requestSignInList
import com.ixtezo.huiying.ui.task.TaskActivity
import com.ixtezo.huiying.ui.task.dialog.SignInDialog
import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.UserSession
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import app.ui.adapter.BannerImageAdapter

import dialog.CoinDialog
import app.callback.DialogListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import base.BaseVmFragment
import kotlinx.coroutines.launch

class MineFragment : BaseVmFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Assigned in initView; onResume and the picture source dialog call it, so an earlier use
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate
    private val resultLauncher = ActivityResultHelper(this)

    /**
     * Receives the picture selector's results for both the camera and album paths opened in
     * showPictureSourceDialog.
     */
    private val mediaListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            result.forEach {
                LogUtils.d("path ==>> ${it.availablePath}")
                // Each selected item's path goes to the view model; the homeWorks observer later
                // redraws the header, so nothing is drawn here.
                viewModel.updateHomeImage(it.availablePath)
            }
        }

        override fun onCancel() {
        }
    }

    fun isLazyLoad(): Boolean {
        return false
    }

    /**
     * A single handler for many views; the branch is chosen by the tapped view's id.
     */
    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_header, R.id.view_bg -> {
                showPictureSourceDialog()
            }
            R.id.iv_avatar -> {
                previewAvatar(viewModel.userInfo.value?.avatar)
            }
            R.id.iv_userinfo, R.id.fl_userinfo-> {
                // Opens the profile page with the current user's own id.
                val bundle = bundleOf("id" to UserSession.getUserId())
                launchActivity(
                    requireActivity(),
                    OtherUserProfileActivity::class.java,
                    bundle
                )
            }

            R.id.iv_setting -> {
                // Passes the whole cached bean, which is null if user info has not loaded yet.
                val bundle = bundleOf("bean" to viewModel.userInfo.value)
                launchActivity(requireActivity(), SettingActivity::class.java, bundle)
            }

            R.id.tv_signature -> {
                val bundle = bundleOf(
                    "signature" to (viewModel.userInfo.value?.bio)
                )
                // The editor is started through resultLauncher so that onSignatureResult receives
                // its returned intent.
                val host = resultLauncher.findHost()
                val hostContext = if (host != null) resultLauncher.getContext(host) else null
                val intent = Intent(hostContext, EditSignatureActivity::class.java)
                intent.putExtras(bundle)
                resultLauncher.launch(intent, ::onSignatureResult)
            }

            R.id.fl_recharge -> {
                val bundle = bundleOf(
                    "coin" to (viewModel.userInfo.value?.score ?: 0)
                )
                launchActivity(requireActivity(), CoinRecordActivity::class.java, bundle)
            }

            R.id.tv_sign_in -> {
                launchActivity(requireActivity(), EmotionCalendarActivity::class.java, null)
            }

            R.id.tv_task -> {
                launchActivity(requireActivity(), TaskActivity::class.java, null)
            }

            R.id.tv_exchange -> {
                val bundle = bundleOf(
                    "coin" to (viewModel.userInfo.value?.score ?: 0)
                )
                launchActivity(requireActivity(), ExchangeMallActivity::class.java, bundle)
            }

            R.id.tv_personality_test -> {
                launchActivity(requireActivity(), MBTIPrepareActivity::class.java, null)
            }

            R.id.tv_type_test -> {}
            R.id.tv_constellation_test -> {
                launchActivity(requireActivity(), DailyHoroscopeActivity::class.java, null)
            }

            R.id.tv_content_preference -> {
                val bundle = bundleOf(
                    "type" to 1
                )
                launchActivity(requireActivity(),
                    ContentPreferenceActivity::class.java, bundle
                )
            }

            R.id.tv_help -> {
                launchActivity(requireActivity(), HelpActivity::class.java, null)
            }

            R.id.tv_protocol -> {
                launchActivity(requireActivity(), ProtocolActivity::class.java, null)
            }

            R.id.tv_about -> {
                launchActivity(requireActivity(), AboutUsActivity::class.java, null)
            }
            else -> {}
        }
    }

    // Starts the activity unless it is intercepted; falls back to a new task when no activity hosts the context.
    private fun launchActivity(context: Context, clazz: Class<*>, bundle: Bundle?) {
        // When interception returns true, the start is handled elsewhere and nothing more runs.
        if (interceptStartActivity(context, clazz, bundle)) {
            return
        }
        val activity = findActivity(context)
        val launchContext = activity ?: context
        val intent = Intent(launchContext, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (activity == null) {
            // Android requires this flag when an activity is started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        launchContext.startActivity(intent)
    }

    private fun onRefresh(it: RefreshLayout) {
        loadData()
        // Ends the pull-to-refresh animation after a 2000 ms delay, without waiting for the
        // requests from loadData to finish.
        it.finishRefresh(2000)
    }

    private fun onSignatureResult(data: Intent?) {
        // A null result or a missing extra falls back to the same default text used in
        // updateUserInfo.
        val signature = data?.getStringExtra("signature") ?: "独立、自信、勇敢、快乐的生活着～"
        val bean = viewModel.userInfo.value
        // Updates the cached bean in place so later reads, such as the settings bundle, see the
        // new text.
        bean?.bio = signature
        binding.tvLevel.text = signature
    }

    private fun previewAvatar(url: String?) {
        // A blank URL counts as no avatar, so the toast is shown instead of an empty preview.
        val avatar = url?.takeIf { it.isNotBlank() }
        if (avatar != null) {
            val bundle = bundleOf(
                "position" to 0,
                "list" to listOf(avatar),
            )
            launchActivity(requireActivity(), LargeImageActivity::class.java, bundle)
        } else {
            showToast("暂无头像")
        }
    }

    private fun showPictureSourceDialog() {
        val list = mutableListOf("相机", "从相册选择")
        ActionDialog.create(list).showInFragment(this, callback = object : DialogListener {
            override fun onDialog(dialog: Any, position: Int) {
                // The values 0 and 1 match the order of the two entries in the list above: camera
                // first, then album.
                if (dialog == 0) {
                    permissionTipDelegate.requestPermissions(*PermissionGroups.cameraPermissions())
                    // Both pickers crop or size to 1080 by 1080 and report through mediaListener.
                    PictureSelectUtils.openCamera(
                        requireContext(),
                        freeStyleCropEnabled = false,
                        width = 1080f,
                        height = 1080f,
                        listener = mediaListener
                    )
                } else if (dialog == 1) {
                    permissionTipDelegate.requestPermissions(*PermissionGroups.albumPermissions())
                    PictureSelectUtils.openSelectorCompress(
                        requireContext(),
                        1, true, 1,
                        1,
                        false,
                        1080f,
                        1080f,
                        mediaListener,
                        outputWidth = 1080,
                        outputHeight = 1080,
                    )
                }
            }
        })


    }

    private fun showSignInDialogList(list: List<CheckInBean>) {
        SignInDialog.newInstance(list)
            .showInFragment(this, callback = object : DialogListener {
                override fun onDialog(dialog: Any, position: Int) {
                    // The dialog reports either the string "task" to open the task screen or the
                    // CheckInBean the user picked to sign in.
                    if (dialog == "task") {
                        launchActivity(requireActivity(), TaskActivity::class.java, null)
                    } else if (dialog is CheckInBean) {
                        viewModel.requestSignIn(dialog)
                    }
                }
            })
    }


    private fun showCoinDialog(num: Int) {
        CoinDialog.newInstance(num).showInFragment(this)
    }


    override fun loadData() {
        viewModel.requestUserInfo()
        viewModel.requestBanner()
        // requestSignInList is a suspend call, so it needs a coroutine; lifecycleScope cancels it
        // when the fragment is destroyed.
        lifecycleScope.launch { viewModel.requestSignInList() }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Hands this fragment to the layout binding so the layout can reach it.
        binding.fragment = this
        permissionTipDelegate = PermissionTipDelegate(
            view = binding.layoutPermissionTip!!.root,
            showPermissionTip = true,
            themeContextProvider = { context },
        )
        // Binding the banner to the fragment lifecycle lets it manage its own work as the fragment
        // starts and stops.
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(BannerImageAdapter())
            .setRoundCorner(getDimenPixelSizeFromFragment(R.dimen.dp_10))
            .setOnPageClickListener { _, position ->
                // 业务点击：按标签类型分流处理。
                val currentBanners = viewModel.banners.value ?: return@setOnPageClickListener
                val item = currentBanners[position]
                when (item.type) {
                    1 -> {
                        // Type 1 opens a web address, using content when url is null.
                        JumpHelper.openUrl(requireContext(), item.url ?: item.content)
                    }
                    2 -> {
                        // The title falls back through title, routeName and typeText, then to an
                        // empty string.
                        val title = item.title ?: item.routeName ?: item.typeText ?: ""
                        val content = item.content ?: ""
                        val bundle = bundleOf(
                            "title" to title,
                            "url" to "",
                            "rich_content" to content,
                            "show_action_button" to (item.btnShow == 1),
                            "button_name" to item.btnName,
                            "button_type" to item.btnType,
                            "button_url" to item.btnUrl,
                            "button_route" to GsonUtils.toJson(item.btnRoute)
                        )
                        launchActivity(requireActivity(), RichTextActivity::class.java, bundle)
                    }
                    3 -> {
                        // Type 3 hands a route to JumpHelper, preferring route over contentRoute;
                        // other types do nothing.
                        JumpHelper.handleJumpRoute(requireContext(), item.route ?: item.contentRoute)
                    }
                }
            }
            .create()
        // Pull-to-refresh reloads all data through onRefresh.
        binding.smartRefreshLayout.setOnRefreshListener(::onRefresh)
    }

    override fun isImmersionEnabled(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Dark status bar icons are used only when the app is not in dark mode.
        immersionBar()
            ?.titleBar(binding.titleBar)
            ?.statusBarDarkFont(!ThemeManager.isDarkMode(requireContext()))
            ?.init()
        viewModel.requestReadMsg()
        // Refreshing on each resume updates the tip after the user returns from granting or
        // denying permissions elsewhere.
        permissionTipDelegate.refresh()
    }

    override fun observeViewModel() {
        viewModel.userInfo.observe(this, ::updateUserInfo)
        viewModel.banners.observe(this) { banners ->
            if (banners.isNullOrEmpty()) {
                binding.banner.visibility = View.GONE
            } else {
                binding.banner.visibility = View.VISIBLE
                binding.banner.create(banners)
            }
        }
        // Each emitted sign-in list opens a new SignInDialog.
        viewModel.checkInList.observe(this, ::showSignInDialogList)
        viewModel.checkIn.observe(this, ::showCheckInResult)
        viewModel.homeWorks.observe(this) {
            // Keeps the cached bean's header image matching what is drawn, so a later
            // updateUserInfo call shows the new image.
            viewModel.userInfo.value?.homeImage = it
            loadRounded(
                binding.ivHeader,
                it,
                R.drawable.ic_mine_header
            )
        }

        viewModel.readMsg.observe(this) {
            AppCache.lastUserId = it
            val act = activity
            if (act is MainActivity) {
                act.updateUnreadCount(AppCache.lastToken.toLong() + AppCache.lastUserId.toLong())
            }
        }

    }

    /**
     * Fills the header image, avatar, nickname and signature from one bean; an empty header falls
     * back to the default drawable.
     */
    private fun updateUserInfo(bean: UserInfoBean) {
        loadRounded(
            binding.ivHeader,
            bean.homeImage,
            R.drawable.ic_mine_header
        )
        binding.ivAvatar.loadImageSimple(bean.avatar)
        binding.tvCollect.text = bean.nickname
        // A null or empty bio shows the default text, for example a new user with no signature.
        binding.tvLevel.text = if (bean.bio.isNullOrEmpty()) {
            "独立、自信、勇敢、快乐的生活着～"
        } else {
            bean.bio
        }
    }


    private fun showCheckInResult(bean: CheckInBean) {
        // Looks up an open SignInDialog by the tag of its class simple name; if one is found it is
        // marked signed for today.
        val dialogFragment = childFragmentManager.findFragmentByTag(SignInDialog::class.java.simpleName)
        if (dialogFragment is SignInDialog) {
            dialogFragment.markTodaySigned()
        }
        // The coin dialog shows the bean's score even when no sign-in dialog is open.
        showCoinDialog(bean.score)
    }
}
