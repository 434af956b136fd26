/*
 * Shows a creator certification screen with the user's avatar and nickname from the launching
 * intent, a status header, four certification type cards and a collapsible rules list. initView
 * fills placeholders first, and initData asks the view model for page data. The loadingState
 * observer stores each page in verifyPage and rebinds the whole screen. verifyPage is then read by
 * both the submit button state and the apply handler, so they follow the last emitted page. Until
 * a page arrives, the status counts as 0 and applying is allowed.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import app.richtext.findActivity
import app.richtext.getColor
import app.richtext.loadRounded
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.bean.VerifyPageBean
import com.ixtezo.huiying.bean.VerifyTypeBean
import com.ixtezo.huiying.databinding.ActivityApplyCertificationBinding
import com.ixtezo.huiying.databinding.ItemVerifyTypeCardBinding

/**
 * 申请认证页：认证状态为 0 或 3 时可进入详情申请，其余状态不可进入。
 */
class ApplyCertificationActivity :
    BaseVMActivity<ActivityApplyCertificationBinding, ApplyCertificationViewModel>() {

    /**
     * The "bean" extra is read once, on first use. If it is missing, the avatar falls back to the
     * placeholder and the nickname stays blank.
     */
    private val userInfoLazy = lazy {
        intent.getParcelableExtra<UserInfoBean>("bean")
    }

    /** 接口返回的认证页数据，用于判断详情可进入与否 */
    private var verifyPage: VerifyPageBean? = null

    /** 认证规则是否已展开 */
    private var expanded = false

    /** 服务端返回的规则条目列表（按换行符拆分） */
    private var expandRules: List<String> = emptyList()

    override fun initObservers() {
        viewModel.loadingState.observe(this) { page ->
            verifyPage = page
            // The page is stored before binding so that isSubmittable's default argument already
            // sees it when the button is updated.
            bindVerifyPage(page)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.setActivity(this)
        immersionBar(binding.layoutTitleBar)
        bindUserInfo()

        // 绑定四种认证类型卡片的图片背景，文案先置空
        bindTypeCard(binding.cardPersonal, null, R.mipmap.certified_purple_bg)
        bindTypeCard(binding.cardCompany, null, R.mipmap.certified_blue_bg)
        bindTypeCard(binding.cardIdCard, null, R.mipmap.certified_yellow_bg)
        bindTypeCard(binding.cardBusinessLicense, null, R.mipmap.certified_orange_bg)

        // The rules list is still empty here, so the text is cleared and the expand toggle is
        // hidden.
        updateRulesSection()
    }

    /**
     * 申请入口：可提交时才进入详情；其余状态按钮为半透明且不响应。
     */
    fun goToApplyDetails() {
        // This check does not depend on the button's enabled state. With no page loaded, status 0
        // passes.
        if (!isSubmittable()) {
            showToast("暂不可申请认证")
            return
        }
        // If redirectSelfProfile returns false, the details screen is started directly. When
        // findActivity yields null, this activity hosts the start and NEW_TASK is added.
        if (!redirectSelfProfile(this, ApplyCertificationDetailsActivity::class.java, null)) {
            val context = findActivity()
            val host = context ?: this
            val intent = Intent(host, ApplyCertificationDetailsActivity::class.java)
            if (context == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            host.startActivity(intent)
        }
    }

    /** 切换认证规则展开/收起 */
    fun toggleExpandRules() {
        expanded = !expanded
        updateRulesSection()
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Click ids not listed here are ignored.
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_expand_rules -> toggleExpandRules()
            R.id.tv_apply -> goToApplyDetails()
        }
    }

    /** 请求认证页数据 */
    override fun initData() {
        viewModel.requestVerifyInfo()
    }

    /** 将 UserInfoBean 的头像和昵称绑定到认证页头像区域 */
    private fun bindUserInfo() {
        val ui = getUserInfo()
        loadRounded(binding.ivAvatar, ui?.avatar, R.drawable.ic_mine_header)
        binding.tvNickname.text = ui?.nickname?.takeIf { it.isNotBlank() } ?: ""
    }

    /**
     * 将接口数据写入 UI：顶部认证状态文案与状态图标、四个认证类型卡片（按 colorTag 顺序）、认证须知规则列表。
     */
    private fun bindVerifyPage(page: VerifyPageBean?) {
        val statusText = page?.displayStatusText ?: "未认证"
        binding.tvCertificationName.text = statusText
        val isVerified = page?.isVerified == true
        binding.ivCertificationImg.setImageResource(
            if (isVerified) R.drawable.ic_creator_center_status_ok
            else R.drawable.ic_creator_center_status_abnormal
        )
        binding.tvCertificationName.setTextColor(
            getColor(if (isVerified) R.color.creator_center_profile_value else R.color.creator_center_surface_more)
        )

        // 按 colorTag 取对应认证类型，匹配对应卡片；缺失项的文案置空
        val typeMap = (page?.typeList.orEmpty()).associateBy { it.colorTag }
        bindTypeCard(binding.cardPersonal, typeMap[1], R.mipmap.certified_purple_bg)
        bindTypeCard(binding.cardCompany, typeMap[2], R.mipmap.certified_blue_bg)
        bindTypeCard(binding.cardIdCard, typeMap[3], R.mipmap.certified_yellow_bg)
        bindTypeCard(binding.cardBusinessLicense, typeMap[4], R.mipmap.certified_orange_bg)

        // 解析认证规则文案并重置展开状态
        val rulesRaw = page?.rules.orEmpty()
        // CRLF and lone CR both become breaks, and blank lines are dropped. For example,
        // "a\r\n\r\n b\rc" gives ["a", "b", "c"].
        expandRules = rulesRaw.replace("\r\n", "\n")
            .split('\n', '\r')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // Every new page starts with the rules collapsed.
        expanded = false
        updateRulesSection()

        updateSubmitButton(page)
    }

    /** 按可申请状态更新申请按钮可用态与透明度 */
    private fun updateSubmitButton(page: VerifyPageBean?) {
        val canApply = isSubmittable(page)
        binding.btnSubmit.isEnabled = canApply
        // Disabled is shown as 45% opacity.
        binding.btnSubmit.alpha = if (canApply) 1f else 0.45f
    }

    /** 认证状态为 0 或 3 时可申请 */
    private fun isSubmittable(page: VerifyPageBean? = verifyPage): Boolean {
        // A null page or null status counts as 0. Statuses 0 and 3 allow applying, while any other
        // value, such as 1 or 2, blocks it.
        val status = page?.verifyStatus ?: 0
        return status == 0 || status == 3
    }

    /** 渲染认证规则文案及展开/收起状态（默认折叠只显示前3条） */
    private fun updateRulesSection() {
        // With 5 rules collapsed, the first 3 are shown. With 3 or fewer, all are shown and the
        // toggle is hidden.
        val visibleRules = if (expanded || expandRules.size <= 3) {
            expandRules
        } else {
            expandRules.take(3)
        }
        binding.tvRules.text = visibleRules.joinToString("\n")
        val hasMore = expandRules.size > 3
        findViewById<View>(R.id.layout_expand_rules).visibility = if (hasMore) View.VISIBLE else View.GONE
        // The toggle label and arrow are only refreshed while the toggle is visible.
        if (hasMore) {
            binding.tvExpandRules.text = if (expanded) "收起" else "展开全部"
            binding.ivExpandRules.setImageResource(
                if (expanded) R.drawable.ic_verify_rules_arrow_up
                else R.drawable.ic_verify_rules_arrow
            )
        }
    }

    /**
     * 绑定单个认证类型卡片（图片背景 + 标题文字色 + 描述文案）。
     * @param bean 服务端返回的类型数据；为 null 时使用空文案等待后续补全。
     */
    private fun bindTypeCard(
        binding: ItemVerifyTypeCardBinding,
        bean: VerifyTypeBean?,
        bgRes: Int
    ) {
        binding.root.setBackgroundResource(bgRes)
        // A null bean clears the title and description but leaves the title color, the tint and
        // the line limit from any earlier binding.
        if (bean == null) {
            binding.secondTextView.text = ""
            binding.firstTextView.text = ""
            return
        }
        binding.secondTextView.text = bean.titleText
        binding.secondTextView.setTextColor(bean.titleColor)
        binding.thirdTextView.backgroundTintList = ColorStateList.valueOf(bean.titleColor)
        // The description is capped at 3 lines and ends with an ellipsis when cut.
        binding.firstTextView.maxLines = 3
        binding.firstTextView.ellipsize = android.text.TextUtils.TruncateAt.END
        binding.firstTextView.text = bean.description.orEmpty()
    }

    private fun getUserInfo() = userInfoLazy.value

    companion object
}
