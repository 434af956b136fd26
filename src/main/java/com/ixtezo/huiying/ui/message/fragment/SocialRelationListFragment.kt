package com.ixtezo.huiying.ui.message.fragment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.adapter.SocialRelationAdapter
import base.BaseVmFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.SocialRelationBean
import com.ixtezo.huiying.databinding.FragmentSocialRelationListBinding
import com.ixtezo.huiying.ui.dynamic.AppreciateState
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.message.viewmodel.SocialRelationViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.UserVerifyStore
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.richtext.findActivity
import app.richtext.interceptRedirect

/**
 * 社交关系列表 Fragment
 *
 * 功能：
 * - 显示指定类型的社交关系列表
 * - 支持按欣赏时间正序/倒序查看
 *
 * 参数：
 * - relationType: 关系类型（0=互相欣赏 1=欣赏我的 2=我欣赏的）
 * - userId: 目标用户ID（不传或0表示查看自己的，大于0表示查看他人的）
 * - hideHeader: 是否隐藏标题和排序栏
 * - otherUserMode: 是否为查看他人模式
 */
class SocialRelationListFragment : BaseVmFragment<FragmentSocialRelationListBinding, SocialRelationViewModel>(), OnItemChildClickListener {

    companion object {
        /**
         * The bundle keys written here must match the ones the lazy properties below read. The
         * default userId of 0 means the current user's own list.
         */
        fun newInstance(
            relationType: Int,
            userId: Int = 0,
            hideHeader: Boolean = false,
            otherUserMode: Boolean = false
        ): SocialRelationListFragment {
            return SocialRelationListFragment().apply {
                arguments = Bundle().apply {
                    putInt("relation_type", relationType)
                    putInt("user_id", userId)
                    putBoolean("hide_header", hideHeader)
                    putBoolean("other_user_mode", otherUserMode)
                }
            }
        }
    }

    /** 关系类型 */
    private val relationType: Int by lazy { arguments?.getInt("relation_type", 0) ?: 0 }

    /** 目标用户ID */
    private val userId: Int by lazy { arguments?.getInt("user_id", 0) ?: 0 }

    /** 是否隐藏标题和排序栏 */
    private val hideHeader: Boolean by lazy { arguments?.getBoolean("hide_header", false) ?: false }

    /** 是否为查看他人模式 */
    private val otherUserMode: Boolean by lazy { arguments?.getBoolean("other_user_mode", false) ?: false }

    /** 适配器 */
    private val adapter: SocialRelationAdapter by lazy { SocialRelationAdapter(relationType, otherUserMode) }

    /** 排序方式（默认倒序） */
    private var sortOrder = "desc"

    fun getRecyclerViewId(): Int = R.id.recycler_view

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Header visibility and layout are set first. The title and sort icons are only filled
        // when the header is shown, and the title starts with a count of 0 until the first list
        // arrives.
        setupHeader()

        if (!hideHeader) {
            // 设置标题
            updateTitle(0)

            // 初始化排序图标状态
            updateSortIcons()
        }

        // 禁用 RecyclerView 变更动画
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // 设置 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // This first access builds the lazy adapter from relationType and otherUserMode, so the
        // arguments must already be set when initView runs.
        binding.recyclerView.adapter = adapter

        // 设置子项点击监听
        adapter.setOnItemChildClickListener(this)

        // 设置刷新
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // Load-more is disabled, so every refresh reloads the whole list in one request using the
        // current sortOrder.
        binding.smartRefreshLayout.setOnRefreshListener { loadData() }

