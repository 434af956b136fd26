/*
 * Shows another user's profile: header details, verification badge, a banner carousel, appreciate
 * and relationship controls, and a tabbed pager of per-user list fragments. initView returns at
 * once when the id is the signed-in user, and otherwise builds the pager, banner and scroll
 * handling. onAction fires the view model requests, and the observers write the results into
 * fields such as userHomeInfo, relation, appreciated, isTie and bannerList. updateActionButtons
 * and the click handlers read those fields back. App bar offsets drive the title bar tint, whether
 * pull-to-refresh is enabled, and which fragment is told it is collapsed.
 */
package com.ixtezo.huiying.ui.userinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import adapter.TabPagerAdapter
import app.ui.adapter.BannerImageAdapter
import app.callback.DialogListener
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.UserHomeInfoBean
import com.ixtezo.huiying.bean.UserVerifyBean
import com.ixtezo.huiying.databinding.ActivityOtherUserProfileBinding
import com.ixtezo.huiying.ui.common.activity.LargeImageActivity
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.common.dialog.LikeRewardPopup
import com.ixtezo.huiying.ui.common.dialog.ReportDialog
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.AppreciateState
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.message.activity.OtherUserRelationActivity
import com.ixtezo.huiying.ui.mine.MineWorksFragment
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity
import com.ixtezo.huiying.ui.mine.activity.SharedEmotionCalendarActivity
import com.ixtezo.huiying.ui.mine.viewmodel.MineViewModel
import com.ixtezo.huiying.ui.userinfo.fragment.UserInfoPartnerFragment
import com.ixtezo.huiying.utils.AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.utils.UserVerifyStore
import com.ixtezo.huiying.utils.VerifyBadgeBinder
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.zhpan.bannerview.BannerViewPager
import app.richtext.findActivity
import app.richtext.getColorCompat
import app.richtext.loadImageSimple
import app.richtext.loadRounded
import app.richtext.openMineTab
import app.richtext.reuseExistingActivity
import mine.ListType
import mine.MineActionListener
import mine.MineStateListener
import com.lxj.xpopup.XPopup
import ui.usergroup.UserGroupFragment
import kotlin.math.abs
import kotlin.math.min

class OtherUserProfileActivity : BaseVMActivity<ActivityOtherUserProfileBinding, MineViewModel>(), MineActionListener {
    @get:JvmName("userIdValue") // not Context.getUserId(), which the framework calls
    val userId: Int by lazy {
        // A missing extra gives 0, and every id check here (self redirect, onResume,
        // openRelationList) needs a value above 0 to act.
        intent.getIntExtra("id", 0)
    }

    /**
     * Requested tab index; initView clamps it into the pager range, or hands it to openMineTab
     * when the profile is the user's own.
     */
    private val position by lazy {
        intent.getIntExtra("position", 0)
    }
    /**
     * Status code from AppreciateStatusHelper.resolveStatusCode; 2 is treated as mutual by
     * updateActionButtons, and the value is also passed to the appreciate dialog and the emotion
     * calendar.
     */
    private var relation = 0
    /**
     * Passed to requestToggleAppreciate and fed back into isAppreciatedStatus on every relation
     * update, so each update builds on the previous value.
     */
    private var appreciated = false
    /**
     * True only when the "tie" entry exists with a non-zero status; it swaps the more icon for the
     * share icon and hides the edit and violation controls.
     */
    private var isTie = false
    /**
     * Last AppBarLayout offset: 0 when fully expanded and negative while collapsing;
     * updateFragmentScroll reads it.
     */
    private var verticalOffset = 0
    private var maxScrollHeight = 0
    private val imageLoader by lazy {
        BannerImageAdapter()
    }
    private var userHomeInfo: UserHomeInfoBean? = null
    /**
     * Kept so a banner click position can be mapped back to its bean; an index past the end is
     * ignored.
     */
    private var bannerList: List<BannerBean> = emptyList()
    /**
     * Empty until initView fills it, so currentFragment is null and updateFragmentScroll does
     * nothing before then.
     */
    private var fragments: List<Fragment> = emptyList()

    /**
     * Null when the index is out of range or the page does not implement MineStateListener.
     */
    private val currentFragment: MineStateListener?
        get() = fragments.getOrNull(binding.viewPager.currentItem) as? MineStateListener

