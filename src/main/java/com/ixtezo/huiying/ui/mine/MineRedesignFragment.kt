/*
 * Builds the current user's profile screen: a collapsing header with cover, avatar and counters, a
 * banner carousel, a tab pager of per-list child fragments, a "more" menu, and many entry points
 * that open other activities. loadData and onAction fire the same four ViewModel requests, and
 * observeData writes each LiveData result into the cached beans and the views. Refresh requests
 * from pull-to-refresh, EventBus, DynamicCacheManager and the lifecycle all meet at
 * pendingRefresh, which refreshIfPending clears only once the fragment is added, has its view and
 * is at least STARTED. The app bar offset decides whether pull-to-refresh is enabled and which
 * child tab is told it is visible.
 */
package com.ixtezo.huiying.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.BannerImageAdapter
import base.BaseVmFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.UserHomeInfoBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.bean.UserVerifyBean
import com.ixtezo.huiying.databinding.FragmentMineRedesignBinding
import com.ixtezo.huiying.http.AppCache
import com.ixtezo.huiying.ui.MainActivity
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.dialog.LikeRewardPopup
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.mall.ui.ExchangeMallActivity
import com.ixtezo.huiying.ui.mbti.activity.MBTIPrepareActivity
import com.ixtezo.huiying.ui.message.activity.SocialRelationActivity
import com.ixtezo.huiying.ui.mine.activity.AboutUsActivity
import com.ixtezo.huiying.ui.mine.activity.BrowseHistoryActivity
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity
import com.ixtezo.huiying.ui.mine.activity.ContentPreferenceActivity
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity
import com.ixtezo.huiying.ui.mine.activity.EmotionCalendarActivity
import com.ixtezo.huiying.ui.mine.activity.FeedbackActivity
import com.ixtezo.huiying.ui.mine.activity.HelpActivity
import com.ixtezo.huiying.ui.mine.activity.ResponseEncyclopediaActivity
import com.ixtezo.huiying.ui.mine.activity.SettingActivity
import com.ixtezo.huiying.ui.mine.creator.CreatorCenterActivity
import com.ixtezo.huiying.ui.mine.dialog.MineAdPopup
import com.ixtezo.huiying.ui.mine.dialog.MineMorePopup
import com.ixtezo.huiying.ui.mine.dialog.MineTestPopup
import com.ixtezo.huiying.ui.mine.viewmodel.MineViewModel
import com.ixtezo.huiying.ui.userinfo.activity.EditInfoActivity
import com.ixtezo.huiying.ui.userinfo.activity.EditSignatureActivity
import com.ixtezo.huiying.ui.userinfo.fragment.UserInfoPartnerFragment
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UserSession
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import app.richtext.findActivity
import app.richtext.interceptStartActivity
import app.richtext.loadImageSimple
import app.richtext.loadRounded
import ui.usergroup.UserGroupFragment
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adapter.TabPagerAdapter
import popup.PopupKit
import mine.ListType
import mine.MineActionListener
import mine.MineStateListener
import androidx.lifecycle.Observer
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.ui.wallet.activity.WalletActivity
import kotlin.jvm.internal.FunctionAdapter

/**
 * 首页 - 我的页面。
 */