        // 排序切换
        binding.layoutOrder.setOnClickListener {
            // A tap flips the order, repaints the arrows and reloads from the server. The list is
            // not re-sorted locally.
            toggleSortOrder()
        }
    }

    /**
     * 根据是否隐藏头部调整标题、排序栏和列表位置
     */
    private fun setupHeader() {
        binding.tvRelationTitle.isVisible = !hideHeader
        binding.layoutOrder.isVisible = !hideHeader
        // When the header is shown, the constraints from the layout file are left untouched.
        if (!hideHeader) return

        // 隐藏头部时，刷新布局直接贴合父布局顶部
        binding.smartRefreshLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The top is pinned to the parent and the topToBottom anchor is cleared, so the list
            // no longer depends on the hidden header views.
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
        }
    }

    override fun observeViewModel() {
        // Each emitted list replaces the adapter content. When the header is visible, the title
        // shows its size; for example, three items for relationType 1 gives "欣赏我的（3）".
        viewModel.getRelationList().observe(this) { list ->
            if (!hideHeader) {
                updateTitle(list.size)
            }
            bindListData(adapter, list)
        }

        // The result carries the row position captured when the action started. The row at that
        // position is updated in place and re-set, so it must still hold the same user.
        viewModel.getActionResult().observe(this) { result ->
            val item = adapter.getItem(result.position)
            item.mutual = result.mutual
            item.relation = result.relation
            // The helper recomputes theyAppreciateMe from the new relation and the row's previous
            // value.
            item.theyAppreciateMe = AppreciateStatusHelper.INSTANCE.isAppreciatedStatus(result.relation, item.theyAppreciateMe)
            adapter.setData(result.position, item)

            // 根据操作结果显示提示
            val hint = when (result.relation) {
                1 -> "已欣赏"
                2 -> "已互相欣赏"
                else -> "已取消欣赏"
            }

            showToast(hint)
        }

        // 欣赏状态变更时同步到列表
        PraiseStateManager.instance.observeNewStates(this) { event: AppreciateState ->
            adapter.updateRelation(event.userId, event.relation)
        }

        // 实名认证状态变更时同步到列表
        UserVerifyStore.verifyStatus.observe(this) { status ->
            adapter.updateVerifyStatus(status!!)
        }
    }

    override fun loadData() {
        // The loading state shown here is cleared by onLoadFinish, onLoadError or onLoadEmpty.
        showLoading()
        // A userId of 0 or below is sent as null, which requests the current user's own relations.
        val id = if (userId > 0) userId else null
        viewModel.requestRelationList(relationType, id, sortOrder)
    }

    /**
     * 列表子项点击
     */
    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The fragment's own adapter is used instead of the callback parameter. A row with no
        // user, or a user id of 0 or below, ignores the tap.
        val item = this.adapter.getItem(position)
        val user = item.user ?: return
        val uid = user.id
        if (uid <= 0) return

        when (view.id) {
            R.id.layout_user -> {
                // 跳转到用户详情
                val bundle = bundleOf("id" to uid)
                var context: Context = requireActivity()
                // When interceptRedirect returns true, it has handled the navigation itself.
                // Otherwise the profile is started directly.
                if (!interceptRedirect(context, OtherUserProfileActivity::class.java, bundle)) {
                    val activityContext = findActivity(context)
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtras(bundle)
                    // Without an activity context the intent needs FLAG_ACTIVITY_NEW_TASK to start
                    // from a non-activity context.
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            R.id.iv_action -> {
                handleAction(item, position)
            }
        }
    }

    /**
     * 按类型执行操作按钮的动作
     */
    private fun handleAction(item: SocialRelationBean, position: Int) {
        val user = item.user ?: return
        val uid = user.id
        if (uid <= 0) return

        // The adapter decides what the action button means for this item, so the same button can
        // open a chat, appreciate, or manage. Any other action type does nothing.
        when (adapter.resolveAction(item).type) {
            SocialRelationAdapter.ActionType.CHAT -> {
                // 跳转聊天
                val bundle = bundleOf(
                    "id" to uid,
                    "title" to user.nickname,
                    "avatar" to user.avatar
                )
                var context: Context = requireActivity()
                // An intercepted redirect ends the handler before any intent is built.
                if (interceptRedirect(context, ChatActivity::class.java, bundle)) {
                    return
                }
                val activityContext = findActivity(context)
                if (activityContext != null) {
                    context = activityContext
                }
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtras(bundle)
                if (activityContext == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            // The popup gets the current relation derived from relation and mutual. The add
            // callback also passes theyAppreciateMe. Both callbacks carry the row position, and
            // their outcome returns through getActionResult.
            SocialRelationAdapter.ActionType.APPRECIATE,
            SocialRelationAdapter.ActionType.MANAGE -> {
                // 欣赏 / 管理：都弹欣赏/取消欣赏面板
                AppreciateDialogHelper.INSTANCE.showAppreciatePopup(
                    requireActivity(),
                    uid,
                    AppreciateStatusHelper.INSTANCE.resolveRelation(item.relation, item.mutual),
                    user.nickname,
                    user.avatar,
                    user.huiying_no,
                    { viewModel.requestAddAppreciate(uid, position, item.theyAppreciateMe) },
                    { viewModel.requestCancelAppreciate(uid, position) },
                    null, null, null, null
                )
            }

            else -> {}
        }
    }

    /**
     * 切换排序
     */
    private fun toggleSortOrder() {
        // For example, "desc" becomes "asc" and back again. The icons are repainted before the
        // reload, so they change immediately.
        sortOrder = if (sortOrder == "desc") "asc" else "desc"
        updateSortIcons()
        loadData()
    }

    /**
     * 更新排序图标（选中高亮显示）
     * 正序：正序高亮，倒序灰色
     * 倒序：倒序高亮，正序灰色
     */
    private fun updateSortIcons() {
        val isAsc = sortOrder == "asc"

        // 选中态
        val selectedTint = ColorStateList.valueOf(
            requireContext().getColor(R.color.social_relation_tab_selected)
        )
        // 未选中态
        val unselectedTint = ColorStateList.valueOf(
            requireContext().getColor(R.color.social_relation_tab_unselected)
        )

        // 正序箭头：选中时高亮，未选中时灰色
        binding.orderAscImage.apply {
            // The selected drawable and tint go to the arrow matching the current order, and the
            // other arrow gets the unselected pair.
            setImageResource(
                if (isAsc) R.drawable.ic_social_relation_tab_selected
                else R.drawable.ic_social_relation_tab_unselected
            )
            imageTintList = if (isAsc) selectedTint else unselectedTint
            // Both arrows rotate together, by 180 degrees in ascending order and not at all in
            // descending order.
            rotation = if (isAsc) 180f else 0f  // 正序时旋转 180 度
        }

        // 倒序箭头：选中时高亮，未选中时灰色
        binding.orderDescImage.apply {
            setImageResource(
                if (isAsc) R.drawable.ic_social_relation_tab_unselected
                else R.drawable.ic_social_relation_tab_selected
            )
            imageTintList = if (isAsc) unselectedTint else selectedTint
            rotation = if (isAsc) 180f else 0f  // 正序时旋转 180 度
        }

        // The accessibility description states the order currently in effect.
        binding.layoutOrder.contentDescription = if (isAsc) "按欣赏时间正序" else "按欣赏时间倒序"
    }

    /**
     * 更新标题
     */
    private fun updateTitle(count: Int) {
        // An unknown relationType falls back to a generic title.
        val title = when (relationType) {
            0 -> "互相欣赏"
            1 -> "欣赏我的"
            2 -> "我欣赏的"
            else -> "社交关系"
        }
        binding.tvRelationTitle.text = "$title（$count）"
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * All three load outcomes stop the refresh animation, so a pull-to-refresh never stays
     * spinning whatever the result.
     */
    override fun onLoadFinish() {
        super.onLoadFinish()
        // 停止刷新动画
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun onLoadError() {
        super.onLoadError()
        // 停止刷新动画
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun onLoadEmpty() {
        super.onLoadEmpty()
        // 停止刷新动画
        binding.smartRefreshLayout.finishRefresh()
    }
}
