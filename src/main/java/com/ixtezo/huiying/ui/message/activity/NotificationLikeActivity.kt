/*
 * Shows one of four notification lists, chosen by the "type" intent extra, with a separate adapter
 * and NoticeViewModel LiveData for each. initView picks the adapter and click handlers for
 * pageType. initData sends the matching request on every onResume and on pull-to-refresh, and
 * initObservers feeds each result into its adapter. Tapping a like or comment row stores tieId and
 * commentLikeMode and asks DynamicDetailViewModel for the detail. The detail observer opens it
 * only when its topic id matches tieId, then clears both fields.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.chat.adapter.NewGroupFriendAdapter
import app.chat.adapter.PraiseCollectAdapter
import app.chat.adapter.SearchUserAdapter
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.AddNewFriendsBean
import com.ixtezo.huiying.bean.NewAppreciateBean
import com.ixtezo.huiying.bean.PraiseCollectBean
import com.ixtezo.huiying.databinding.ActivityNotificationLikeBinding
import com.ixtezo.huiying.ui.dynamic.AppreciateState
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.getTopicId
import com.ixtezo.huiying.ui.dynamic.openDetail
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicDetailViewModel
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.message.viewmodel.NoticeViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.UserSession
import com.ixtezo.huiying.utils.UserVerifyStore

/**
 * 通知消息 - 二级页公共页（type=0：赞和收藏，type=1：评论和@，type=2：新增圈友，其他：新增欣赏）
 */
class NotificationLikeActivity : BaseListActivity<ActivityNotificationLikeBinding, NoticeViewModel>() {
    /**
     * Id of the dynamic whose detail this page last requested; 0 means no request is pending, so
     * any detail that arrives is ignored.
     */
    var tieId = 0
    /**
     * Whether the pending detail should open on its comments; it is set together with tieId and
     * cleared together with it.
     */
    var commentLikeMode = false
    companion object {
        private const val TYPE_LIKE_COLLECT = 0
        private const val TYPE_COMMENT = 1
        private const val TYPE_FRIEND = 2  // 新增圈友
        private const val TYPE_APPRECIATE = 3  // 新增欣赏
    }

    /**
     * Read once, with TYPE_LIKE_COLLECT as the default when the extra is missing. initView and
     * initData send any value other than 0, 1 or 2 to the appreciate branch, so type=5 shows the
     * "新增欣赏" list.
     */
    private val pageType: Int by lazy { intent.getIntExtra("type", TYPE_LIKE_COLLECT) }

    private val likeAdapter: PraiseCollectAdapter by lazy { PraiseCollectAdapter(pageType) }
    private val newFriendsAdapter: NewGroupFriendAdapter by lazy { NewGroupFriendAdapter() }
    /**
     * Lazy, but the observers in initObservers use it for every page type, so it is created even
     * when the page shows a different list.
     */
    private val appreciateAdapter: SearchUserAdapter by lazy { SearchUserAdapter() }
    /**
     * Scoped to this activity, so its detailLiveData only carries requests made from here.
     */
    private val dynamicDetailViewModel: DynamicDetailViewModel by lazy {
        ViewModelProvider(this)[DynamicDetailViewModel::class.java]
    }

    override fun initObservers() {
        // likeAdapter serves both type 0 and type 1, and this is its only data source.
        viewModel.commentPraiseList.observe(this) { bean -> 
            bindPagedData(binding.smartRefreshLayout, likeAdapter, bean)
        }
        // Ends both the refresh and load-more animations, then keeps load-more off before binding
        // bean.data.
        viewModel.groupFriendData.observe(this) { bean ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.setEnableLoadMore(false)
            bindListData(newFriendsAdapter, bean.data)
        }
        // Only the refresh animation is ended here, because initView already disabled load-more
        // for this list.
        viewModel.newAppreciateList.observe(this) { list ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.setEnableLoadMore(false)
            
            bindListData(appreciateAdapter, list)
        }

        // The result carries the adapter position that was passed to addAppreciate or
        // cancelAppreciate, so only that row is updated.
        viewModel.appreciateResult.observe(this) { result ->
            appreciateAdapter.updateRelationAt(result.position, result.mutual, result.relation)
        }
        // These events are matched by userId rather than position, so a relation changed on
        // another page updates every row for that user.
        PraiseStateManager.instance.observeNewStates(this) { event: AppreciateState ->
            appreciateAdapter.setRelationByUserId(event.userId, event.relation)
        }
        UserVerifyStore.verifyStatus.observe(this) { status ->
            appreciateAdapter.notifyUserChanged(status)
        }
        // Example: tapping a row with tie id 42 sets tieId to 42, so only a detail for 42 opens.
        // Resetting tieId to 0 makes later emissions ignored until the next tap.
        dynamicDetailViewModel.detailLiveData.observe(this) { detail ->
            // 只处理本页发起的详情请求
            if (detail.getTopicId() != tieId) return@observe
            tieId = 0
            // The flag is copied before it is cleared, because openDetail still needs the value
            // for this request.
            val forceComment = commentLikeMode
            commentLikeMode = false
            openDetail(detail, openComment = forceComment)
        }
    }

