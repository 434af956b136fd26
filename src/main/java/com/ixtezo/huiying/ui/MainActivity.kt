/*
 * Hosts the app's four bottom-tab pages in a ViewPager2 with swiping turned off, and runs
 * everything that happens around them on the main screen. Startup popups arrive as LiveData from
 * the view model. continuePopupQueue shows them one at a time, gating each step on showing, ready
 * and handled flags that dialog callbacks and onResume clear before re-entering the queue. Custom
 * IM messages are parsed as a JSON wrapper with an integer type and become match dialogs or
 * EventBus posts. EventBus events, launch-intent extras and a stored pending action all end in tab
 * switching, and each tab change restyles the system bars and labels through applyTabTheme.
 */
package com.ixtezo.huiying.ui

import adapter.TabPagerAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.callback.DialogListener
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.redirectSelfProfile
import com.blankj.utilcode.util.ActivityUtils
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.BannerBean
import com.ixtezo.huiying.bean.CheckVersionBean
import com.ixtezo.huiying.bean.EmotionCheckSignPopBean
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.MatchSuccessBean
import com.ixtezo.huiying.bean.TIMCustomMessageBean
import com.ixtezo.huiying.databinding.ActivityMainBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.UnreadCache
import com.ixtezo.huiying.http.awaitSafely
import com.ixtezo.huiying.ui.common.dialog.MatchDialog
import com.ixtezo.huiying.ui.common.dialog.NotificationPermissionDialog
import com.ixtezo.huiying.ui.common.dialog.VersionUpdatePopup
import com.ixtezo.huiying.ui.dynamic.CircleFragment
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.home.HoleSwitchFragment
import com.ixtezo.huiying.ui.home.activity.MatchingActivity
import com.ixtezo.huiying.ui.home.dialog.HomeAdPopup
import com.ixtezo.huiying.ui.message.MessageFragment
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.mine.MineRedesignFragment
import com.ixtezo.huiying.ui.mine.activity.EmotionCalendarActivity
import com.ixtezo.huiying.ui.mine.dialog.EmotionSignDialogConfig
import com.ixtezo.huiying.ui.task.TaskActivity
import com.ixtezo.huiying.utils.AnonymousChatLeaveManager
import com.ixtezo.huiying.utils.BannerNavigator
import com.ixtezo.huiying.utils.ImClient
import com.ixtezo.huiying.utils.GsonProvider
import com.ixtezo.huiying.utils.PageHelper
import com.ixtezo.huiying.utils.SpUtils
import com.ixtezo.huiying.utils.ThemeManager
import com.ixtezo.huiying.utils.UmengPushManager
import com.ixtezo.huiying.utils.UserSession
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import app.emotion.dialog.EmotionSignSubmit
import app.emotion.dialog.EmotionSignDialog
import app.emotion.dialog.EmotionSignSuccessDialog
import kotlinx.coroutines.launch
import logging.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The many boolean fields below are one state machine for the startup popups: each popup has a
 * "showing" flag, and most have a "ready" flag set by its observer and a "handled" flag set once
 * continuePopupQueue has passed that step.
 */
class MainActivity : BaseVMActivity<ActivityMainBinding, MainViewModel>() {
    /** 是否已执行过每日通知引导检查 */
    private var dailyPromptShown = false
    /** 通知引导弹窗是否展示中 */
    private var notificationDialogShown = false
    /** 是否因点击广告而跳转到其他 Activity */
    private var adJumping = false
    /** 是否因弹窗操作离开当前页面（如引导打开应用商店） */
    private var leftForPage = false
    /** 二次返回键退出应用 */
    private var lastBackPressTime = 0L
    /** 待展示的情绪签到弹窗 */
    private var pendingEmotionSignPop: com.ixtezo.huiying.bean.EmotionCheckSignPopBean? = null
    /** 待展示的版本更新弹窗 */
    private var pendingVersionCheck: com.ixtezo.huiying.bean.CheckVersionBean? = null
    /** 版本检测请求是否完成 */
    private var versionChecked = false
    /** 版本更新弹窗是否正在展示 */
    private var versionPopupShowing = false
    /** 是否已调用 registerPush */
    private var pushRegistered = false
    /** 首页广告数据是否加载完成 */
    private var bannerLoaded = false
    /** 首页广告步骤是否已处理 */
    private var bannerShown = false
    /** 首页广告弹窗是否展示中 */
    private var homeAdShowing = false
    /** 待展示的首页广告 */
    private var pendingHomeAd: com.ixtezo.huiying.bean.BannerBean? = null
    /** 签到状态是否加载完成 */
    private var emotionSignReady = false
    /** 情绪签到步骤是否已处理 */
    private var emotionSignShown = false
    /** 情绪签到弹窗是否展示中 */
    private var emotionSignDialogShowing = false
    /** 情绪签到请求是否进行中 */
    private var emotionSignSubmitting = false
    /** 签到结果弹窗是否展示中 */
    private var coinRewardShowing = false
    /** 是否从签到弹窗跳转到其他页面 */
    private var pendingNavigation = false
    /** 版本检测结果是否已就绪 */
    private var versionReady = false
    /** 当前显示的版本更新弹窗实例 */
    private var versionPopup: com.ixtezo.huiying.ui.common.dialog.VersionUpdatePopup? = null

    /** 首启引导是否展示中 */
    private var guideShown = false
    /** 版本更新步骤是否已处理 */
    private var versionShown = false