class MineRedesignFragment : BaseVmFragment<FragmentMineRedesignBinding, MineViewModel>(),
    MineActionListener {

    companion object {
        /**
         * 创建 MineRedesignFragment 实例。
         */
        fun newInstance(): MineRedesignFragment {
            return MineRedesignFragment()
        }
    }

    /**
     * Built on first access, which happens in setupBanner; the same adapter instance stays
     * attached to the banner for the view's lifetime.
     */
    private val bannerAdapter by lazy { BannerImageAdapter() }
    // region ================= [lifecycle] 生命周期 =================
    private var userInfo: UserInfoBean? = null
    /**
     * Last bean from viewModel.works. Avatar, cover, bio and the copy-ID action read it before
     * falling back to userInfo.
     */
    private var userHomeInfo: UserHomeInfoBean? = null
    /**
     * Last list from viewModel.banners. The banner click handler indexes it by page position, so
     * it must stay identical to the list handed to showBanners.
     */
    private var banners: List<BannerBean> = emptyList()
    /**
     * One child per ListType value in enum order, so a list index equals both the pager position
     * and the tab index.
     */
    private var tabFragments: List<Fragment> = emptyList()
    /**
     * Assigned in initView, which runs before onResume calls updateTip on it.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate

    /**
     * Latest vertical offset reported by the AppBarLayout: 0 when fully expanded, growing negative
     * as it collapses, down to -totalScrollRange.
     */
    private var appBarOffset = 0
    /**
     * Set whenever a refresh is asked for while it cannot run yet; refreshIfPending and the
     * DynamicCacheManager observer are the places that clear it.
     */
    private var pendingRefresh = false
    /**
     * True from requestMineAds until mineAds emits, so only one ad request is in flight at a time.
     */
    private var adRequested = false
    /**
     * True from showAdPopup until the popup's dismiss callback runs, which blocks a second ad
     * popup on top of the first.
     */
    private var adShowing = false
    /**
     * Non-null only while a MineMorePopup exists; its onDismiss and onDestroyView reset it, and
     * toggleMorePopup and closeMorePopup test it first.
     */
    private var morePopup: MineMorePopup? = null

    /**
     * 视图与基础数据初始化。
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Order below matters: setupTabs must fill tabFragments before updateTabsVisibility
        // iterates it, and the refresh layout must exist before the offset listener toggles its
        // refresh flag.
        super.initView(view, savedInstanceState)
        binding.fragment = this
        ensureUiOnTop()
        initPermissionTipDelegate()
        // Dark status bar icons are used only when the app is not in dark mode; the title bar
        // anchor is padded to clear the status bar.
        immersionBar()?.titleBar(binding.titleBarAnchor)?.statusBarDarkFont(!ThemeManager.isDarkMode(requireContext()))?.init()
        // The collapsing header keeps at least the status bar height, so it still covers the
        // status bar area when fully collapsed.
        binding.profileHeader.minimumHeight = ImmersionBar.getStatusBarHeight(this)
        setupBanner()
        setupTabs()
        updateCacheSizeText()
        initRefreshLayout()
        setupAppBarListener()
        // First pass with appBarOffset 0: pull-to-refresh is enabled and every child is told it is
        // not visible.
        updateTabsVisibility()
    }
    private fun ensureUiOnTop() {
        // Moves the profile info block to the end of its parent's drawing order, so it draws above
        // its siblings.
        binding.layoutProfileInfo.bringToFront()
    }
    private fun initPermissionTipDelegate() {
        // The lambda returns the fragment's current context at call time, which may be null once
        // the fragment is detached.
        permissionTipDelegate = PermissionTipDelegate(binding.permissionTip.root, true) { context }
    }
    private fun setupAppBarListener() {
        // Each offset change stores the new value and recomputes refresh enablement and child
        // visibility from it.
        binding.profileAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                appBarOffset = verticalOffset
                updateTabsVisibility()
            }
        )
    }
    private fun initRefreshLayout() {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setEnableOverScrollDrag(false)
        // The pull indicator is finished right after the requests are fired, so it never waits for
        // the network; the overlay shown by showLoading covers the wait until works emits or 1500
        // ms pass.
        binding.smartRefreshLayout.setOnRefreshListener {
            refreshData(showLoading = true)
            it.finishRefresh()
        }
    }
    // endregion
    // region ================= [public_api] 对外方法 =================
    /**
     * 刷新页面数据，showLoading 为 true 时显示加载层。
     */
    fun refreshData(showLoading: Boolean = false) {
        // Nothing is requested without a view; the flag makes onStart or onResume run the refresh
        // later through refreshIfPending.
        if (!isViewReady() || !isAdded) {
            pendingRefresh = true
            return
        }
        if (showLoading) {
            binding.layoutRefreshLoading.visibility = View.VISIBLE
            binding.layoutRefreshLoading.bringToFront()
            // Removing the earlier timeout first means repeated refreshes restart the 1500 ms
            // window instead of stacking hide calls.
            view?.removeCallbacks(loadingTimeoutRunnable)
            view?.postDelayed(loadingTimeoutRunnable, 1500)
        }
        onAction()
        // The current tab is refreshed, then the first tab as well if it is a different page; with
        // tab 2 selected, tabs 2 and 0 refresh, and with tab 0 selected only tab 0 refreshes,
        // once.
        getCurrentTabFragment()?.onParentRefresh()
        tabFragments.firstOrNull()?.let { fragment ->
            if (fragment is MineStateListener && fragment !== getCurrentTabFragment()) {
                fragment.onParentRefresh()
            }
        }
    }

    // endregion
    // region ================= [ui] 界面/控件/样式 =================
    /**
     * 延迟刷新任务：页面未就绪或未启动时只标记待刷新。
     */
    private fun onDelayedRefresh() {
        // Runs 800 ms after requestRefresh. Unlike refreshIfPending, it does not need
        // pendingRefresh to be set and does not clear it when it refreshes.
        if (!isAdded || !isViewReady()) {
            pendingRefresh = true
            return
        }
        // A view alone is not enough; a fragment below STARTED keeps the request pending until
        // onStart.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            pendingRefresh = true
            return
        }
        refreshData()
    }

    /**
     * 构建 Tab 与 ViewPager 结构。
     */
    private fun setupTabs() {
        // GROUPS and PARTNERS get their own fragment types and every other ListType gets a
        // MineWorksFragment; all of them use the user id held at setup time.
        tabFragments = ListType.values().map { type ->
            when (type) {
                ListType.GROUPS -> UserGroupFragment.newInstance(UserSession.userId)
                ListType.PARTNERS -> UserInfoPartnerFragment.newInstance(UserSession.userId)
                else -> MineWorksFragment.newInstance(type, UserSession.userId)
            }
        // After a recreation (rotation, theme switch) the pager shows the pages it restored (tags f0..).
        }.mapIndexed { i, page -> childFragmentManager.findFragmentByTag("f$i") ?: page }
        // With the limit equal to the page count, every page stays created, so onParentRefresh and
        // onVisibilityChanged reach existing fragments rather than pages that were never built.
        binding.viewPager.adapter = TabPagerAdapter(this, tabFragments)
        binding.viewPager.offscreenPageLimit = tabFragments.size
        // Titles come from the same enum order as tabFragments, so tab index i and page i always
        // match.
        binding.tabLayout.setViewPager(binding.viewPager, ListType.values().map { it.title })
        // Applies a tab that selectTab was asked for before the view existed.
        if (UserSession.pendingTab >= 0) {
            selectTab(UserSession.pendingTab)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * Tab 切换后同步可见性状态。
             */
            override fun onPageSelected(position: Int) {
                // A page change moves the "visible" state to the new current page when the header
                // is collapsed.
                updateTabsVisibility()
            }
        })
    }

    /**
     * 切换展示的子 Tab。
     */
    fun selectTab(index: Int) {
        // Stored first so a call that arrives before the view exists is remembered; it is reset to
        // -1 only after it has been applied.
        UserSession.pendingTab = index
        if (!isViewReady() || tabFragments.isEmpty()) {
            return
        }
        // Out-of-range requests are clamped, e.g. index 9 with 4 tabs selects 3 and -2 selects 0.
        val target = index.coerceIn(0, tabFragments.lastIndex)
        UserSession.pendingTab = -1
        // Both the pager and the tab strip are moved without smooth scrolling, so they switch at
        // once and stay in step.
        binding.viewPager.setCurrentItem(target, false)
        binding.tabLayout.setCurrentTab(target, false)
    }

    /**
     * 控制 Tab 区域滚动与内容可见性。
     */
    private fun updateTabsVisibility() {
        if (!isViewReady()) {
            return
        }
        // Example: with total 600, offset 0 is expanded, -300 is neither, and -600 is collapsed;
        // with total 0 the header never counts as collapsed.
        val total = binding.profileAppBar.totalScrollRange
        val isExpanded = appBarOffset == 0
        val isCollapsed = total > 0 && -appBarOffset >= total
        // Pull-to-refresh is enabled only while the header is fully expanded.
        binding.smartRefreshLayout.setEnableRefresh(isExpanded)

        // Only the current page can get true, and only while collapsed; every other child gets
        // false on each call.
        tabFragments.forEachIndexed { index, fragment ->
            (fragment as? MineStateListener)?.onVisibilityChanged(
                isCollapsed && index == binding.viewPager.currentItem
            )
        }
    }

    /**
     * 绑定 Banner 与轮播事件。
     */
    private fun setupBanner() {
        binding.banner
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .setAutoPlay(true)
            .setRoundCorner(resources.getDimensionPixelSize(R.dimen.dp_18))
            .setOnPageClickListener { _, position ->
                val bean = banners.getOrNull(position) ?: return@setOnPageClickListener
                // Types 1, 2 and 3 open a URL (url, else content), a rich-text page and an in-app
                // route; any other type does nothing. Unlike handleBannerJump, this path logs no
                // click and passes no button_route_name.
                when (bean.type) {
                    1 -> JumpHelper.openUrl(requireContext(), bean.url ?: bean.content)
                    2 -> {
                        val extras = bundleOf(
                            "title" to (bean.title ?: bean.routeName ?: bean.typeText ?: ""),
                            "url" to "",
                            "rich_content" to (bean.content ?: ""),
                            "show_action_button" to (bean.btnShow == 1),
                            "button_name" to bean.btnName,
                            "button_type" to bean.btnType,
                            "button_url" to bean.btnUrl,
                            "button_route" to GsonUtils.toJson(bean.btnRoute)
                        )
                        redirectSelfProfile(RichTextActivity::class.java, extras)
                    }
                    3 -> JumpHelper.handleJumpRoute(requireContext(), bean.route ?: bean.contentRoute)
                }
            }
            .create(emptyList<BannerBean>())
        // Hides the carousel until data arrives, because an empty list has no content.
        showBanners(emptyList())
    }
    // endregion
    // region ================= [binding] 数据绑定 =================
    /**
     * 显示 Banner 内容与占位状态。
     */
    private fun showBanners(items: List<BannerBean>) {
        // A list counts as having content if any item has a non-blank image, url or content; two
        // items with only titles still hide the carousel.
        val hasContent = items.any {
            !it.image.isNullOrBlank() || !it.url.isNullOrBlank() || !it.content.isNullOrBlank()
        }
        // The placeholder is hidden in both branches, so it never shows once this method has run.
        binding.layoutBannerPlaceholder.visibility = View.GONE
        if (!hasContent) {
            binding.layoutBanner.visibility = View.GONE
            binding.banner.visibility = View.GONE
            return
        }
        binding.layoutBanner.visibility = View.VISIBLE
        binding.banner.visibility = View.VISIBLE
        // The whole list is passed, including items without content, so carousel positions keep
        // lining up with banners in the click handler.
        binding.banner.refreshData(items)
    }

    /**
     * 统一绑定用户主页返回的数据。
     */
    private fun bindUserHomeInfo(bean: UserHomeInfoBean) {
        // Both a null and an empty nickname fall back to the default name.
        val nickname = bean.nickname.orEmpty().ifEmpty { "回应用户" }
        loadRounded(binding.ivCover, bean.home_image, R.drawable.ic_mine_header)
        loadImageSimple(binding.ivAvatar, bean.avatar)
        binding.tvNickname.text = nickname
        // A non-empty huiying_no is shown; otherwise the numeric id is shown, even when that id is
        // 0.
        val idText = bean.huiying_no?.takeIf { it.isNotEmpty() } ?: bean.id.toString()
        binding.tvMoreOne.text = "回应号：$idText"
        binding.tvIpCity.text = "IP：${bean.ip_city.orEmpty().ifEmpty { "未知" }}"
        binding.tvUserCity.visibility = View.GONE
        // isNotBlank means a whitespace-only bio also gets the default signature.
        val signature = bean.bio?.takeIf { it.isNotBlank() } ?: "种自己的花，爱自己的宇宙。"
        binding.tvMoreTwo.text = signature
        // formatCount is plain toString, so 12345 shows as "12345" with no grouping or
        // abbreviation.
        binding.tvStatCoin.text = formatCount(bean.xinxin_num)
        binding.tvStatLike.text = formatCount(bean.appreciate_num)
        binding.tvLoveText.text = formatCount(bean.praise_num)
    }

    /**
     * 绑定认证信息与提示文案。
     */
    private fun bindVerifyInfo(bean: UserVerifyBean?) {
        // A null bean counts as not verified, so every branch below hides the badge and the label.
        val isVerified = bean?.isVerified == true
        val verifyText = bean?.displayName.orEmpty()
        binding.ivVerify.visibility = if (isVerified) View.VISIBLE else View.GONE
        // The badge can show without a label: a verified user with an empty displayName gets only
        // the icon.
        binding.tvOfficial.visibility = if (isVerified && verifyText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The bean != null test lets bean be used as a non-null value inside the branch.
        if (isVerified && bean != null) {
            binding.tvOfficial.text = verifyText
            binding.ivVerify.setColorFilter(bean.getBadgeColor())
        } else {
            // Clearing here stops a previous user's verification text or tint from staying on
            // screen.
            binding.tvOfficial.text = ""
            binding.ivVerify.clearColorFilter()
        }
    }
    // endregion
    // region ================= [logic] 业务逻辑 =================
    /**
     * 刷新缓存大小显示。
     */
    private fun updateCacheSizeText() {
        // Also called from onResume, so it returns early when the binding is gone.
        if (!isViewReady()) {
            return
        }
        binding.tvMoreCacheSize.text = calculateCacheSize()
    }

    /**
     * 将数字格式化为展示字符串。
     */
    private fun formatCount(value: Int): String = value.toString()
    /**
     * 解析文件目录并返回可读大小。
     */
    private fun calculateCacheSize(): String {
        // Sums the lengths of the cache directory's direct children only; subdirectory contents
        // are not walked. A null directory or listing gives 0, shown as "0.00K".
        val cacheDir = Glide.getPhotoCacheDir(requireContext())
        val size = cacheDir?.listFiles()?.sumOf { it.length() } ?: 0L
        return formatSize(size)
    }

    /**
     * 格式化字节数为 KB/MB 字符串。
     */
    private fun formatSize(size: Long): String {
        // Float division: 1,572,864 bytes is at least 1,048,576, giving "1.50M"; 512 bytes gives
        // 0.5 KB, shown as "0.50K". The default locale may use a comma as the decimal separator.
        val kb = size / 1024f
        val mb = kb / 1024f
        return if (size >= 1024 * 1024) {
            String.format(Locale.getDefault(), "%.2f", mb) + "M"
        } else {
            String.format(Locale.getDefault(), "%.2f", kb) + "K"
        }
    }
    /**
     * 处理 Banner 的点击跳转与日志上报。
     */
    private fun handleBannerClick(bean: BannerBean, loadFromNet: Boolean) {
        // The click is logged before the jump is tried, so it is recorded even when the jump
        // fails.
        viewModel.requestLogAdsClick(bean.id)
        val handled = handleBannerJump(bean)
        // Reached for unknown types, or when JumpHelper reports the URL or route could not be
        // handled.
        if (!handled) {
            showToastMessage("广告跳转配置无效")
        }
    }

    /**
     * 执行 Banner 配置的站内/H5/路由跳转。
     */
    private fun handleBannerJump(bean: BannerBean): Boolean {
        // Returns JumpHelper's result for types 1 and 3, true for type 2 once the rich-text page
        // is started, and false for any other type.
        return when (bean.type) {
            1 -> JumpHelper.openUrl(requireContext(), bean.url ?: bean.content)
            2 -> {
                val extras = bundleOf(
                    "title" to (bean.title ?: bean.routeName ?: bean.typeText ?: ""),
                    "url" to "",
                    "rich_content" to (bean.content ?: ""),
                    "show_action_button" to (bean.btnShow == 1),
                    "button_name" to bean.btnName,
                    "button_type" to bean.btnType,
                    "button_url" to bean.btnUrl,
                    "button_route" to GsonUtils.toJson(bean.btnRoute),
                    "button_route_name" to bean.btnRouteName
                )
                redirectSelfProfile(RichTextActivity::class.java, extras)
                true
            }
            3 -> JumpHelper.handleJumpRoute(requireContext(), bean.route ?: bean.contentRoute)
            else -> false
        }
    }

    /**
     * 以当前 Activity 启动目标页面，找不到 Activity 时以新任务方式启动。
     */
    private fun redirectSelfProfile(target: Class<*>, extras: Bundle? = null) {
        // requireActivity throws if the fragment is detached, so this must only run while the
        // fragment is attached.
        var context: Context = requireActivity()
        // When the interceptor reports that it handled the start, nothing else runs.
        if (interceptStartActivity(context, target, extras)) {
            return
        }
        // The intent is started from the activity that findActivity resolves, if any; only when
        // none is found is it started as a new task.
        val activity = findActivity(context)
        if (activity != null) {
            context = activity
        }
        val intent = Intent(context, target)
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 启动目标页面并接收返回结果。
     */
    private fun launchForResult(target: Class<*>, extras: Bundle?, onResult: (Intent?) -> Unit) {
        // The launch context comes from the host that activityLauncher finds; the result Intent,
        // possibly null, is handed to onResult.
        val host = activityLauncher.findHost()
        val context = if (host != null) activityLauncher.contextOf(host) else null
        val intent = Intent(context, target)
        if (extras != null) {
            intent.putExtras(extras)
        }
        activityLauncher.launch(intent) { data -> onResult(data) }
    }

    /**
     * 处理个性签名编辑结果。
     */
    private fun onSignatureEdited(data: Intent?) {
        // Only a non-null result applies; an empty string is accepted. Both cached beans are
        // updated, so the next editor launch is pre-filled with it.
        val signature = data?.getStringExtra("signature")
        if (signature != null) {
            userHomeInfo?.bio = signature
            userInfo?.bio = signature
            binding.tvMoreTwo.text = signature
        }
    }

    /**
     * 启动编辑个人信息页面。
     */
    private fun openEditInfo() {
        // Editing needs the loaded user bean; before userInfo arrives the user only sees a toast.
        val bean = userInfo
        if (bean == null) {
            showToastMessage("资料加载中，请稍后")
            return
        }
        val extras = bundleOf("bean" to bean)
        redirectSelfProfile(EditInfoActivity::class.java, extras)
    }

    /**
     * 启动编辑个性签名页面。
     */
    private fun openSignatureEditor() {
        // Pre-fills the editor from the home info bio first, then userInfo; a null value is put
        // into the bundle as null.
        val signature = userHomeInfo?.bio ?: userInfo?.bio
        val extras = bundleOf("signature" to signature)
        launchForResult(EditSignatureActivity::class.java, extras) { data ->
            onSignatureEdited(data)
        }
    }

    /**
     * 处理头像选择结果回调。
     */
    private fun onAvatarPicked(data: Intent?) {
        // Only the returned path is passed on. This method does not touch the views; the
        // homeCollects observer in observeData is what writes a new avatar URL.
        val path = data?.getStringExtra("extra_result_path")
        if (path != null) {
            viewModel.updateAvatar(path)
        }
    }

    /**
     * 处理封面选择结果回调。
     */
    private fun onCoverPicked(data: Intent?) {
        // Mirrors onAvatarPicked for the cover; the homeWorks observer is what writes the new
        // cover URL.
        val path = data?.getStringExtra("extra_result_path")
        if (path != null) {
            viewModel.updateHomeImage(path)
        }
    }

    /**
     * 预览头像并支持更换。
     */
    private fun openAvatarPreview(source: String?) {
        // A one-image list at position 0; a null source becomes an empty string. The change-action
        // values differ between avatar ("avatar") and cover ("cover").
        val extras = bundleOf(
            "position" to 0,
            "list" to arrayListOf(source.orEmpty()),
            "extra_change_action" to "avatar",
            "extra_action_text" to "更换头像"
        )
        launchForResult(LargeImageActivity::class.java, extras) { data ->
            onAvatarPicked(data)
        }
    }

    /**
     * 预览封面并支持更换。
     */
    private fun openCoverPreview() {
        // Cover comes from the home info first, then userInfo.homeImage.
        val cover = userHomeInfo?.home_image ?: userInfo?.homeImage
        val extras = bundleOf(
            "position" to 0,
            "list" to arrayListOf(cover.orEmpty()),
            "extra_change_action" to "cover",
            "extra_action_text" to "更换背景"
        )
        launchForResult(LargeImageActivity::class.java, extras) { data ->
            onCoverPicked(data)
        }
    }

    /**
     * 打开社区公约页面。
     */
    private fun openCommunityRules() {
        // Opens NorriTroCenterActivity with position 1.
        redirectSelfProfile(NorriTroCenterActivity::class.java, bundleOf("position" to 1))
    }

    /**
     * 获取当前选中的子页面。
     */
    private fun getCurrentTabFragment(): MineStateListener? {
        // Returns null when the pager index is out of range or the page is not a
        // MineStateListener, so callers use ?. on the result.
        return tabFragments.getOrNull(binding.viewPager.currentItem) as? MineStateListener
    }

    /**
     * 清理缓存并刷新占用信息。
     */
    private fun clearCache() {
        // The size string returned by clearCacheAndRefresh is dropped here, because the label is
        // already updated inside it.
        clearCacheAndRefresh()
    }

    /**
     * 不启用预加载。
     */
    fun isPreloadEnabled(): Boolean {
        return false
    }
    // endregion
    // region ================= [io] 网络/数据 =================
    /**
     * 页面加载阶段触发基础请求。
     */
    override fun loadData() {
        // Fires the same four requests as onAction, but without the view-ready check.
        viewModel.requestHomeInfo()
        viewModel.requestUserVerify()
        viewModel.requestUserInfo()
        viewModel.requestBanner()
    }
    /**
     * 视图就绪时重新请求页面数据。
     */
    override fun onAction() {
        // refreshData calls this after its own checks; it returns early when there is no binding.
        if (!isViewReady()) {
            return
        }
        viewModel.requestHomeInfo()
        viewModel.requestUserVerify()
        viewModel.requestUserInfo()
        viewModel.requestBanner()
    }
    /**
     * 统一隐藏刷新加载动画。
     */
    private fun hideRefreshLoading() {
        if (!isViewReady()) {
            return
        }
        // The timeout is cancelled first, so the overlay is not hidden a second time later; the
        // works observer and the 1500 ms timeout both end up here.
        view?.removeCallbacks(loadingTimeoutRunnable)
        binding.layoutRefreshLoading.visibility = View.GONE
    }

    // endregion
    // region ================= [events] 事件/回调 =================
    private val refreshRunnable = Runnable { onDelayedRefresh() }
    /**
     * Both runnables are created with the fragment, so they exist before refreshData or
     * requestRefresh post them, whatever the declaration order.
     */
    private val loadingTimeoutRunnable = Runnable { hideRefreshLoading() }
    /**
     * Created as a property with the fragment, so it exists before any launchForResult call.
     */
    private val activityLauncher = ActivityResultHelper(this)

    /**
     * 绑定事件总线消息，联动刷新。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBusBean: EventBusBean) {
        // login_success requests only home info and banners; refresh_mine_page goes through the
        // pending-refresh path; any other type is ignored.
        if (eventBusBean.type == "login_success") {
            viewModel.requestHomeInfo()
            viewModel.requestBanner()
        } else if (eventBusBean.type == "refresh_mine_page") {
            requestRefresh()
        }
    }

    /**
     * 标记待刷新，并在 800ms 后再次尝试刷新。
     */
    private fun requestRefresh() {
        // When ready and started, this refreshes now and again 800 ms later through
        // onDelayedRefresh. Two events 100 ms apart leave one delayed run, 800 ms after the
        // second. Without a view, no delayed run is posted and the flag waits for onStart or
        // onResume.
        pendingRefresh = true
        refreshIfPending()
        view?.removeCallbacks(refreshRunnable)
        view?.postDelayed(refreshRunnable, 800)
    }

    /**
     * 回到前台时更新状态栏、缓存大小与待刷新事件。
     */
    override fun onResume() {
        super.onResume()
        // The status bar is rebuilt against the current dark-mode state each time the fragment
        // resumes.
        immersionBar()?.titleBar(binding.titleBarAnchor)?.statusBarDarkFont(!ThemeManager.isDarkMode(requireContext()))?.init()
        // The result arrives through the readMsg observer, which updates AppCache and
        // MainActivity.
        viewModel.requestReadMsg()
        updateCacheSizeText()
        permissionTipDelegate.updateTip()
        // Runs after onStart's attempt; whichever call finds the flag set and the fragment started
        // does the refresh, and the other returns early.
        refreshIfPending()
    }

    /**
     * 启动阶段尝试执行待刷新动作。
     */
    override fun onStart() {
        super.onStart()
        refreshIfPending()
    }

    /**
     * 执行延迟刷新任务。
     */
    fun refreshIfPending() {
        // All four conditions must hold: a pending flag, attached, a view and at least STARTED.
        // Otherwise the flag is kept for a later attempt.
        if (!pendingRefresh || !isAdded || !isViewReady()) {
            return
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Cleared before refreshData, so that a DynamicCacheManager event arriving during the
        // refresh can set it again.
        pendingRefresh = false
        refreshData()
    }

    /**
     * 打开设置页面。
     */
    private fun openSettings() {
        // Reads the ViewModel's current value rather than the field; both come from the same
        // userInfo LiveData.
        val bean = viewModel.userInfo.value
        if (bean == null) {
            showToastMessage("资料加载中，请稍后")
            return
        }
        val extras = bundleOf("bean" to bean)
        redirectSelfProfile(SettingActivity::class.java, extras)
    }

    /**
     * 显示更多弹窗。
     */
    private fun showMorePopup() {
        if (!isAdded) {
            return
        }
        // The inline overlay is reset and hidden before the popup is built, so the two forms of
        // the menu never show together.
        resetMoreOverlay()
        // Wallet first closes the menu and then opens the wallet; other items go straight to
        // onMoreItemClick; onClearCache returns the new size text for the popup to show.
        val popup = MineMorePopup(
            context = requireContext(),
            cacheSizeProvider = ::calculateCacheSize,
            onWalletClick = { runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.WALLET) } },
            onItemClick = ::onMoreItemClick,
            onClearCache = ::clearCacheAndRefresh,
            onDismiss = { morePopup = null }
        )
        // Stored so toggleMorePopup and closeMorePopup can find it; the onDismiss callback above
        // clears it again.
        morePopup = popup
        PopupKit.Builder(requireContext())
            .destroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .animationDuration(0)
            .asCustom(popup)
            .show()
    }

    /**
     * 收起更多面板，immediate 为 true 时不播放动画。
     */
    private fun closeMorePopup(immediate: Boolean = false) {
        // A live popup always takes precedence: it is dismissed and the inline overlay is left
        // untouched.
        morePopup?.let {
            if (immediate) it.dismissImmediately() else it.dismiss()
            return
        }
        val overlay = binding.layoutMoreOverlay
        if (overlay.visibility != View.VISIBLE) {
            return
        }
        // The panel slide and the two fades share this 200 ms duration.
        val duration = 200L
        // Running animations are cancelled first, so a new close or an immediate reset starts from
        // the current state.
        binding.layoutMorePanel.animate().cancel()
        binding.viewBottomDivider.animate().cancel()
        binding.ivIconEight.animate().cancel()
        if (immediate) {
            resetMoreOverlay()
            return
        }
        // Slides the panel right by its own width, which moves it fully out of its area.
        val translationX = binding.layoutMorePanel.width.toFloat()
        binding.layoutMorePanel.animate()
            .translationX(translationX)
            .setDuration(duration)
            .withEndAction {
                // The end action can run after the view is destroyed, so the reset is skipped
                // without a binding.
                if (isViewReady()) {
                    resetMoreOverlay()
                }
            }
            .start()
        binding.viewBottomDivider.animate()
            .alpha(0f)
            .setDuration(duration)
            .start()
        binding.ivIconEight.animate()
            .alpha(0f)
            .setDuration(duration)
            .start()
    }

    private fun resetMoreOverlay() {
        // Restores the resting state: overlay hidden, panel at offset 0 and fully opaque, divider
        // and icon transparent, ready for the next open.
        binding.layoutMoreOverlay.visibility = View.GONE
        binding.layoutMorePanel.translationX = 0f
        binding.layoutMorePanel.alpha = 1f
        binding.viewBottomDivider.alpha = 0f
        binding.ivIconEight.alpha = 0f
    }

    /**
     * 清理缓存并更新占用文案。
     */
    private fun clearCacheAndRefresh(): String {
        // Deletes everything inside Glide's photo cache directory, refreshes the label, shows a
        // toast and returns the newly measured size, e.g. "0.00K" after a full clear.
        FileUtils.deleteAllInDir(Glide.getPhotoCacheDir(requireContext()))
        updateCacheSizeText()
        showToastMessage("清理成功")
        return calculateCacheSize()
    }

    /**
     * 展示点赞奖励弹窗。
     */
    private fun showLikeReward() {
        if (!isAdded) {
            return
        }
        // The popup gets the text currently shown in tvLoveText, i.e. the formatted praise_num,
        // not a fresh value.
        PopupKit.Builder(requireContext())
            .destroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(LikeRewardPopup(requireContext(), binding.tvLoveText.text?.toString().orEmpty()))
            .show()
    }

    /**
     * 启动心心兑换页面。
     */
    private fun openCoinExchange() {
        // Coin count comes from the ViewModel's user, then the cached field, then 0.
        val coin = viewModel.userInfo.value?.score ?: userInfo?.score ?: 0
        val extras = bundleOf("coin" to coin)
        redirectSelfProfile(ExchangeMallActivity::class.java, extras)
    }

    /**
     * 跳转心理测试入口。
     */
    private fun showMbtiTest() {
        if (!isAdded) {
            return
        }
        PopupKit.Builder(requireContext())
            .destroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(MineTestPopup(requireContext()) {
                // Checked again inside the callback, because the popup can outlive the fragment's
                // attachment.
                if (!isAdded) {
                    return@MineTestPopup
                }
                redirectSelfProfile(MBTIPrepareActivity::class.java)
            })
            .show()
    }

    /**
     * 未在请求且未展示广告时请求广告数据。
     */
    private fun loadAdIfNeeded() {
        // The flag is set before the request and is cleared by the mineAds observer, whatever list
        // arrives.
        if (!isAdded || !isViewReady() || adRequested || adShowing) {
            return
        }
        adRequested = true
        viewModel.requestMineAds()
    }

    /**
     * 展示广告弹窗并上报曝光。
     */
    private fun showAdPopup(bean: BannerBean) {
        if (!isAdded || adShowing) {
            return
        }
        // Set before show, so a second call made while this popup is open returns early; the
        // popup's dismiss callback clears it.
        adShowing = true
        PopupKit.Builder(requireContext())
            .destroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(MineAdPopup(
                context = requireContext(),
                bean = bean,
                onAdClick = ::handleBannerClick,
                onDismissCallback = { adShowing = false }
            ))
            .show()
        // The impression is logged after show is called; a click later goes through
        // handleBannerClick, which logs the click and performs the jump.
        viewModel.requestLogAdsShow(bean.id)
    }

    /**
     * 将主页资料转换为用户信息。
     */
    private fun toUserInfo(bean: UserHomeInfoBean): UserInfoBean {
        // The home-info id fills both id and userId; fields that UserHomeInfoBean lacks are left
        // to UserInfoBean's defaults.
        return UserInfoBean(
            id = bean.id,
            nickname = bean.nickname,
            avatar = bean.avatar,
            userId = bean.id,
            friend = bean.friend,
            bio = bean.bio,
            homeImage = bean.home_image,
            ipCity = bean.ip_city,
            huiying_no = bean.huiying_no
        )
    }

    /**
     * 将主页资料同步到当前用户信息。
     */
    private fun syncUserInfo(home: UserHomeInfoBean) {
        // Updates the existing bean in place, so fields outside this mapping, such as score, keep
        // their values.
        val mapped = toUserInfo(home)
        val current = userInfo
        if (current == null) {
            // With no bean yet, the mapped copy becomes userInfo, carrying only the mapped fields.
            userInfo = mapped
            return
        }
        current.id = mapped.id
        current.userId = mapped.userId
        current.nickname = mapped.nickname
        current.avatar = mapped.avatar
        current.homeImage = mapped.homeImage
        current.bio = mapped.bio
        current.ipCity = mapped.ipCity
        current.huiying_no = mapped.huiying_no
        current.friend = mapped.friend
    }

    /**
     * 复制回应号到剪贴板。
     */
    private fun copyHuiyingNo(bean: UserHomeInfoBean?) {
        // Copies a non-blank huiying_no, else a non-zero id; when neither exists, nothing is
        // copied and no toast appears.
        val text = bean?.huiying_no?.takeIf { it.isNotBlank() }
            ?: bean?.id?.takeIf { it != 0 }?.toString()
            ?: return
        ClipboardUtils.copyText(text)
        showToastMessage("已成功复制回应号")
    }

    /**
     * 唤起分享弹窗。
     */
    private fun shareApp() {
        // Sharing waits for userInfo, but the dialog itself is given UserSession.userId.
        if (userInfo == null) {
            showToastMessage("资料加载中，请稍后")
            return
        }
        ShareDialog.create(4, UserSession.userId, true)
            .showInFragment(this)
    }

    /**
     * 启用事件总线订阅。
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 启用沉浸式状态栏。
     */
    override fun isImmersionEnabled(): Boolean {
        return true
    }

    /**
     * 全局点击分发，统一收口交互事件。
     */
    @SingleClick
    fun onClickView(v: View) {
        // Dispatches by view id; ids not listed fall to else and do nothing.
        when (v.id) {
            R.id.iv_cover -> openCoverPreview()
            R.id.iv_avatar -> openAvatarPreview(userHomeInfo?.avatar ?: userInfo?.avatar)
            R.id.tv_edit -> openEditInfo()
            R.id.tv_reply_id -> copyHuiyingNo(userHomeInfo)
            R.id.tv_signature -> openSignatureEditor()
            R.id.iv_share -> shareApp()
            R.id.iv_more -> toggleMorePopup()
            // Both counters open SocialRelationActivity; position 1 here and 2 for mine_xinxin
            // pick different start pages.
            R.id.layout_get_love -> {
                redirectSelfProfile(
                    SocialRelationActivity::class.java,
                    bundleOf("position" to 1)
                )
            }
            R.id.mine_xinxin -> {
                redirectSelfProfile(
                    SocialRelationActivity::class.java,
                    bundleOf("position" to 2)
                )
            }
            R.id.loveLayout -> showLikeReward()
            R.id.card_emotion_calendar -> redirectSelfProfile(EmotionCalendarActivity::class.java)
            R.id.card_encyclopedia -> redirectSelfProfile(ResponseEncyclopediaActivity::class.java)
            R.id.card_course -> showToastMessage("即将开放，敬请期待")
            R.id.card_exchange -> openCoinExchange()
            R.id.card_test -> showMbtiTest()
            // Closes with animation, unlike the menu items below, which close immediately before
            // acting.
            R.id.view_more_dismiss, R.id.iv_more_close -> closeMorePopup()
            R.id.btn_more_convention -> runAfterClosingMore(::openCommunityRules)
            R.id.item_more_wallet -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.WALLET) }
            R.id.item_more_browse_history -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.BROWSE_HISTORY) }
            R.id.item_more_content_preference -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.CONTENT_PREFERENCE) }
            R.id.item_more_creator_center -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.CREATOR_CENTER) }
            R.id.item_more_customer_service -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.CUSTOMER_SERVICE) }
            R.id.item_more_about -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.ABOUT) }
            R.id.item_more_feedback -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.FEEDBACK) }
            R.id.item_more_help -> runAfterClosingMore { onMoreItemClick(MineMorePopup.MoreAction.HELP) }
            // Clears the cache without closing the menu, so the updated size stays visible.
            R.id.item_more_clear_cache -> clearCache()
            R.id.tv_more_setting -> runAfterClosingMore(::openSettings)
            else -> Unit
        }
    }

    /**
     * 处理更多弹窗内的点击事件。
     */
    private fun onMoreItemClick(action: MineMorePopup.MoreAction) {
        if (!isAdded) {
            return
        }
        // Covers every MoreAction handled here, including CONVENTION and SETTING, which the popup
        // reaches through onItemClick.
        when (action) {
            MineMorePopup.MoreAction.CONVENTION -> openCommunityRules()
            MineMorePopup.MoreAction.WALLET -> redirectSelfProfile(WalletActivity::class.java)
            MineMorePopup.MoreAction.BROWSE_HISTORY -> redirectSelfProfile(BrowseHistoryActivity::class.java)
            MineMorePopup.MoreAction.CONTENT_PREFERENCE -> redirectSelfProfile(
                ContentPreferenceActivity::class.java,
                bundleOf("type" to 1)
            )
            MineMorePopup.MoreAction.CREATOR_CENTER -> redirectSelfProfile(
                CreatorCenterActivity::class.java,
                bundleOf("bean" to userInfo)
            )
            MineMorePopup.MoreAction.CUSTOMER_SERVICE -> redirectSelfProfile(CustomerServiceActivity::class.java)
            MineMorePopup.MoreAction.ABOUT -> redirectSelfProfile(AboutUsActivity::class.java)
            MineMorePopup.MoreAction.FEEDBACK -> redirectSelfProfile(FeedbackActivity::class.java)
            MineMorePopup.MoreAction.HELP -> redirectSelfProfile(HelpActivity::class.java)
            MineMorePopup.MoreAction.SETTING -> openSettings()
            else -> Unit
        }
    }

    private fun runAfterClosingMore(action: () -> Unit) {
        // Immediate close, so the menu is gone before the next activity starts.
        closeMorePopup(immediate = true)
        action()
    }

    private fun toggleMorePopup() {
        // Closes with animation when the popup exists and is showing; otherwise, including when it
        // exists but is hidden, a new popup is built.
        val popup = morePopup
        if (popup != null && popup.isShow) {
            closeMorePopup()
        } else {
            showMorePopup()
        }
    }

    /**
     * 订阅 ViewModel 与动态事件数据。
     */
    override fun observeData() {
        // works carries the home-info bean: it is cached, merged into userInfo, bound to the
        // views, and the loading overlay ends here.
        viewModel.works.observe(this) {
            userHomeInfo = it
            syncUserInfo(it)
            bindUserHomeInfo(it)
            hideRefreshLoading()
        }
        viewModel.userVerify.observe(this) { bindVerifyInfo(it) }
        // The field then refers to the ViewModel's own object, so a later syncUserInfo mutates
        // that emitted value in place.
        viewModel.userInfo.observe(this) { userInfo = it }
        viewModel.banners.observe(this) { list ->
            banners = list
            showBanners(list)
        }
        // Only the first item with a non-blank image is shown; a list without one shows nothing,
        // but still resets adRequested.
        viewModel.mineAds.observe(this) {
            adRequested = false
            val banner = it.firstOrNull { item -> !item.image.isNullOrBlank() } ?: return@observe
            showAdPopup(banner)
        }
        // A new cover URL is written into both cached beans, so later previews use it.
        viewModel.homeWorks.observe(this) { url ->
            userInfo?.homeImage = url
            userHomeInfo?.home_image = url
            loadRounded(binding.ivCover, url, R.drawable.ic_mine_header)
        }
        // A new avatar URL is written into both beans, so later previews and toUserInfo use it.
        viewModel.homeCollects.observe(this) { url ->
            userInfo?.avatar = url
            userHomeInfo?.avatar = url
            loadImageSimple(binding.ivAvatar, url)
        }
        viewModel.readMsg.observe(this) {
            // The emitted value is stored in AppCache.lastUserId before the sum below is computed.
            AppCache.lastUserId = it
            val activity = this.activity
            if (activity is MainActivity) {
                // Only a MainActivity host is updated; it receives AppCache.lastToken plus
                // AppCache.lastUserId, each converted to Long.
                activity.updateUnreadCount(AppCache.lastToken.toLong() + AppCache.lastUserId.toLong())
            }
        }
        // Every event except ACTION_STATE triggers a refresh: at once while resumed, otherwise on
        // the next refreshIfPending.
        DynamicCacheManager.events.observe(this) { event ->
            if (event.action == DynamicCacheManager.DynamicAction.ACTION_STATE) {
                return@observe
            }
            pendingRefresh = true
            if (isResumed) {
                pendingRefresh = false
                refreshData()
            }
        }
    }

    /**
     * 释放 View 相关延迟任务与弹窗，避免内存泄漏与重复弹窗。
     */
    override fun onDestroyView() {
        // The delayed refresh is removed while the view still exists, because view becomes null
        // once destruction is done.
        view?.removeCallbacks(refreshRunnable)
        // The popup is dismissed without animation and its reference dropped before super tears
        // down the view.
        morePopup?.dismissImmediately()
        morePopup = null
        super.onDestroyView()
    }
    // endregion
    class OpenMineAdReference(private val fragment: MineRedesignFragment) : (BannerBean, Boolean) -> Unit {
        /**
         * A function object of type (BannerBean, Boolean) -> Unit that forwards to the fragment's
         * public openMineAd, which calls handleBannerClick.
         */
        override fun invoke(banner: BannerBean, flag: Boolean) = openMineAd(banner, flag)

        fun openMineAd(banner: BannerBean, flag: Boolean) {
            fragment.openMineAd(banner, flag)
        }
    }

    /**
     * Each invoke builds a new adapter, separate from the lazily created bannerAdapter field.
     */
    object ModelFactory : () -> BannerImageAdapter { override fun invoke() = BannerImageAdapter() }

    /**
     * Returns the current Glide cache size text through the public getMoreCacheSizeText bridge.
     */
    class CacheSizeTextProvider(private val fragment: MineRedesignFragment) : () -> String {
        override fun invoke() = fragment.getMoreCacheSizeText()
    }

    /**
     * This nested class has no access to the fragment's private redirectSelfProfile, so the
     * three-argument call is the imported one. Only when it returns false is the activity started
     * directly, as a new task if no activity is found.
     */
    class WalletLauncher(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = startWalletActivity()

        fun startWalletActivity() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, WalletActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, WalletActivity::class.java)
                // 取不到 Activity 时需以新任务启动
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Clears the cache through the bridge, which also updates the label and shows the toast, and
     * returns the new size.
     */
    class CacheClearProvider(private val fragment: MineRedesignFragment) : () -> String {
        override fun invoke() = fragment.clearMoreCacheAndGetSize()
    }

    /**
     * Forwards a MoreAction to onMoreItemClick through the public handleMoreAction bridge.
     */
    class MoreActionHandler(private val fragment: MineRedesignFragment) : (MineMorePopup.MoreAction) -> Unit {
        override fun invoke(action: MineMorePopup.MoreAction) = handleMoreAction(action)

        fun handleMoreAction(action: MineMorePopup.MoreAction) {
            fragment.handleMoreAction(action)
        }
    }

    /**
     * Forwards to openSettings, so the same loaded-user check and toast apply.
     */
    class SettingsClickAction(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = perform()

        fun perform() {
            fragment.onSettingsClick()
        }
    }

    /**
     * Forwards to openCommunityRules, which opens NorriTroCenterActivity at position 1.
     */
    class ConventionClickAction(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = perform()

        fun perform() {
            fragment.onConventionClick()
        }
    }

    /**
     * Same start logic as WalletLauncher: the imported redirect is tried first, then a direct
     * start.
     */
    class WalletNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openWallet()

        fun openWallet() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, WalletActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, WalletActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Opens BrowseHistoryActivity with no extras, using the same redirect-then-direct-start steps.
     */
    class BrowseHistoryNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openBrowseHistory()

        fun openBrowseHistory() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, BrowseHistoryActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, BrowseHistoryActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Both paths carry type 1, so the direct start sees the same extras the redirect was given.
     */
    class ContentPreferenceNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openContentPreference()

        fun openContentPreference() {
            val bundle = bundleOf("type" to 1)
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, ContentPreferenceActivity::class.java, bundle)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, ContentPreferenceActivity::class.java)
                intent.putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * The bundle holds getUserInfo's value, which is null before user data has loaded.
     */
    class CreatorCenterNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openCreatorCenter()

        /**
         * 创作者中心。
         */
        fun openCreatorCenter() {
            val bundle = bundleOf("bean" to fragment.getUserInfo())
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, CreatorCenterActivity::class.java, bundle)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, CreatorCenterActivity::class.java)
                intent.putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Opens CustomerServiceActivity with no extras, using the same redirect-then-direct-start
     * steps.
     */
    class CustomerServiceNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openCustomerService()

        fun openCustomerService() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, CustomerServiceActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, CustomerServiceActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Opens AboutUsActivity with no extras, using the same redirect-then-direct-start steps.
     */
    class AboutUsNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openAboutUs()

        fun openAboutUs() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, AboutUsActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, AboutUsActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Opens FeedbackActivity with no extras, using the same redirect-then-direct-start steps.
     */
    class FeedbackNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openFeedback()

        fun openFeedback() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, FeedbackActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, FeedbackActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Opens HelpActivity with no extras, using the same redirect-then-direct-start steps.
     */
    class HelpNavigation(private val fragment: MineRedesignFragment) : () -> Unit {
        override fun invoke() = openHelp()

        fun openHelp() {
            var context: Context = fragment.requireActivity()
            if (!redirectSelfProfile(context, HelpActivity::class.java, null)) {
                val activity = findActivity(context)
                if (activity != null) {
                    context = activity
                }
                val intent = Intent(context, HelpActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * 把函数包装成 Observer，按所包装的函数判等
     */
    private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        /**
         * Exposes the wrapped function, so equality and hashing depend on it and not on the
         * adapter instance.
         */
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            // Two adapters wrapping the same function object are equal, e.g. when an observer is
            // matched for removal; any other object, including a plain Observer, is not equal.
            return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false
        }

        /**
         * Hashes the wrapped function, keeping hashCode consistent with equals.
         */
        override fun hashCode() = getFunctionDelegate().hashCode()
    }


    // The helper classes above reach the fragment under these names.
    fun openMineAd(banner: BannerBean, flag: Boolean) = handleBannerClick(banner, flag)
    /**
     * Measures the cache size again on each call; nothing is cached.
     */
    fun getMoreCacheSizeText(): String = calculateCacheSize()
    /**
     * Unlike a plain getter, this deletes the cache, updates the label and shows a toast before
     * returning the size.
     */
    fun clearMoreCacheAndGetSize(): String = clearCacheAndRefresh()
    fun handleMoreAction(action: MineMorePopup.MoreAction) = onMoreItemClick(action)
    fun onSettingsClick() = openSettings()
    fun onConventionClick() = openCommunityRules()
    /**
     * Returns the cached bean, or null before any user data has arrived.
     */
    fun getUserInfo(): UserInfoBean? = userInfo
}