    // 点击处理方法：记录动态 id 并请求动态详情
    private fun selectPraiseItem(bean: PraiseCollectBean) {
        tieId = bean.getTie_id()
        // On the comment page the detail always opens on its comments; on the like page it does so
        // only for rows where isCommentLike() is true.
        commentLikeMode = pageType == TYPE_COMMENT || bean.isCommentLike()
        dynamicDetailViewModel.requestDynamicDetail(bean.getTie_id())
    }

    override fun getEmptyIconRes(): Int {
        // Only the comment page has its own icon. Values outside 0 to 3 fall through to the base
        // class icon.
        return when (pageType) {
            TYPE_COMMENT -> R.drawable.ic_empty_comment
            TYPE_LIKE_COLLECT -> R.drawable.ic_empty_data
            TYPE_FRIEND -> R.drawable.ic_empty_data
            TYPE_APPRECIATE -> R.drawable.ic_empty_data
            else -> super.getEmptyIconRes()
        }
    }

    /**
     * 打开用户主页
     */
    private fun openUserProfile(userId: Int) {
        // Ids of 0 or below are ignored. When redirectSelfProfile returns false,
        // OtherUserProfileActivity is started with the id under "id".
        if (userId > 0) {
            val params = bundleOf("id" to userId)
            if (!redirectSelfProfile(this, OtherUserProfileActivity::class.java, params)) {
                val targetActivity = this.findActivity()
                // If findActivity returns null, this is used as the context and NEW_TASK is added,
                // which Android needs when an activity is started from a non-Activity context.
                val launchContext = targetActivity ?: this
                val intent = Intent(launchContext, OtherUserProfileActivity::class.java)
                intent.putExtras(params)
                if (targetActivity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                launchContext.startActivity(intent)
            }
        }
    }

    override fun getNormalViewId(): Int = R.id.smart_refresh_layout

    override fun onResume() {
        super.onResume()
        // The current list is requested again every time the page returns to the foreground, not
        // only when it is first created.
        initData()
    }

    override fun initData() {
        // This order matches initView: 0, then 1, then 2, and anything else loads the appreciate
        // list.
        if (pageType == TYPE_LIKE_COLLECT) {
            // 赞和收藏列表
            viewModel.requestPraiseMsgList()
        }else if (pageType == TYPE_COMMENT) {
            // 评论列表
            viewModel.requestCommentMsgList()
        }else if (pageType == TYPE_FRIEND) {
            // 新增圈友列表
            viewModel.requestGroupFriendNew()
        } else {
            viewModel.requestNewAppreciateList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleBar = binding.titleBar
        initTitleBar(
            titleBar,
            when (pageType) {
                TYPE_COMMENT -> "评论和@"
                TYPE_LIKE_COLLECT -> "赞和收藏"
                TYPE_FRIEND -> "新增圈友"
                else -> "新增欣赏"
            }
        )
        fitStatusBar(binding.titleBar.root)

        // Like/collect and comment pages share one adapter and the same click handlers.
        if (pageType == TYPE_LIKE_COLLECT || pageType == TYPE_COMMENT) {
            binding.recyclerView.setAdapter(likeAdapter)
            binding.smartRefreshLayout.setEnableLoadMore(false)
            likeAdapter.setOnItemClickListener { _, _, position ->
                val bean = likeAdapter.getItem(position) as PraiseCollectBean
                // Rows without a positive tie id have no dynamic to open, so the tap does nothing.
                if (bean.getTie_id() <= 0) return@setOnItemClickListener
                selectPraiseItem(bean)
            }
            likeAdapter.setOnItemChildClickListener { _, view, position ->
                val bean = likeAdapter.getItem(position) as PraiseCollectBean
                when (view.id) {
                    R.id.iv_avatar, R.id.tv_nickname -> {
                        // The profile is not opened for anonymous senders, for ids of 0 or below,
                        // or for the current user's own id.
                        if (bean.isAnonymousUser() || bean.getUser_id() <= 0 || bean.getUser_id() == UserSession.getUserId()) return@setOnItemChildClickListener
                        val params = bundleOf("id" to bean.getUser_id())
                        if (!redirectSelfProfile(this, OtherUserProfileActivity::class.java, params)) {
                            val targetActivity = this.findActivity()
                            val launchContext = targetActivity ?: this
                            val intent = Intent(launchContext, OtherUserProfileActivity::class.java)
                            intent.putExtras(params)
                            if (targetActivity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            launchContext.startActivity(intent)
                        }
                    }
                    R.id.iv_cover -> {
                        if (bean.getTie_id() <= 0) return@setOnItemChildClickListener
                        selectPraiseItem(bean)
                    }

                }
            }
        }
        else if (pageType == TYPE_FRIEND) {
            // 新增圈友
            binding.recyclerView.setAdapter(newFriendsAdapter)
            binding.smartRefreshLayout.setEnableLoadMore(false)
            
            // 设置群组点击事件
            newFriendsAdapter.setOnItemClickListener { _, _, position ->
                val item = newFriendsAdapter.getItem(position) as AddNewFriendsBean
                // 点击群组条目跳转到GroupHomeActivity
                // 当quanzi为null时，尝试从其他字段获取群组ID
                val quanzi = item.getQuanzi()
                // The nested quanzi object's id is used first, and getQuanzi_id() only when quanzi
                // is null. Only an id of exactly 0 skips navigation.
                val quanziId = if (quanzi != null) quanzi.getId() else item.getQuanzi_id()
                if (quanziId != 0) {
                    val params = bundleOf("id" to quanziId)
                    if (!redirectSelfProfile(this, GroupHomeActivity::class.java, params)) {
                        val targetActivity = this.findActivity()
                        val launchContext = targetActivity ?: this
                        val intent = Intent(launchContext, GroupHomeActivity::class.java)
                        intent.putExtras(params)
                        if (targetActivity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        launchContext.startActivity(intent)
                    }
                }
            }
            
            // 设置子项点击事件
            newFriendsAdapter.setOnItemChildClickListener { _, view, position ->
                val item = newFriendsAdapter.getItem(position) as AddNewFriendsBean
                when (view.id) {
                    R.id.iv_avatar, R.id.tv_nickname -> {
                        val params = bundleOf("id" to item.getUser_id())
                        if (!redirectSelfProfile(this, OtherUserProfileActivity::class.java, params)) {
                            val targetActivity = this.findActivity()
                            val launchContext = targetActivity ?: this
                            val intent = Intent(launchContext, OtherUserProfileActivity::class.java)
                            intent.putExtras(params)
                            if (targetActivity == null) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            launchContext.startActivity(intent)
                        }
                    }
                }
            }
        } else {
            // 新增欣赏
            binding.recyclerView.setAdapter(appreciateAdapter)
            binding.smartRefreshLayout.setEnableLoadMore(false)
            
            // 设置列表上下内边距
            binding.recyclerView.setClipToPadding(false)
            // With clipToPadding off, rows scroll into the top and bottom padding instead of being
            // cut off at its edge.
            binding.recyclerView.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_12),
                0,
                resources.getDimensionPixelSize(R.dimen.dp_24)
            )
            
            // 设置点击事件
            appreciateAdapter.setOnItemClickListener { _, _, position ->
                val item = appreciateAdapter.getItem(position) as NewAppreciateBean
                // 点击条目，查看用户详情
                val user = item.user
                if (user != null) {
                    openUserProfile(user.id)
                }
            }
            
            // 设置子项点击事件
            appreciateAdapter.setOnItemChildClickListener { _, view, position ->
                val item = appreciateAdapter.getItem(position) as NewAppreciateBean
                // Rows without a user ignore every child click, including the appreciate button.
                val user = item.user ?: return@setOnItemChildClickListener
                val userId = user.id
                
                when (view.id) {
                    R.id.layout_user -> {
                        openUserProfile(userId)
                    }
                    
                    R.id.tv_appreciate -> {
                        // The popup's state comes from combining the row's relation and mutual
                        // fields through the helper.
                        val relation = AppreciateStatusHelper.INSTANCE.resolveRelation(item.relation, item.mutual)
                        AppreciateDialogHelper.INSTANCE.showAppreciatePopup(
                            this,
                            userId,
                            relation,
                            item.user?.nickname,
                            item.user?.avatar,
                            item.user?.huiying_no,
                            {
                                // position is passed along so that appreciateResult can later
                                // update this same row in place.
                                viewModel.addAppreciate(userId, position, true)
                            },
                            {
                                viewModel.cancelAppreciate(userId, position)
                            },
                            null, null, null, null
                        )
                    }
                }
            }
        }

        // 刷新使用基类公共方法
        bindRefreshAndLoadMore(binding.smartRefreshLayout){ initData() }
    }

}
