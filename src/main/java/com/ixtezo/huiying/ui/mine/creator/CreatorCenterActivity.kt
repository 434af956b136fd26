/*
 * Shows a creator's center screen: profile card, account status, verification badge, seven-day
 * work statistics and a pager of creator tabs whose height follows its content. initView first
 * fills the card from the user bean passed in the launch intent and shows zeroed statistics.
 * initData then requests the index, and the observers rebind the card and statistics with the
 * server data. The verification result is cached in verifyBean so each later rebind of the card
 * keeps the badge. Fragments report their item counts through onItemAction into tabHeights, and
 * tab selection, page changes and one posted first pass turn those counts into the pager height.
 */
package com.ixtezo.huiying.ui.mine.creator

import adapter.TabPagerAdapter
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.getColorFromView
import app.richtext.loadRounded
import app.richtext.redirectSelfProfile
import bundle.BundleBuilder
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.CreatorCenterIndexBean
import com.ixtezo.huiying.bean.CreatorCenterUserInfoBean
import com.ixtezo.huiying.bean.CreatorCenterWork7DayBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.bean.UserVerifyBean
import com.ixtezo.huiying.databinding.ActivityCreatorCenterBinding
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity
import com.ixtezo.huiying.ui.mine.activity.CustomerServiceActivity
import com.ixtezo.huiying.utils.VerifyBadgeBinder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.max
import kotlin.math.roundToInt