    /**
     * The five requests are independent and their results arrive only through the observers;
     * pull-to-refresh calls this again.
     */
    override fun onAction() {
        viewModel.requestHomeInfo(userId)
        viewModel.requestAccountStatus(userId)
        viewModel.requestBanner()
        viewModel.requestCheckAppreciate(userId)
        viewModel.requestUserVerify(userId)
    }

    override fun initObservers() {
        viewModel.works.observe(this) {
            userHomeInfo = it
            bindUserInfo(it)
        }

        viewModel.checkAppreciate.observe(this) {
            // A missing "tie" entry counts as not tied.
            val tie = it.getStatusMap()["tie"]
            isTie = tie != null && tie.status != 0
            updateActionButtons()
        }

        viewModel.banners.observe(this) {
            bannerList = it
            showBanners(it)
        }

        // Emits the new relation code after a toggle: 2 gives the mutual toast, 1 the appreciated
        // toast, and any other value the cancelled toast.
        viewModel.homeLikes.observe(this) {
            updateFriendState(it)
            showToast(when(it) {
                2 -> "已互相欣赏"
                1 -> "已欣赏"
                else -> "已取消欣赏"
            })
        }

        viewModel.homeInfo.observe(this) {
            // Stored before updateFriendState so the helper combines the relation with the fresh
            // flag.
            appreciated = it.theyAppreciateMe
            updateFriendState(it.relation)
        }

        viewModel.userVerify.observe(this) {
            bindVerify(it)
        }

        // Relation changes broadcast from other screens; states for other user ids are ignored.
        PraiseStateManager.instance.observeNewStates(this) { it: AppreciateState ->
            if (it.userId == userId) {
                updateFriendState(it.relation, false)
            }
        }

        UserVerifyStore.verifyStatus.observe(this) {
            // The store emits a user id, and the badge is rebuilt from its cache only for this
            // profile.
            if (it == userId) {
                bindVerify(UserVerifyStore.getCached(it))
            }
        }
    }

    /**
     * Folds the relation into the appreciated flag, stores the resolved code, and mirrors it into
     * userHomeInfo.friend so later readers of the bean see the same value before buttons refresh.
     */
    private fun updateFriendState(relation: Int, appreciated: Boolean = false) {
        this@OtherUserProfileActivity.appreciated = AppreciateStatusHelper.INSTANCE.isAppreciatedStatus(relation, this@OtherUserProfileActivity.appreciated)
        this@OtherUserProfileActivity.relation = AppreciateStatusHelper.INSTANCE.resolveStatusCode(relation, false)
        userHomeInfo?.friend = this@OtherUserProfileActivity.relation
        updateActionButtons()
    }

    private fun bindUserInfo(data: UserHomeInfoBean) {
        binding.backButton.loadRounded(data.home_image, R.drawable.ic_mine_header)
        binding.ivAvatar.loadImageSimple(data.avatar)
        binding.nicknameText.text = data.nickname.orEmpty().ifEmpty { "回应用户" }
        val huiYing = data.huiying_no.orEmpty()
        // Falls back to the numeric id when there is no huiying number, matching what
        // copyHuiyingNo copies.
        binding.chatButton.text = "回应号：" + huiYing.ifEmpty { data.id.toString() }
        val ipCity = data.ip_city.orEmpty()
        binding.ipCityText.text = "IP：" + ipCity.ifEmpty { "未知" }
        binding.tvUserCity.text = data.user_city.orEmpty()
        binding.tvUserCity.isVisible = !data.user_city.isNullOrEmpty()
        binding.signatureText.text = data.bio.orEmpty().ifEmpty { "种自己的花，爱自己的宇宙。" }
        binding.likeText.text = data.appreciate_num.toString()
        binding.coinText.text = data.xinxin_num.toString()
        binding.layoutText.text = data.praise_num.toString()
        appreciated = AppreciateStatusHelper.INSTANCE.isAppreciatedStatus(data.friend, appreciated)
        updateFriendState(data.friend, false)
        // Verify data may arrive before the home info; this re-applies whatever is already loaded,
        // and the userVerify observer covers later arrivals.
        bindVerify(viewModel.userVerify.value)
    }