    /**
     * Positions are fixed: home at 0, circle at 1, message at 2 and mine at 3. Every getOrNull(n)
     * or firstOrNull cast, the click branches and the label list assume this order. If an index
     * holds another page type, the as? cast yields null and the call is skipped.
     */
    private val tabFragments by lazy {
        listOf(
            HoleSwitchFragment.newInstance(),
            CircleFragment.newInstance(),
            MessageFragment.newInstance(),
            MineRedesignFragment.newInstance()
        // A recreated Main (rotation, theme switch) shows the pages the pager restored (tags f0-f3).
        ).mapIndexed { i, page -> supportFragmentManager.findFragmentByTag("f$i") ?: page }
    }

    private val pageHelper by lazy { PageHelper(this) }

    /**
     * Day strings from this format are compared as plain text, so the notification prompt can
     * repeat at most once per calendar day in the device's default time zone.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }


    /**
     * Activity Result launchers must be registered while the activity is being created, which is
     * why this is a property initializer and not set up on demand; the result is forwarded to
     * onNotificationPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onNotificationPermissionResult(granted)
    }

    /** 底部导航四个标签的 TextView 列表 */
    private lateinit var mTabLabelViews: List<TextView>

    /**
     * Kept as a field so the very same listener instance can be removed in onDestroy.
     */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            handleCustomMessage(msg)
        }
    }

    /**
     * Order matters here: the tab labels must exist before applyTabTheme colours them, and the
     * pager must have its adapter before handleLaunchIntent and the posted tab switches act on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getViewModel().apply {
            init()
        }
        mBinding.apply {
            activity = this@MainActivity
        }
        //设置当前activity沉浸式
        immersionBar()
        // 监听 IM 自定义消息
        ImClient.INSTANCE.addMessageListener(messageListener)

        // 从 IM 获取未读数
        ImClient.INSTANCE.getTotalUnreadCount { count ->
            UnreadCache.imCount = count.toString()
            // The badge shows the IM count plus the other cached count, both stored as strings;
            // for example imCount "3" and otherCount "2" give a badge of 5.
            updateUnreadCount(UnreadCache.imCount.toLong() + UnreadCache.otherCount.toLong())
        }

        initTabLabels()
        mBinding.viewPager.run {
            adapter = TabPagerAdapter(this@MainActivity, tabFragments)
            // The limit equals the page count (4), so every page stays bound while off screen and
            // the fragment instances in tabFragments remain the ones the pager shows.
            offscreenPageLimit = tabFragments.size
            // With swiping off, pages change only through setCurrentItem calls in this class, and
            // each change reaches applyTabTheme through onPageSelected.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    applyTabTheme(position)
                }
            })
        }
        // Styles the bars for the home tab up front; as position 0 it also calls checkNextPopup.
        applyTabTheme(0)
        handleLaunchIntent(intent)
        // Back exits only on a second press within 2000 ms. A press at t=0 stores the time and
        // shows the toast. A second press at 1500 ms finishes the activity, while one at 2500 ms
        // just restarts the window.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val now = System.currentTimeMillis()
                if (now - lastBackPressTime > 2000) {
                    lastBackPressTime = now
                    showToast("再按一次退出应用")
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * registerPush also fires the version check, so the version step of the popup queue gets its
     * data from here.
     */
    override fun initData() {
        registerPush()
        getViewModel().apply {
            requestLogAppStart()
            requestRecommendShowType()
        }
        handlePendingAction()
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Each popup source records that its data has arrived, keeps the bean only when a popup is
     * wanted, and re-enters the queue. A null pending value lets the queue mark that step handled
     * and move on.
     */
    override fun initObservers() {
        getViewModel().apply {
            emotionSignPop.observe(this@MainActivity) { bean ->
                emotionSignReady = true
                // Only needPop == 1 queues the sign-in dialog; any other value leaves the step
                // with nothing to show.
                pendingEmotionSignPop = if (bean.needPop == 1) bean else null
                onPopupDataReady()
            }
            emotionSignResult.observe(this@MainActivity) { bean ->
                showCoinRewardDialog(bean.emotionType, bean.emotionName)
            }
            // Any state emission while a submit is in flight ends it and resumes the queue;
            // showCoinRewardDialog's dismissal clears the same flag, so whichever comes first
            // resumes the queue.
            emotionSignState.observe(this@MainActivity) {
                if (emotionSignSubmitting) {
                    emotionSignSubmitting = false
                    continuePopupQueue()
                }
            }
            versionCheck.observe(this@MainActivity) { bean ->
                versionChecked = true
                versionReady = true
                pendingVersionCheck = if (bean.need_pop == 1) bean else null
                onPopupDataReady()
            }
            homeAds.observe(this@MainActivity) { banners ->
                bannerLoaded = true
                // Uses the first banner with a non-blank image; if there is none, the ad step is
                // handled without a popup.
                pendingHomeAd = banners.firstOrNull { !it.image.isNullOrBlank() }
                onPopupDataReady()
            }
            // 缓存推荐展示类型
            recommendShowType.observe(this@MainActivity) { showType ->
                UserSession.setRecommendShowType(showType)
                // 通知展示类型已变更
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    com.ixtezo.huiying.bean.EventBusBean("recommend_show_type_changed").apply {
                        // Other subscribers receive the new show type as a string in paramString1.
                        paramString1 = showType.toString()
                    }
                )
            }
        }
    }

    /**
     * Both aliases simply re-enter the popup queue; the queue's own flags decide whether anything
     * happens.
     */
    private fun checkNextPopup() = continuePopupQueue()

    private fun onPopupDataReady() = continuePopupQueue()


    /**
     * setIntent makes later getIntent calls see the new intent. Extras are then handled like a
     * fresh launch, and any stored pending action is run.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleLaunchIntent(intent)
        handlePendingAction()
    }

    /**
     * The leave flags are set when an ad, the app store or a sign-in shortcut opened another page.
     * Clearing them on return is what lets the queue below continue; without it,
     * continuePopupQueue would keep returning early.
     */
    override fun onResume() {
        super.onResume()
        if (adJumping || leftForPage || pendingNavigation) {
            adJumping = false
            leftForPage = false
            pendingNavigation = false
        }
        handlePendingAction()
        continuePopupQueue()
    }

    /**
     * Removes the listener added in initView before the base teardown runs.
     */
    override fun onDestroy() {
        ImClient.INSTANCE.removeMessageListener(messageListener)
        super.onDestroy()
    }

    /**
     * Every bottom-bar click first closes an open version popup, so a tab switch never leaves it
     * over the new page.
     */
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_home -> {
                dismissVersionPopup(0)
                selectTab(0)
            }
            R.id.tv_sky -> {
                dismissVersionPopup(1)
                // A second tap on the circle tab refreshes it; selectTab is a no-op there because
                // the page is already current.
                if (mBinding.viewPager.currentItem == 1) {
                    // 已经在圈子Tab，刷新当前页
                    selectTab(1)
                    (tabFragments[1] as? CircleFragment)?.refreshCurrentTab()
                } else {
                    // 非圈子Tab，切换到圈子Tab
                    selectTab(1)
                }
            }
            R.id.iv_release_dynamic -> {
                dismissVersionPopup(-1)
                // If redirectSelfProfile returns false, the page is started from the activity
                // found by findActivity. FLAG_ACTIVITY_NEW_TASK is added only when no activity was
                // found, because Android requires a new task when starting from a non-activity
                // context.
                if (!redirectSelfProfile(this, SelectProjectActivity::class.java, null)) {
                    val activityContext = findActivity(this)
                    val c = activityContext ?: this
                    val it = Intent(c, SelectProjectActivity::class.java)
                    if (activityContext == null) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    c.startActivity(it)
                }
            }
            R.id.tv_message -> {
                dismissVersionPopup(2)
                selectTab(2)
            }
            R.id.tv_mine -> {
                dismissVersionPopup(3)
                // Captured before selectTab changes the page. When already on mine, selectTab does
                // nothing and onPageSelected never fires, so applyTabTheme cannot call
                // refreshMineTab and it is called directly below.
                val isAlreadyMine = (mBinding.viewPager.currentItem == 3)
                selectTab(3)
                (tabFragments.getOrNull(3) as? MineRedesignFragment)?.refreshData(isAlreadyMine)
                if (isAlreadyMine) refreshMineTab()
            }
        }
    }

    /**
     * Runs on the main thread, so these handlers can touch views directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        when (bean.type) {
            "start_match" -> {
                // Also reached when handlePendingAction re-posts a stored start_match. The home
                // page is shown without animation and the session is marked as matching.
                mBinding.viewPager.setCurrentItem(0, false)
                (tabFragments.firstOrNull() as? HoleSwitchFragment)?.showHomeTab()
                UserSession.setMatching(true)
            }
            "enter_hole" -> {
                // Switches to the home page and shows its hole sub-page, clearing the stored hole
                // and pending-action state.
                selectHomeTab()
            }
            "dynamic_comment" -> {
                mBinding.viewPager.setCurrentItem(1, false)
            }
            "show_square" -> {
                // Lands on the circle page and opens its publish sub-tab; the remaining types
                // below only switch to the circle page.
                mBinding.viewPager.setCurrentItem(1, false)
                (tabFragments.getOrNull(1) as? CircleFragment)?.selectPublishTab()
            }
            "dynamic_like" -> {
                mBinding.viewPager.setCurrentItem(1, false)
            }
            "show_partner", "show_group" -> {
                mBinding.viewPager.setCurrentItem(1, false)
            }
        }
    }

    // Handle custom IM messages
    private fun handleCustomMessage(msg: V2TIMMessage?) {
        // Messages without a custom element, and custom ones with empty data, are dropped before
        // any JSON parsing.
        if (msg == null) return

        // 只处理自定义消息
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return

        // 获取自定义消息的 JSON 数据
        val bytes = msg.customElem.data
        // The custom payload is decoded as UTF-8 text and expected to be the JSON wrapper read by
        // handleImMessage.
        val result = String(bytes, Charsets.UTF_8)
        if (result.isEmpty()) return

        // 提前获取 groupID（如果没有，使用 sender）
        val groupId = if (msg.groupID.isNullOrEmpty()) msg.sender else msg.groupID

        // 处理消息
        handleImMessage(result, groupId)
    }

    // Handle various IM message types
    private fun handleImMessage(result: String, groupId: String?) {
        // The wrapper must carry an integer "type". Its "body" is extracted once as text, and
        // types not listed below are ignored.
        LogUtils.d(result)
        val wrapper = org.json.JSONObject(result)
        if (!wrapper.has("type")) return
        val bodyStr = extractBodyString(wrapper)
        when (wrapper.getInt("type")) {
            // A match was made: the matching state is cleared, min_match_cancel tells listeners to
            // stop matching, and the success dialog is shown on top.
            1 -> {
                UserSession.setMatching(false)
                org.greenrobot.eventbus.EventBus.getDefault().post(EventBusBean("min_match_cancel"))
                showMatchSuccess(bodyStr, result)
            }
            2 -> {
                // 对方中止配对，支持继续匹配
                UserSession.setMatching(false)
                org.greenrobot.eventbus.EventBus.getDefault().post(EventBusBean("min_match_cancel"))
                // The notice can only be shown over an AppCompatActivity; without a top activity,
                // or on any other kind, nothing further happens.
                val top = ActivityUtils.getTopActivity() ?: return
                if (top is AppCompatActivity) {
                    // 关闭匹配弹窗
                    val dlg = top.supportFragmentManager.findFragmentByTag("MatchDialog") as MatchDialog?
                    dlg?.dismiss()
                    // 提示配对已解散，可选择继续匹配
                    MessageDialog.newInstance()
                        .setTitle("提示")
                        .setMessage("因对方临时中止而解散此次配对")
                        .setCancelText("取消匹配")
                        .setConfirmText("继续匹配")
                        .setDialogCancelable(false)
                        .setCallback(object : MessageDialog.ButtonListener {
                            // Both buttons leave the aborted match first; only the confirm button
                            // then tries to start a new one.
                            override fun onCancel() {
                                leaveRejectedMatch(top)
                            }

                            override fun onConfirm() {
                                leaveRejectedMatch(top)
                                // The stored match type must be positive to retry. For example, 2
                                // is posted as retry_match with "2" and followed by start_match,
                                // while 0 gives a toast and stops.
                                val k = UserSession.getMatchType()
                                if (k <= 0) {
                                    showToast("暂未记录匹配分类，请返回重新选择")
                                    return
                                }
                                org.greenrobot.eventbus.EventBus.getDefault().post(EventBusBean("retry_match").apply {
                                    paramString1 = k.toString()
                                })
                                org.greenrobot.eventbus.EventBus.getDefault().post(EventBusBean("start_match"))
                            }
                        })
                        .showInActivity(top)
                }
            }
            // The group ID (or the sender when there is no group) tells subscribers which
            // conversation to delete; "anonymous" marks its kind.
            3 -> {
                // Notify that the conversation is deleted
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventBusBean("delete_conversation").apply {
                        paramString1 = groupId
                        paramString2 = "anonymous"
                    }
                )
            }
            // The body is parsed from the raw message, and the group and apply IDs are forwarded.
            // For example, type 22 is posted as anonymous_friend_agree.
            21, 22, 23 -> {
                // Anonymous friend application / agree / reject
                val b = TIMCustomMessageBean.parseBody(result)
                val bus = when (wrapper.getInt("type")) {
                    21 -> "anonymous_friend_apply"
                    22 -> "anonymous_friend_agree"
                    else -> "anonymous_friend_reject"
                }
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(EventBusBean(bus).apply {
                        paramString1 = TIMCustomMessageBean.parseGroupId(b)
                        paramString2 = TIMCustomMessageBean.parseApplyId(b).toString()
                    })
            }
        }
    }

    // Show match result popup and jump to chat room
    private fun showMatchSuccess(bodyStr: String?, rawResult: String?) {
        // Nothing is shown without a body, a top FragmentActivity, or while a MatchDialog is
        // already attached. The tag is the class's simple name, the same "MatchDialog" tag that
        // the type-2 branch looks up.
        if (bodyStr.isNullOrEmpty()) return
        val top = ActivityUtils.getTopActivity() ?: return
        if (top !is FragmentActivity) return

        // 先检查弹窗是否已存在，避免重复展示
        val existingFragment = top.supportFragmentManager.findFragmentByTag(MatchDialog::class.java.simpleName)
        if (existingFragment != null) return

        val bean = GsonProvider.instance.gson.fromJson(bodyStr, MatchSuccessBean::class.java)
        // The group ID is taken from the body and the raw wrapper together, not from the body's
        // own fields alone.
        bean.groupId = MatchSuccessBean.parseGroupId(bodyStr, rawResult)

        val callback = object : DialogListener {
            override fun onDialog(obj: Any, position: Int) {
                // Close MatchingActivity if it was the top activity
                if (top.javaClass == MatchingActivity::class.java) {
                    top.finish()
                }
                // Only a result object equal to 0 opens the chat; any other result just closes
                // MatchingActivity, if it was on top.
                if (obj == 0) {
                    // Falls back to re-parsing the messages when the bean's resolved group ID is
                    // empty.
                    val gId = bean.resolvedGroupId.ifEmpty {
                        MatchSuccessBean.parseGroupId(bodyStr, rawResult)
                    }
                    // 跳转到群聊页面
                    var context: Context = top
                    val extras = bundleOf(
                        "id" to bean.ta?.userId,
                        "title" to bean.ta?.nickname,
                        "group_id" to gId,
                        "is_hide" to true
                    )
                    // Same launch pattern as the publish button: a new-task flag only when no
                    // activity context could be found.
                    if (!redirectSelfProfile(context, ChatActivity::class.java, extras)) {
                        val activityContext = findActivity(context)
                        if (activityContext != null) context = activityContext
                        val it = Intent(context, ChatActivity::class.java)
                        it.putExtras(extras)
                        if (activityContext == null) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(it)
                    }
                }
            }
        }

        // The dialog is attached to the top activity, which may be a page other than this one.
        MatchDialog.newInstance(bean).showInActivity(top, callback)
    }

    // 离开被中止的配对并通知服务端
    private fun leaveRejectedMatch(activity: AppCompatActivity) {
        // Local anonymous-chat leave state is reset before the server calls are queued.
        AnonymousChatLeaveManager.resetAll()
        // Both requests run in this activity's scope with errors hidden. The aborted page is
        // finished without waiting for them; over Main itself (matching minimised) nothing closes.
        lifecycleScope.launch {
            ApiRequests.closeNoFriendSession().awaitSafely(showError = false)
            ApiRequests.getMatchMessage().awaitSafely(showError = false)
        }
        if (activity !== this) activity.finish()
    }

    // Read extras like open_hole / main_tab, and jump to target tab
    private fun handleLaunchIntent(intent: Intent?) {
        if (intent == null) return

        val openHole = intent.getBooleanExtra("open_hole", false)
        if (openHole) {
            intent.removeExtra("open_hole")
            UserSession.setHoleOpen(true)
        }

        val mainTabExtra = intent.getIntExtra("main_tab", -1)
        // mine_tab is only meaningful with main_tab 3, and it is removed only when main_tab is
        // present.
        val mineTabExtra = intent.getIntExtra("mine_tab", -1)
        if (mainTabExtra != -1) {
            intent.removeExtra("main_tab")
            intent.removeExtra("mine_tab")
        }

        // For example, main_tab 3 with mine_tab 2 selects the mine page and its sub-tab 2, then
        // refreshes it.
        if (mainTabExtra == 3) {
            mBinding.viewPager.post { showMineTabAndRefresh(mineTabExtra) }
            return
        }

        // Also for example: main_tab 1 alone selects the circle page. open_hole forces tab 0 and
        // the hole page whatever main_tab says, and main_tab 2 does nothing beyond removing the
        // extras.
        if (mainTabExtra == 0 || mainTabExtra == 1 || openHole) {
            val targetTab = if (!openHole && mainTabExtra != -1) mainTabExtra else 0
            mBinding.viewPager.post { selectTabAndRedirect(targetTab, openHole) }
        }
    }

    // Helper to switch mine tab and refresh mine data
    private fun showMineTabAndRefresh(tabIndex: Int) {
        // The mine sub-tab is chosen before refreshData, so the refresh applies to the selected
        // sub-tab; -1 keeps the current one.
        dismissVersionPopup(3)
        selectTab(3)
        if (tabIndex != -1) {
            (tabFragments.getOrNull(3) as? MineRedesignFragment)?.selectTab(tabIndex)
        }
        (tabFragments.getOrNull(3) as? MineRedesignFragment)?.refreshData()
    }

    // Helper to switch to target tab and open hole if requested
    private fun selectTabAndRedirect(targetTab: Int, openHole: Boolean) {
        // With openHole set, targetTab is always 0 and selectHomeTab then shows the hole page.
        dismissVersionPopup(targetTab)
        selectTab(targetTab)
        if (openHole) selectHomeTab()
    }

    // Extract the "body" field of the JSON wrapper as a string
    private fun extractBodyString(wrapper: org.json.JSONObject): String {
        // A body stored as an object or an array comes back as its JSON text, and a string comes
        // back unchanged. A missing or JSON-null body gives an empty string, which
        // showMatchSuccess treats as nothing to show.
        return if (wrapper.has("body") && !wrapper.isNull("body")) {
            wrapper.opt("body")?.toString() ?: ""
        } else ""
    }
    private fun initTabLabels() {
        // The list order must match the page positions, because updateTabLabelColors highlights
        // the label whose index equals the page.
        mTabLabelViews = listOf(
                mBinding.homeLabel,
                mBinding.skyLabel,
                mBinding.messageLabel,
                mBinding.mineLabel
        )
    }
    /** 当前是否处于「圈子」Tab */
    private fun isCircleTabSelected(): Boolean {
        return mBinding.viewPager.currentItem == 1
    }
    /** 按 Tab 位置与深浅色模式设置状态栏、导航栏与底栏样式 */
    private fun applyTabTheme(position: Int) {
        // Home is always black and circle always uses a fixed dark colour, whatever the theme.
        // Only message and mine follow the light or dark mode.
        val isDark = ThemeManager.isDarkMode(this)
        when (position) {
            0 -> {
                applyNavigationBarStyle(
                        isLightStatusBars = false,
                        navBarColor = Color.BLACK,
                        isNavBarLight = false,
                        backgroundColor = Color.BLACK
                )
                mBinding.viewBottomBg.setBackgroundColor(Color.TRANSPARENT)
            }
            1 -> {
                val navBarColor = Color.parseColor("#1E2023")
                applyNavigationBarStyle(
                        isLightStatusBars = false,
                        navBarColor = navBarColor,
                        isNavBarLight = false,
                        backgroundColor = navBarColor
                )
                mBinding.viewBottomBg.setBackgroundColor(navBarColor)
            }
            else -> {
                // In dark mode the navigation bar uses the theme background; in light mode it is
                // white, with dark icons and dark status-bar text.
                val navBarColor = if (isDark) getColor(this, R.color.theme_background) else Color.WHITE
                applyNavigationBarStyle(
                        isLightStatusBars = !isDark,
                        navBarColor = navBarColor,
                        isNavBarLight = !isDark,
                        backgroundColor = getColor(this, R.color.theme_background)
                )
                mBinding.viewBottomBg.setBackgroundColor(navBarColor)
            }
        }
        updateTabLabelColors(position)
        // 浅色模式下非首页/圈子使用浅色版图标，其余用普通版
        mBinding.dynamicIcon.setImageResource(
                if (!isDark && position != 0 && position != 1) R.drawable.ic_tab_dynamic_light
                else R.drawable.ic_tab_dynamic
        )
        // Reaching home may show a queued popup. Reaching mine asks it to refresh only if it has
        // something pending, and the circle page is asked for its data on every page change.
        if (position == 0) {
            checkNextPopup() // 切换到首页时检查是否有待展示的弹窗
        } else if (position == 3) {
            refreshMineTab()
        }
        (tabFragments.getOrNull(1) as? CircleFragment)?.requestTabData()
    }
    /**
     * 设置沉浸式状态栏与导航栏
     */
    private fun applyNavigationBarStyle(
            isLightStatusBars: Boolean,
            navBarColor: Int,
            isNavBarLight: Boolean,
            backgroundColor: Int
    ) {
        // The bar library's settings are applied first, then the window is set directly so the
        // colour holds without them.
        immersionBar {
            statusBarDarkFont(isLightStatusBars)
            navigationBarColorInt(navBarColor)
            navigationBarDarkIcon(isNavBarLight)
            autoDarkModeEnable(false)
        }
        window.navigationBarColor = navBarColor
        // API 28 added the divider colour and API 29 the contrast scrim; both are cleared so the
        // bar shows exactly navBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        mBinding.root.setBackgroundColor(backgroundColor)
    }
    /** 按当前 Tab 更新底部标签文字颜色 */
    private fun updateTabLabelColors(position: Int) {
        // For example, position 1 makes label 1 white and the other three grey. Position 3 uses
        // the theme's selected colour for label 3 and the normal colour for the rest.
        val isHomeOrSky = position == 0 || position == 1
        val selectedColor = if (isHomeOrSky) Color.WHITE else getColor(this, R.color.main_tab_text_selected)
        val normalColor = if (isHomeOrSky) Color.parseColor("#FF6E6B72") else getColor(this, R.color.main_tab_text_normal)
        mTabLabelViews.forEachIndexed { i, tv ->
            tv.setTextColor(if (i == position) selectedColor else normalColor)
        }
    }
    private fun refreshMineTab() {
        // Posted so that the refresh runs after the page switch that triggered it has been
        // applied.
        mBinding.viewPager.post { (tabFragments.getOrNull(3) as? MineRedesignFragment)?.refreshIfPending() }
    }
    /** 设置未读消息数 */
    fun updateUnreadCount(count: Long) {
        // A count of 0 or less hides the badge entirely instead of showing "0".
        mBinding.tvUnreadCount.text = count.toString()
        mBinding.tvUnreadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
    companion object

    private fun handlePendingAction() {
        // The action is cleared before it is acted on, so it runs at most once even though this is
        // called from initData, onNewIntent and every onResume.
        val action = UserSession.getPendingAction()
        // enter_hole or the stored hole-open flag wins over any other action. selectHomeTab clears
        // both once it shows the hole.
        if (action == "enter_hole" || UserSession.isHoleOpen()) {
            UserSession.setPendingAction(null)
            selectHomeTab()
            return
        }
        if (action == "start_match") {
            UserSession.setPendingAction(null)
            EventBus.getDefault().post(EventBusBean(action))
            return
        }
        // For example, "show_square" first switches to the circle page. The nested post then
        // delivers the event after the switch, and onEvent selects the publish sub-tab.
        if (action == null) return
        UserSession.setPendingAction(null)
        mBinding.viewPager.post {
            mBinding.viewPager.setCurrentItem(1, false)
            mBinding.viewPager.post { EventBus.getDefault().post(EventBusBean(action)) }
        }
    }

    /**
     * 打开应用商店
     * @return true if successfully opened the app store
     */
    private fun openAppStoreRating(): Boolean {
        // Opens the store's details page for this package. If no app can handle the market URI, a
        // toast is shown and false is returned, so leftForPage stays false and the queue continues
        // when the popup closes.
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            true
        } catch (e: Exception) {
            // 没有应用商店
            showToast("您的手机没有安装Android应用市场")
            false
        }
    }

    /**
     * 打开本应用通知设置
     */
    private fun openNotificationSettings() {
        // API 26 and up opens this app's notification settings; older versions open the app
        // details screen. A failed launch is swallowed by runCatching.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
            }
        } else {
            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = android.net.Uri.fromParts("package", packageName, null)
            }
        }
        runCatching {
            startActivity(intent)
        }
    }

    private fun openHomeAd(bean: com.ixtezo.huiying.bean.BannerBean, needLogin: Boolean) {
        // While adJumping is set, the ad's dismiss callback and the queue hold; onResume clears it
        // on return. It is reset here if BannerNavigator reports the jump as unhandled.
        adJumping = true
        getViewModel().requestLogAdsClick(bean.id)
        val handled = BannerNavigator.handleBannerJump(this, bean)
        if (!handled) {
            adJumping = false
            showToast("广告跳转配置无效")
        }
    }

    /** 按顺序展示启动弹窗：首页广告 → 情绪签到 → 版本更新 → 通知引导 → 首启标记 */
    private fun continuePopupQueue() {
        // Any popup on screen, a submit in flight, or a page left from a popup stops the queue
        // here; each dismissal or onResume calls it again.
        if (homeAdShowing || emotionSignDialogShowing || coinRewardShowing
            || versionPopupShowing || notificationDialogShown
            || emotionSignSubmitting || guideShown
            || adJumping || leftForPage || pendingNavigation) return

        if (!bannerShown) {
            // registerPush runs once per activity and starts the version check, so the version
            // step below eventually gets its data.
            registerPush()
            if (!bannerLoaded) return
            // A step is marked handled as soon as its data has arrived. If the pending value is
            // null, control falls through to the next step in the same call.
            bannerShown = true
            pendingHomeAd?.let {
                pendingHomeAd = null
                showHomeAd(it)
                return
            }
        }

        if (!emotionSignShown) {
            // For example, with no ad and needPop 1 the sign-in dialog opens here and the call
            // returns. Its dismissal later resumes at the version step.
            if (!emotionSignReady) return
            emotionSignShown = true
            val pop = pendingEmotionSignPop
            pendingEmotionSignPop = null
            if (pop != null) {
                showEmotionSignDialog(pop.signScore, true)
                return
            }
        }

        // 版本弹窗始终排在签到弹窗之后
        if (!versionShown) {
            if (!versionReady) return
            versionShown = true
            val vc = pendingVersionCheck
            pendingVersionCheck = null
            if (vc != null) {
                showVersionUpdate(vc)
                return
            }
            // 无需弹窗，直接进入下一步
        }

        // The daily notification check is made at most once per activity instance, whether or not
        // the prompt is shown.
        if (!dailyPromptShown) {
            dailyPromptShown = true
            if (shouldShowDailyPrompt()) {
                showNotificationDialog()
                return
            }
        }

        // Reached only after every earlier step is handled and nothing is on screen.
        if (isGuideFirst()) {
            showGuideOnce()
        }
    }

    fun showVersionUpdate(bean: com.ixtezo.huiying.bean.CheckVersionBean) {
        // need_pop 0 or a popup already on screen shows nothing and resumes the queue instead.
        if (bean.need_pop == 0 || versionPopupShowing) {
            // need_pop=0 或正在展示版本更新弹窗，不弹，直接进入下一步
            continuePopupQueue()
            return
        }
        versionPopupShowing = true
        val popupView = com.ixtezo.huiying.ui.common.dialog.VersionUpdatePopup(
            this@MainActivity,
            bean,
            onConfirmClick = {
                val opened = openAppStoreRating()
                if (opened) {
                    // Set only when the store really opened, so the dismiss callback below leaves
                    // the queue paused until onResume.
                    leftForPage = true
                }
                opened
            },
            onDismissCallback = {
                versionPopupShowing = false
                versionPopup = null
                // 跳转到应用商店时，返回不继续后续弹窗
                if (!leftForPage) {
                    continuePopupQueue()
                }
            }
        )
        versionPopup = popupView
        // A forced update (is_force 1) can be closed neither with back nor by touching outside.
        XPopup.Builder(this@MainActivity)
            .dismissOnBackPressed(bean.is_force != 1)
            .dismissOnTouchOutside(bean.is_force != 1)
            .asCustom(popupView)
            .show()
        recordVersionPopupShown(bean)
    }

    /** 记录版本弹窗已展示 */
    private fun recordVersionPopupShown(bean: com.ixtezo.huiying.bean.CheckVersionBean) {
        // A null or blank push ID means the display is not reported.
        val pushId = bean.version_push_id?.takeIf { it.isNotBlank() } ?: return
        lifecycleScope.launch {
            ApiRequests.recordVersionPop(pushId).awaitSafely()
        }
    }

    private fun showEmotionSignDialog(score: Int, allowClose: Boolean) {
        // With allowClose false the dialog is skipped and the queue moves on; a second call while
        // it is showing does nothing.
        if (!allowClose || emotionSignDialogShowing) {
            // 不允许关闭时直接进入下一步，正在展示签到弹窗时跳过
            if (!allowClose) checkNextPopup()
            return
        }
        emotionSignDialogShowing = true
        val config = EmotionSignDialogConfig(
            signScore = score,
            title = "情绪签到",
            subtitle = "今日签到可获得 $score 情绪币",
            confirmText = "立即签到",
            moodTitle = "选择今日情绪",
            showShortcutCards = true
        )
        EmotionSignDialog.newInstance(config).showInActivity(
            this@MainActivity,
            object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    when {
                        obj == "dismiss" -> {
                            emotionSignDialogShowing = false
                            // While a submit is in flight, closing the dialog does not advance the
                            // queue; the sign-in result or state observer does that instead.
                            if (!emotionSignSubmitting) continuePopupQueue()
                        }
                        obj == "task" -> {
                            // Marks that a page was opened from the dialog, so the queue holds
                            // until onResume clears the flag.
                            pendingNavigation = true
                            var context: Context = this@MainActivity
                            val bundle = bundleOf("type" to 0)
                            if (!redirectSelfProfile(context, TaskActivity::class.java, bundle)) {
                                val activityContext = findActivity(context)
                                if (activityContext != null) context = activityContext
                                val it = Intent(context, TaskActivity::class.java).apply { putExtras(bundle) }
                                if (activityContext == null) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(it)
                            }
                        }
                        obj == "calendar" -> {
                            pendingNavigation = true
                            var context: Context = this@MainActivity
                            if (!redirectSelfProfile(context, EmotionCalendarActivity::class.java, null)) {
                                val activityContext = findActivity(context)
                                if (activityContext != null) context = activityContext
                                val it = Intent(context, EmotionCalendarActivity::class.java)
                                if (activityContext == null) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(it)
                            }
                        }
                        // The flag is set before the request so the emotionSignState observer can
                        // tell that this emission ends a submit.
                        obj is EmotionSignSubmit -> { emotionSignSubmitting = true; getViewModel().requestEmotionSign(obj.emotionType) }
                    }
                }
            }
        )
    }

    /** 显示签到结果弹窗 */
    private fun showCoinRewardDialog(emotionType: Int, emotionName: String?) {
        // Closing the result dialog ends the whole sign-in step: both flags are cleared and the
        // queue resumes.
        if (coinRewardShowing) return
        coinRewardShowing = true
        EmotionSignSuccessDialog.newInstance(emotionType, emotionName).showInActivity(
            this@MainActivity,
            object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    if (obj == "dismiss") {
                        coinRewardShowing = false
                        emotionSignSubmitting = false
                        checkNextPopup()
                    }
                }
            }
        )
    }

    private fun showHomeAd(bean: com.ixtezo.huiying.bean.BannerBean) {
        // Ignored while an ad is already showing. A dismissal caused by an ad jump does not
        // advance the queue; onResume does.
        if (homeAdShowing) return
        homeAdShowing = true
        val popupView = HomeAdPopup(
            this@MainActivity,
            bean,
            onAdClick = this::openHomeAd,
            onDismissCallback = {
                homeAdShowing = false
                if (!adJumping) checkNextPopup()
            }
        )
        XPopup.Builder(this@MainActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(popupView)
            .show()
        // The ad's display is logged only after the popup has been shown.
        getViewModel().requestLogAdsShow(bean.id)
    }


    // ==================== 通知权限引导 ====================

    /**
     * 显示通知权限引导弹窗
     */
    private fun showNotificationDialog() {
        // Today's date is stored as soon as the prompt is shown, so it is not shown again that day
        // even if it is only dismissed.
        if (notificationDialogShown) return
        notificationDialogShown = true
        UserSession.setDailyPromptDate(getTodayDate())
        NotificationPermissionDialog.newInstance().showInActivity(
            this@MainActivity,
            object : DialogListener {
                override fun onDialog(obj: Any, position: Int) {
                    when (obj) {
                        "open_settings" -> { notificationDialogShown = false; requestNotificationPermission() }
                        "dismiss" -> { notificationDialogShown = false; continuePopupQueue() }
                    }
                }
            }
        )
    }

    /** 获取 yyyy-MM-dd 格式日期 */
    private fun getTodayDate(): String = dateFormat.format(Date())

    /**
     * 判断当天是否需要弹出通知引导
     * - 通知已开启 → 静默清除缓存，不弹
     * - 通知未开启 + 日期与缓存不同 → 弹
     * - 通知未开启 + 日期相同 → 不弹
     */
    private fun shouldShowDailyPrompt(): Boolean {
        // Once notifications are enabled, the stored date is cleared, so if they are disabled
        // later the prompt is shown again at the next check.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            UserSession.setDailyPromptDate("")
            return false
        }
        return UserSession.getDailyPromptDate() != getTodayDate()
    }

    /** 是否需要首次启动引导 */
    private fun isGuideFirst(): Boolean = SpUtils.getBoolean("guideFirst", true)

    /** 写入首启标记并继续弹窗队列 */
    private fun showGuideOnce() {
        // Writes false first, so the re-entered queue finds isGuideFirst false and stops there.
        if (!guideShown && isGuideFirst()) {
            SpUtils.put("guideFirst", false)
            guideShown = false
            checkNextPopup()
        }
    }

    private fun registerPush() {
        if (pushRegistered) return
        // The flag is set before the work, so repeated calls from initData and continuePopupQueue
        // run it only once.
        pushRegistered = true
        // Push is set up at the consent; a token it got before anyone signed in is reported here.
        UmengPushManager.init(this)
        getViewModel().requestCheckVersion()
    }

    // ==================== 运行时检查通知权限 ====================

    private fun requestNotificationPermission() {
        // Nothing to do once notifications are enabled.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and up, a granted permission with notifications still off means they
            // were turned off in settings, so settings are opened; otherwise the runtime request
            // is made. Older versions have no runtime permission and always go to settings.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openNotificationSettings()
            } else {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            openNotificationSettings()
        }
    }

    private fun onNotificationPermissionResult(granted: Boolean) {
        // A denial sends the user to settings. A grant resumes the popup queue.
        if (!granted) openNotificationSettings() else checkNextPopup()
    }

    /** 切换底部 Tab */
    private fun selectTab(position: Int) {
        // Returns early for the current page, so no onPageSelected and no theme or refresh work
        // runs in that case.
        if (mBinding.viewPager.currentItem == position) return
        mBinding.viewPager.setCurrentItem(position, false)
    }

    /** 切换到首页并展示 hole 子页（委托给 HoleSwitchFragment） */
    fun selectHomeTab() {
        // Both stored triggers are cleared first, so handlePendingAction will not open the hole
        // page again.
        UserSession.setHoleOpen(false)
        UserSession.setPendingAction(null)
        mBinding.viewPager.setCurrentItem(0, false)
        (tabFragments.firstOrNull() as? HoleSwitchFragment)?.showHoleTab()
        // 下一帧再执行一次
        mBinding.viewPager.post {
            (tabFragments.firstOrNull() as? HoleSwitchFragment)?.showHoleTab()
        }
    }

    /** Tab 切换前关闭版本更新弹窗 */
    private fun dismissVersionPopup(position: Int) {
        // Acts only while a version popup is marked as showing; the position argument plays no
        // part.
        if (versionPopupShowing) {
            versionPopup?.dismiss()
        }
    }
}