class CreatorCenterActivity : BaseVMActivity<ActivityCreatorCenterBinding, CreatorCenterViewModel>(),
    CreatorItemListener {

    /**
     * Kept so the onDestroy observer can detach the mediator; cleared there.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so the same callback instance can be unregistered from the pager in onDestroy.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Latest value from verifyState, null until the first emission; bindAccount and bindUserInfo
     * reuse it so rebinding the card does not drop the badge.
     */
    private var verifyBean: UserVerifyBean? = null

    /**
     * The JVM name is changed because the property's default getter would have the same JVM
     * signature as the explicit getUserBean() function below.
     */
    @get:JvmName("userBeanValue")
    private val userBean: UserInfoBean? by lazy {
        // Read from the intent on first access; null when the launch intent carries no "bean"
        // extra.
        intent.getParcelableExtra("bean")
    }

    /**
     * Enum declaration order becomes the pager position of each tab, and CreatorTab.fromPosition
     * maps positions back to tabs.
     */
    private val tabs = CreatorTab.values().toList()
    /**
     * Every tab starts at 0 items, so its height falls back to the minimum until its fragment
     * reports a count.
     */
    private val tabHeights = mutableMapOf<CreatorTab, Int>().apply {
        tabs.forEach { put(it, 0) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.activity = this

        setupTitleBar(binding.layoutTitleBar)
        // Adds the underline flag while keeping the flags already set on the follow count.
        binding.tvFollowCount.paintFlags =
            binding.tvFollowCount.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Tabs are set up before the data binds; the account card shows the intent data and the
        // stats show zeros until the index response arrives.
        setupTabs()
        bindAccount()
        bindWorkStats(null)
    }

    override fun initData() {
        viewModel.requestCreatorIndex()
    }

    override fun initObservers() {
        viewModel.indexState.observe(this, ::bindIndex)
        viewModel.verifyState.observe(this) { bean ->
            verifyBean = bean
            bindVerify(bean)
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()

            R.id.tv_verify -> {
                // The user bean may be null when the intent had none; it is passed on as is.
                val bundle = BundleBuilder.bundle("bean" to getUserBean())
                // A true result means redirectSelfProfile handled the navigation; only on false is
                // the page started directly.
                if (!redirectSelfProfile(this, ApplyCertificationActivity::class.java, bundle)) {
                    val foundContext = findActivity(this)
                    val launchContext = foundContext ?: this
                    val intent = Intent(launchContext, ApplyCertificationActivity::class.java)
                    intent.putExtras(bundle)
                    // Without an activity context the page needs its own task
                    if (foundContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }

            R.id.tv_rule -> {
                if (!redirectSelfProfile(this, NorriTroCenterActivity::class.java, null)) {
                    val foundContext = findActivity(this)
                    val launchContext = foundContext ?: this
                    val intent = Intent(launchContext, NorriTroCenterActivity::class.java)
                    if (foundContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }

            R.id.layout_customer_service -> {
                if (!redirectSelfProfile(this, CustomerServiceActivity::class.java, null)) {
                    val foundContext = findActivity(this)
                    val launchContext = foundContext ?: this
                    val intent = Intent(launchContext, CustomerServiceActivity::class.java)
                    if (foundContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }

            R.id.statusLayout -> {
                if (!redirectSelfProfile(this, AccountStatusActivity::class.java, null)) {
                    val foundContext = findActivity(this)
                    val launchContext = foundContext ?: this
                    val intent = Intent(launchContext, AccountStatusActivity::class.java)
                    if (foundContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }

            R.id.tv_work_more -> {
                // Position 0 is passed so the data center opens on its first page.
                val bundle = BundleBuilder.bundle("position" to 0)
                if (!redirectSelfProfile(this, CreatorDataCenterActivity::class.java, bundle)) {
                    val foundContext = findActivity(this)
                    val launchContext = foundContext ?: this
                    val intent = Intent(launchContext, CreatorDataCenterActivity::class.java)
                    intent.putExtras(bundle)
                    if (foundContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }

            // Only shows a toast; no page is opened for this button.
            R.id.tv_live_more -> showToast("更多数据功能开发中")
        }
    }

    /**
     * The count is always stored, but the pager resizes only when the reporting tab is the visible
     * one; the others are applied when they get selected.
     */
    override fun onItemAction(tab: CreatorTab, size: Int) {
        tabHeights[tab] = size
        if (currentTab() == tab) updateTabHeight(tab)
    }

    /**
     * The card rebinds only when userInfo is present, while the work stats always rebind, showing
     * zeros when work7Day is missing.
     */
    private fun bindIndex(bean: CreatorCenterIndexBean?) {
        bean?.userInfo?.let(::bindUserInfo)
        bindWorkStats(bean?.work7Day)
    }

    private fun bindAccount() {
        val bean = getUserBean()
        // A null or blank nickname shows the fallback; a null, zero or negative score shows "0".
        val nickname = bean?.nickname?.ifBlank { null } ?: "回应创作者"
        val score = bean?.score?.takeIf { it > 0 }?.toString() ?: "0"

        binding.ivAvatar.loadRounded(url = bean?.avatar, placeHolder = R.drawable.ic_mine_header)
        binding.tvNickname.text = nickname
        binding.tvHeartValue.text = score
        bindVerify(verifyBean)

        // Always shows the normal status here, because only the server's accountAbnormal flag in
        // bindUserInfo can mark the account as abnormal.
        binding.tvAccountStatus.text = "账号正常"
        binding.tvAccountStatus.setTextColor(getColor(this, R.color.creator_center_profile_on_card))
        binding.ivAccountStatus.setImageResource(R.drawable.ic_creator_center_status_ok)
    }

    private fun bindUserInfo(bean: CreatorCenterUserInfoBean) {
        // Only 0 counts as normal; any other value, such as 1, shows the abnormal text, red color
        // and icon.
        val isAccountNormal = bean.accountAbnormal == 0

        binding.ivAvatar.loadRounded(url = bean.avatar, placeHolder = R.drawable.ic_mine_header)
        // The nickname is trimmed, so a whitespace-only name also falls back to the default title.
        binding.tvNickname.text = bean.nickname?.trim().orEmpty().ifEmpty { "回应创作者" }
        // Shows heartCount from the index, replacing the intent's score; negative values show as
        // 0.
        binding.tvHeartValue.text = formatCount(bean.heartCount)
        bindVerify(verifyBean)

        binding.tvAccountStatus.text = if (isAccountNormal) "账号正常" else "账号异常"
        binding.tvAccountStatus.setTextColor(
            getColor(
                this,
                if (isAccountNormal) {
                    R.color.creator_center_profile_on_card
                } else {
                    R.color.colors_FB2541
                }
            )
        )
        binding.ivAccountStatus.setImageResource(
            if (isAccountNormal) {
                R.drawable.ic_creator_center_status_ok
            } else {
                R.drawable.ic_creator_center_status_abnormal
            }
        )
    }

    private fun bindVerify(bean: UserVerifyBean?) {
        // A null bean is passed through as well, leaving the badge state to the binder.
        VerifyBadgeBinder.INSTANCE.bindVerifyLayout(binding.layoutVerify, binding.tvVerifyBadge, binding.tvVerifyName, bean)
    }

    private fun bindWorkStats(bean: CreatorCenterWork7DayBean?) {
        // Each missing field shows as 0, so a null bean resets all five counters.
        binding.tvWorkUpdateCount.text = formatCount(bean?.updateCount ?: 0)
        binding.tvWorkViewCount.text = formatCount(bean?.viewCount ?: 0)
        binding.tvWorkPraiseCount.text = formatCount(bean?.praiseCount ?: 0)
        binding.tvWorkHeartCount.text = formatCount(bean?.heartCount ?: 0)
        binding.tvWorkCommentCount.text = formatCount(bean?.commentCount ?: 0)
    }

    private fun setupTabs() {
        // One fragment per tab, in the same order as tabs, so positions line up with
        // CreatorTab.fromPosition.
        val fragments = tabs.map { CreatorCenterFragment.newInstance(it) }
        binding.viewPager.adapter = TabPagerAdapter(this, fragments)
        // Keeps every page alive, so each fragment is created up front and can report its item
        // count before it is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.isNestedScrollingEnabled = false

        // Each tab gets the inflated custom view that syncIndicators later restyles.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = createTabView(tabs[position].title)
        }.also(TabLayoutMediator::attach)

        // Tab selection and page changes both trigger the same restyle and resize; running twice
        // is harmless because updateTabHeight returns early when the height is unchanged.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                syncIndicators(tab.position)
                updateTabHeight(CreatorTab.fromPosition(tab.position))
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                syncIndicators(position)
                updateTabHeight(CreatorTab.fromPosition(position))
            }
        }.also(binding.viewPager::registerOnPageChangeCallback)

        // Unregisters the callback and detaches the mediator when the activity is destroyed, then
        // drops both references.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pageCallback?.let(binding.viewPager::unregisterOnPageChangeCallback)
                tabMediator?.detach()
                pageCallback = null
                tabMediator = null
            }
        })

        // Posted so it runs after the tabs and their custom views are in place, giving the
        // starting page its styling and height even if no selection callback fires for it.
        binding.tabLayout.post {
            syncIndicators(binding.viewPager.currentItem)
            updateTabHeight(currentTab())
        }
    }

    private fun createTabView(title: String): View {
        return LayoutInflater.from(this).inflate(R.layout.item_creator_center_tab, binding.tabLayout, false).apply {
            findViewById<TextView>(R.id.tv_tab_title).text = title
        }
    }

    /**
     * Only the selected tab shows its indicator and a bold title; tabs without a custom view are
     * skipped.
     */
    private fun syncIndicators(selectedPosition: Int) {
        for (index in 0 until binding.tabLayout.tabCount) {
            val indicator = binding.tabLayout.getTabAt(index)?.customView ?: continue
            val selected = index == selectedPosition
            indicator.findViewById<ImageView>(R.id.iv_tab_indicator)?.visibility =
                if (selected) View.VISIBLE else View.INVISIBLE
            indicator.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                setTextColor(
                    getColorFromView(
                        this, if (selected) R.color.creator_center_tab_selected_text else R.color.creator_center_tab_unselected
                    )
                )
                setTypeface(Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL))
            }
        }
    }

    // Pager height in dp: fixed for some tabs, otherwise item count times row height with a minimum
    private fun updateTabHeight(tab: CreatorTab) {
        // Example: CREATOR_SUPPORT with 3 items gives 3 * 158 = 474 dp; any other list tab with 1
        // item gives max(120, 220) = 220 dp, and 0 items also gives 220.
        val itemCount = tabHeights[tab] ?: 0
        val targetDp = when (tab) {
            CreatorTab.OFFICIAL_ACTIVITY, CreatorTab.CREATOR_INSPIRATION -> 420
            else -> max(itemCount * getTabHeight(tab), 220)
        }
        // At a density of 2.0, 220 dp becomes 440 px.
        val targetHeight = dpToPx(targetDp)

        val pager = binding.viewPager
        // An unchanged height returns early, avoiding a needless layout pass.
        if (pager.layoutParams.height == targetHeight) return
        // The layout params are assigned back so the pager picks up the new height before the
        // layout request.
        pager.layoutParams = pager.layoutParams.apply { height = targetHeight }
        pager.requestLayout()
    }

    private fun getTabHeight(tab: CreatorTab): Int {
        return when (tab) {
            CreatorTab.CREATOR_SUPPORT -> 158
            else -> 120
        }
    }

    private fun currentTab(): CreatorTab {
        return CreatorTab.fromPosition(binding.viewPager.currentItem)
    }

    /**
     * Rounds to the nearest pixel; for example, 420 dp at density 1.5 gives 630 px.
     */
    private fun dpToPx(value: Int): Int {
        return (value * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Negative values are clamped to 0, so the counters never show a minus sign.
     */
    private fun formatCount(value: Int): String {
        return value.coerceAtLeast(0).toString()
    }

    /**
     * Reads the lazy property, so the first call here reads the intent extra.
     */
    private fun getUserBean(): UserInfoBean? {
        return userBean
    }

    companion object
}