    private fun bindVerify(data: UserVerifyBean?) {
        VerifyBadgeBinder.INSTANCE.applyBadge(binding.verifyIcon, binding.officialText, data)
    }

    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_cover -> {}
            R.id.iv_avatar -> openLargeImage(userHomeInfo?.avatar)
            R.id.tv_reply_id -> copyHuiyingNo(userHomeInfo)
            R.id.tv_appreciate, R.id.tv_appreciate_mutual -> showAppreciateDialog()
            R.id.layout1 -> openRelationList(0)
            R.id.layout2 -> openRelationList(1)
            R.id.layout3, R.id.getLoveText -> showLikeRewardPopup()
            R.id.tv_violation -> startPage(NorriTroCenterActivity::class.java)
            R.id.tv_chat -> {
                // Chat cannot open until the home info has loaded, because it needs the nickname
                // and avatar.
                val data = userHomeInfo ?: return
                val params = bundleOf(
                    "id" to userId,
                    "title" to data.nickname,
                    "avatar" to data.avatar
                )
                startPage(ChatActivity::class.java, params)
            }
            R.id.card_emotion_calendar -> {
                // Unlike chat, this opens even before the info loads, so title and avatar may be
                // null.
                val params = bundleOf(
                    "id" to userId,
                    "title" to userHomeInfo?.nickname,
                    "avatar" to userHomeInfo?.avatar,
                    "relation" to relation,
                )
                startPage(SharedEmotionCalendarActivity::class.java, params)
            }
            R.id.card_course -> showToast("即将开放，敬请期待")
        }
    }

    private fun updateActionButtons() {
        // Example: not tied, relation 2, dark mode: the violation text shows and the edit icon
        // hides; with relation 1 the edit icon shows the helper's icon for 1.
        val canAppreciate = !isTie
        binding.moreIcon.isVisible = canAppreciate
        binding.shareIcon.isVisible = isTie
        if (!canAppreciate) {
            binding.editIcon.isGone = true
            binding.tvViolation.isGone = true
            return
        }

        val mutualOnDark = relation == 2 && ThemeManager.isDarkMode(this)
        binding.tvViolation.isVisible = mutualOnDark
        binding.editIcon.isVisible = !mutualOnDark
        if (!mutualOnDark) {
            binding.editIcon.scaleType = ImageView.ScaleType.FIT_XY
            binding.editIcon.setImageResource(AppreciateStatusHelper.INSTANCE.getIconRes(relation))
        }
    }

    private fun showLikeRewardPopup() {
        // The popup gets whatever praise count text is currently shown, so it reflects the last
        // bindUserInfo.
        XPopup.Builder(this)
            .hasNavigationBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                LikeRewardPopup(this, binding.layoutText.text?.toString().orEmpty())
            )
            .show()
    }

    private fun showAppreciateDialog() {
        // Id, relation and profile fields are captured when the dialog opens; the first callback
        // toggles with relation 0 and the current appreciated flag, and the second reads relation
        // at callback time.
        val targetId = userId
        val targetRelation = relation
        val nickname = userHomeInfo?.nickname
        val avatar = userHomeInfo?.avatar
        AppreciateDialogHelper.INSTANCE.showAppreciatePopup(
            this,
            targetId,
            targetRelation,
            nickname,
            avatar,
            userHomeInfo?.huiying_no,
            {
                viewModel.requestToggleAppreciate(targetId, 0, appreciated)
            },
            {
                viewModel.requestToggleAppreciate(targetId, relation)
            },
            null, null, null, null
        )
    }

    @SingleClick
    override fun onRightClick() {
        // Bound to the title bar's right share image; nothing can be shared before the home info
        // loads.
        if (userHomeInfo == null) {
            showToast("暂无分享信息")
            return
        }
        ShareDialog.create(
            type = 4,
            id = userId,
            userId = userId
        ).showInActivity(this, object : DialogListener {
            override fun onDialog(result: Any, requestCode: Int) {
                // The share dialog reports "report" when that option is picked, which opens a
                // report dialog of type 3 for this user.
                if (result == "report") ReportDialog.newInstance(3, userId)
                    .showInActivity(this@OtherUserProfileActivity)
            }
        })
    }

    /**
     * Position 0 is the appreciate list and 1 the xinxin list; each needs its privacy flag to
     * equal exactly 1. Example: fans_show 0 with position 1 shows the privacy toast and opens
     * nothing.
     */
    private fun openRelationList(position: Int) {
        if (userId <= 0) return
        val userInfo = userHomeInfo ?: return
        val showAppreciate = userInfo.follow_show == 1
        val showFans = userInfo.fans_show == 1
        if (position == 0 && !showAppreciate) {
            showToast("对方已设置隐私，欣赏列表不可见")
            return
        }
        if (position == 1 && !showFans) {
            showToast("对方已设置隐私，心心列表不可见")
            return
        }
        val params = bundleOf(
            "id" to userId,
            "position" to position,
            "show_appreciate" to showAppreciate,
            "show_xinxin" to showFans,
        )
        startPage(OtherUserRelationActivity::class.java, params)
    }

    // Launches from the hosting activity when there is one, otherwise as a new task
    private fun startPage(target: Class<*>, params: Bundle? = null) {
        // When reuseExistingActivity returns true it has already handled the launch, so no new
        // intent is built.
        if (!reuseExistingActivity(target, params)) {
            val activity = findActivity()
            val launcher = activity ?: this
            val intent = Intent(launcher, target)
            if (params != null) {
                intent.putExtras(params)
            }
            if (activity == null) {
                // startActivity from a non-activity context needs a new task, which is why the
                // flag is added only when no activity was found.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launcher.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Viewing one's own id opens the mine tab at the requested position and closes this screen
        // before any views are set up.
        if (userId > 0 && userId == UserSession.userId) {
            openMineTab(position)
            finish()
            return
        }
        binding.setActivity(this)
        binding.profileInfoLayout.bringToFront()
        initTitleBar(
            binding.titleBar, "",
            rightImg = R.mipmap.mine_share_icon,
        )
        immersionBar(binding.titleBar.root) {
            statusBarDarkFont(false)
        }
        // Keeps the collapsed header at least as tall as the status bar so content does not slide
        // under it.
        binding.profileHeader.minimumHeight = ImmersionBar.getStatusBarHeight(this)
        binding.tvAppreciateMutual.isVisible = false
        setupBanner()
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        // Built in ListType order so each page index lines up with the tab titles below; groups
        // and partners get their own fragments, and every other type gets a works list.
        fragments = ListType.values().map {
            when (it) {
                ListType.GROUPS -> UserGroupFragment.newInstance(userId)
                ListType.PARTNERS -> UserInfoPartnerFragment.newInstance(userId)
                else -> MineWorksFragment.newInstance(it, userId)
            }
        }
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // Keeping every page alive means each fragment is still attached when updateFragmentScroll
        // notifies it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(
            binding.viewPager,
            ListType.values().map { it.title }
        )
        // An out-of-range extra is clamped; with n fragments, any value above n-1 becomes n-1 and
        // a negative value becomes 0.
        binding.viewPager.setCurrentItem(position.coerceIn(0, fragments.lastIndex), false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateFragmentScroll()
            }
        })
        // The refresh spinner closes after 2000 ms whether or not the requests have finished.
        binding.refreshLayout.setOnRefreshListener {
            onAction()
            currentFragment?.onParentRefresh()
            it.finishRefresh(2000)
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            this.verticalOffset = offset
            // Recomputed on every offset callback, so it follows changes to the scroll range.
            // coerceAtLeast(1) keeps
            // the alpha division from dividing by zero when the title bar is as tall as the scroll
            // range. Example: range 600, title bar 150, so 450.
            maxScrollHeight = (layout.totalScrollRange - binding.titleBar.root.height).coerceAtLeast(1)
            // Continuing the example above, an offset of -225 gives alpha 0.5, so the background
            // is drawn with alpha 127; any offset past the range stays at 255.
            val alpha = min(abs(offset.toFloat()) / maxScrollHeight, 1F)
            binding.titleBar.root.setBackgroundColor(
                ColorUtils.setAlphaComponent(getColorCompat(R.color.theme_background), (alpha * 255).toInt())
            )
            updateFragmentScroll()
        })
        updateFragmentScroll()
    }

    /**
     * Refresh is enabled only at offset 0 so pulling down does not compete with expanding the app
     * bar. Collapsed needs a positive range fully scrolled (range 600, offset -600), and only the
     * current page is told true.
     */
    private fun updateFragmentScroll() {
        val scrollRange = binding.appBar.totalScrollRange
        val expanded = verticalOffset == 0
        val collapsed = scrollRange > 0 && -verticalOffset >= scrollRange
        binding.refreshLayout.setEnableRefresh(expanded)
        fragments.forEachIndexed { index, fragment ->
            (fragment as? MineStateListener)
                ?.onVisibilityChanged(collapsed && index == binding.viewPager.currentItem)
        }
    }

    /**
     * Initial load is the same request set used by pull-to-refresh.
     */
    override fun initData() {
        onAction()
    }

    /**
     * The banner is created empty and hidden by showBanners until the banners observer delivers
     * data.
     */
    private fun setupBanner() {
        binding.banner
            .setLifecycleRegistry(lifecycle)
            .setAdapter(imageLoader)
            .setAutoPlay(true)
            .setRoundCorner(resources.getDimensionPixelSize(R.dimen.dp_18))
            .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                // 点击 Banner 时，区分：普通网址 / 富文本 / 站内路由
                override fun onPageClick(clickedView: View, position: Int) {
                    val banner = bannerList.getOrNull(position) ?: return
                    when (banner.type) {
                        // Type 1 opens the url, or the content when url is null; types other than
                        // 1, 2 and 3 do nothing.
                        1 -> JumpHelper.openUrl(this@OtherUserProfileActivity, banner.url ?: banner.content)

                        // Rich text gets a title from title, then routeName, then typeText, and
                        // the button route is passed as a JSON string via Gson.
                        2 -> startPage(
                            RichTextActivity::class.java,
                            bundleOf(
                                "title" to (banner.title ?: banner.routeName ?: banner.typeText.orEmpty()),
                                "url" to "",
                                "rich_content" to banner.content.orEmpty(),
                                "show_action_button" to (banner.btnShow == 1),
                                "button_name" to banner.btnName,
                                "button_type" to banner.btnType,
                                "button_url" to banner.btnUrl,
                                "button_route" to GsonUtils.toJson(banner.btnRoute)
                            )
                        )

                        // Route falls back to contentRoute when route is null.
                        3 -> JumpHelper.handleJumpRoute(
                            this@OtherUserProfileActivity,
                            banner.route ?: banner.contentRoute
                        )
                    }
                }
            })
            .create(emptyList<Any>())
        showBanners(emptyList())
    }

    private fun showBanners(data: List<BannerBean>) {
        // A list counts as showable when any item has a non-blank image, url or content; the
        // placeholder stays hidden in both cases.
        val hasVisibleBanner = data.any { !it.image.isNullOrBlank() || !it.url.isNullOrBlank() || !it.content.isNullOrBlank() }
        binding.layoutBannerPlaceholder.isGone = true
        if (!hasVisibleBanner) {
            binding.layoutBanner.isGone = true
            binding.banner.isGone = true
            return
        }
        binding.layoutBanner.isVisible = true
        binding.banner.isVisible = true
        binding.banner.refreshData(data)
    }

    override fun onResume() {
        super.onResume()
        // The tie status is checked again each time the screen returns, since it can change while
        // another screen is open.
        if (userId > 0) {
            viewModel.requestCheckAppreciate(userId)
        }
    }

    private fun openLargeImage(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            showToast("暂无头像")
            return
        }
        // The viewer gets a one-item list starting at index 0.
        val params = bundleOf(
            "position" to 0,
            "list" to listOf(imageUrl)
        )
        startPage(LargeImageActivity::class.java, params)
    }

    private fun copyHuiyingNo(data: UserHomeInfoBean?) {
        val huiying = data?.huiying_no
        if (!huiying.isNullOrBlank()) {
            ClipboardUtils.copyText(huiying)
            showToast("已成功复制回应号")
            return
        }
        // Without a huiying number the numeric id is copied instead, unless it is 0 or the data is
        // null, in which case nothing is copied and no toast shows.
        val fallbackId = data?.id.takeIf { it != 0 } ?: return
        ClipboardUtils.copyText(fallbackId.toString())
        showToast("已成功复制回应号")
    }
}
