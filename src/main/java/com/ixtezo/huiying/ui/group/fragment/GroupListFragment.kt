/*
 * Shows a two-column staggered grid of posts, paged from DynamicViewModel by the id and type given
 * to newInstance. Taps on a post can open a detail screen or the author's profile, send a friend
 * request, or like the post. A long press on the user's own post opens a share dialog that can pin
 * or delete it. Results come back through LiveData observed in observeViewModel, which either
 * patches a single row or reloads from page one. The likedBean and clickedPosition fields carry
 * the touched post from the click handlers to those observers.
 */
package com.ixtezo.huiying.ui.group.fragment

import app.dynamic.DynamicAdapter2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import base.BaseVmFragment
import app.callback.DialogListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.FragmentGroupListBinding
import com.ixtezo.huiying.ui.common.dialog.ShareDialog
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragmentWithDefaults
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.UserSession
import app.richtext.findActivity
import app.richtext.redirectSelfProfile

class GroupListFragment :
    BaseVmFragment<FragmentGroupListBinding, DynamicViewModel>(),
    OnItemChildClickListener,
    OnItemLongClickListener {

    /**
     * Row index set by both click handlers; onDeleteEvent reads it to find the id of the deleted
     * post.
     */
    private var clickedPosition: Int = 0
    /**
     * Post whose like request is pending; the topicLiveData observer reads it and then clears it.
     */
    private var likedBean: DynamicListBean? = null
    /**
     * Both arguments are read once, on first use, and fall back to 0 when no arguments are set.
     */
    private val typeValue: Int by lazy { arguments?.getInt(TYPE_VALUE) ?: 0 }
    private val idValue: Int by lazy { arguments?.getInt(ID_VALUE) ?: 0 }
    /**
     * Maps the fragment type to the type sent with the request: type 1 sends 2, type 4 sends 1,
     * and any other type, such as 3, is sent unchanged.
     */
    private val requestType: Int
        get() = when (typeValue) {
            1 -> 2
            4 -> 1
            else -> typeValue
        }

    private val adapter: DynamicAdapter2 by lazy {
        DynamicAdapter2(
            true, false
        )
    }
    /**
     * Assigned in initRecyclerView, which is why the homeLiveData observer checks isInitialized
     * before using it.
     */
    private lateinit var mLayoutManager: StaggeredGridLayoutManager

    override fun loadInitialData() {
        loadData()
    }

    /**
     * pageNum is inherited state; onRefreshEvent and onDeleteEvent reset it to 1 before calling
     * this.
     */
    override fun loadData() {
        viewModel.requestQuanziTieList(idValue, requestType, pageNum)
    }


    companion object {
        private const val TYPE_VALUE = "type"
        private const val ID_VALUE = "id"
        /**
         * Type and id go into the arguments Bundle, so they are restored when the system recreates
         * the fragment.
         */
        fun newInstance(type: Int, id: Int): GroupListFragment {
            val fragment = GroupListFragment()
            fragment.arguments = bundleOf(TYPE_VALUE to type, ID_VALUE to id)
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initRecyclerView() {
        // 禁用条目变更动画
        val itemAnimator = binding.recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items to fill gaps by itself.
        // Gaps are closed instead by invalidateSpanAssignments, called when scrolling stops and
        // after each page arrives.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        binding.recyclerView.layoutManager = mLayoutManager

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时重新分配瀑布流的列
                    mLayoutManager.invalidateSpanAssignments()
                }
            }
        })
        binding.recyclerView.adapter = adapter
        // The fragment handles both listener kinds itself, through onItemChildClick and
        // onItemLongClick.
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemLongClickListener(this)
    }


    private fun initRefreshLayout() {
        showLoading()
        binding.smartRefreshLayout.apply {
            bindRefresh(binding.smartRefreshLayout) {
                loadData()
            }
        }
    }

    private fun showShareDialog(b: DynamicListBean) {
        // Posts with rec == 1 open the dialog with 8 as the first argument and true as the last;
        // all other posts pass 7 and false.
        val dia = ShareDialog.create(
            if (b.rec == 1) 8 else 7,
            idValue,
            true,
            true,
            b.rec == 1
        )
        dia.showInFragmentDefault(this, object : DialogListener {
            override fun onDialog(obj: Any, type: Int) {
                // Only the "top" and "delete" results trigger a request, and each uses the post's
                // id; any other result is ignored.
                if (obj == "top") {
                    viewModel.requestTopDynamic(b.id)
                } else if (obj == "delete") {
                    viewModel.requestDeleteDynamic(b.id)
                }
            }
        })
    }


    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickedPosition = position
        val bean = this.adapter.getItem(position) as DynamicListBean
        when (view.id) {
            R.id.cl_dynamic_container -> {
                // Posts of any type except 2 open through openDetailFromFragmentWithDefaults,
                // together with the whole adapter list. Type 2 starts VoiceDynamicDetailActivity
                // with only the post id.
                if (bean.type != 2) {
                    openDetailFromFragmentWithDefaults(
                        bean = bean,
                        list = this.adapter.data
                    )
                } else {
                    val bundle = bundleOf(
                        "id" to bean.id
                    )
                    val first: Context = requireActivity()
                    val intended = redirectSelfProfile(first, VoiceDynamicDetailActivity::class.java, bundle)
                    // When redirectSelfProfile returns false, the intent is built here. It starts
                    // from the Activity found for the context when there is one. Otherwise it uses
                    // the original context and adds FLAG_ACTIVITY_NEW_TASK, because Android
                    // requires that flag when starting an activity from a non-Activity context.
                    if (!intended) {
                        var context: Context? = first.findActivity()
                        var newTask = false
                        if (context == null) {
                            context = first
                            newTask = true
                        }
                        val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                        if (bundle != null) {
                            intent.putExtras(bundle)
                        }
                        if (newTask) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }

            }

            R.id.iv_avatar -> {
                // Avatar taps do nothing for posts whose is_real is 0.
                if (bean.is_real == 0) return
                // If bean.user is null, the bundle carries a null id.
                val bundle = bundleOf("id" to bean.user?.id)
                val first: Context = requireActivity()
                val intended = redirectSelfProfile(first, OtherUserProfileActivity::class.java, bundle)
                if (!intended) {
                    var context: Context? = first.findActivity()
                    var newTask = false
                    if (context == null) {
                        context = first
                        newTask = true
                    }
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.tv_friend -> {
                // The position travels with the request so that hotGroupsLiveData can hand it back
                // and mark that row.
                viewModel.requestApplyFriend(bean.user_id, position)
            }

            R.id.tv_like_count -> {
                likedBean = bean
                viewModel.requestDynamicLike(bean.id, null, bean.is_praise)
            }
        }
    }


    override fun observeViewModel() {
        // Each page is applied to the refresh layout and the adapter. Span assignments are then
        // recomputed so the new rows fill the grid without gaps.
        viewModel.homeLiveData.observe(this) { bean ->
            applyPagerData(binding.smartRefreshLayout, adapter, bean)
            if (::mLayoutManager.isInitialized) {
                mLayoutManager.invalidateSpanAssignments()
            }
        }
        viewModel.topicLiveData.observe(this) {
            // This reads the post saved in likedBean by onItemChildClick, so a like result
            // always updates the post liked last. For example, praise_num 5 becomes 6 when it is 1
            // and 4 otherwise.
            val bean = likedBean ?: return@observe
            likedBean = null
            bean.is_praise = it
            if (it == 1) bean.praise_num += 1 else bean.praise_num -= 1
            // The row is found by identity. If the list has been reloaded since the like, the old
            // bean is no longer present and no row is redrawn.
            val index = adapter.data.indexOfFirst { row -> row === bean }
            if (index >= 0) adapter.notifyItemChanged(index)
        }
        // The emitted value is the position passed to requestApplyFriend. That row's friend flag
        // is set to 1 and the row is replaced in place.
        viewModel.hotGroupsLiveData.observe(this) {
            showToast("好友申请发送成功")
            val bean = adapter.getItem(it) as DynamicListBean
            bean.friend = 1
            adapter.setData(it, bean)
        }
        // Both events reset to page one and reload the whole list.
        viewModel.applyLiveData.observe(this, ::onRefreshEvent)
        viewModel.recommendLiveData.observe(this, ::onDeleteEvent)

    }

    private fun onRefreshEvent(event: Any?) {
        setPageNum(1)
        loadData()
    }

    private fun onDeleteEvent(event: Any?) {
        showToast("删除成功")
        val dataList = adapter.data
        // If no row exists at clickedPosition, bean is null and id 0 is dispatched to
        // DynamicCacheManager.
        val bean = dataList.getOrNull(clickedPosition) as DynamicListBean?
        val dynamicId = bean?.id ?: 0
        DynamicCacheManager.dispatch(dynamicId, DynamicCacheManager.DynamicAction.DELETE)
        setPageNum(1)
        loadData()
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val bean = this.adapter.getItem(position) as DynamicListBean
        // Only posts written by the current user open the dialog. Returning false for other posts
        // leaves the long press unconsumed.
        if (bean.user?.id == UserSession.currentUserId()) {
            clickedPosition = position // onDeleteEvent dispatches the id of this row
            showShareDialog(bean)
            return true
        }
        return false
    }

    /**
     * Gives the base class the view id of the refresh layout.
     */
    override fun getRefreshViewId(): Int = R.id.smart_refresh_layout
}
