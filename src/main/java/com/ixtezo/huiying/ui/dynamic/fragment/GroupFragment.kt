/*
 * Shows a group screen with two lists, hot groups and a paged feed of recommended dynamics, both
 * filled through DynamicViewModel. loadData on page 1 clears both loaded flags and requests the
 * hot groups and the first feed page; later pages request only the feed. The LiveData observers
 * pass each response to updateHotList or updateRecommendPage, which record loaded and empty flags
 * before updateLoadingState picks the empty or content view. Taps open other screens, letting
 * interceptStartActivity act first, and a like tap stores likeBean so that the later like response
 * can update that row.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import app.richtext.findActivity
import app.richtext.interceptStartActivity

import app.dynamic.DynamicAdapter2
import app.dynamic.GroupDynamicAdapter

import base.BaseVmFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentGroupBinding
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragment
import com.ixtezo.huiying.ui.dynamic.toggleCircleFragment
import com.ixtezo.huiying.ui.dynamic.activity.DynamicActivity
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.group.activity.GroupActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 动态-群组
 */
class GroupFragment : BaseVmFragment<FragmentGroupBinding, DynamicViewModel>(),
    OnItemChildClickListener, OnItemClickListener {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; nothing in this class reads an
         * argument.
         */
        fun newInstance(): GroupFragment = GroupFragment().apply {
            arguments = bundleOf()
        }
    }

    /**
     * The hot adapter gets only item clicks and the recommend adapter gets only child clicks, so
     * onItemChildClick can read rows from recommendAdapter directly.
     */
    private val hotAdapter by lazy { GroupDynamicAdapter(1, true) }
    private val recommendAdapter by lazy { DynamicAdapter2(true, true) }

    /**
     * The row of the last child click.
     */
    private var clickPosition = 0

    /**
     * The item of the last like tap, read back when the like response arrives.
     */
    private var likeBean: DynamicListBean? = null

    /**
     * The loaded flags are cleared at the start of each page-1 load and set when the matching
     * response arrives. The empty flags start true, so until a list answers it counts as empty.
     */
    private var hotLoaded = false
    private var recommendLoaded = false
    private var hotEmpty = true
    private var recommendEmpty = true

    override fun getRefreshLayoutId(): Int = R.id.smart_refresh_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.groupFragment = this

        // Top padding is the status bar height plus dp_44, and bottom padding is dp_84. For
        // example, a 72 px status bar and a dp_44 of 132 px give a top padding of 204 px.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this) + resources.getDimensionPixelSize(R.dimen.dp_44)
        val navBarHeight = resources.getDimensionPixelSize(R.dimen.dp_84)
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBarHeight,
            binding.root.paddingRight,
            navBarHeight
        )

        binding.rvGroupHot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener(this)

        binding.rvGroupRecommend.adapter = recommendAdapter
        recommendAdapter.setOnItemChildClickListener(this)

        // Shows the loading view before any response arrives; updateLoadingState later replaces
        // it.
        showLoading()
        bindRefresh(binding.smartRefreshLayout) {
            loadData()
        }
    }

    override fun observeViewModel() {
        // refreshData calls toggleCircleFragment(true) before loading, and each list response
        // turns it back off here.
        viewModel.hotGroupLiveData.observe(this) { data ->
            toggleCircleFragment(false)
            updateHotList(data?.data)
        }

        viewModel.homeLiveData.observe(this) { data ->
            toggleCircleFragment(false)
            updateRecommendPage(data)
        }

        // The like response carries no row, so it updates the row that still holds likeBean, the
        // last item whose like was tapped.
        viewModel.topicLiveData.observe(this) { praiseState ->
            val bean = likeBean ?: return@observe
            // Matching by identity finds the exact object that was tapped. If a refresh has
            // replaced the list since then, no row matches and the response is ignored.
            val likePosition = recommendAdapter.data.indexOfFirst { it === bean }
            if (likePosition < 0) return@observe
            // praiseState is the new like state: 1 adds one to the count and any other value
            // removes one. For example, a count of 5 becomes 6 after a response of 1.
            bean.is_praise = praiseState!!
            if (praiseState == 1) {
                bean.praise_num += 1
            } else {
                bean.praise_num -= 1
            }
            recommendAdapter.notifyItemChanged(likePosition)
        }
    }

    override fun loadData() {
        if (page == 1) {
            hotLoaded = false
            recommendLoaded = false
            // The loading view appears only when both lists are empty, so a refresh over rows
            // already shown keeps them on screen.
            if (hotAdapter.data.isEmpty() && recommendAdapter.data.isEmpty()) {
                showLoading()
            }
            viewModel.requestHotGroupList()
        }
        // The feed is requested for every page, while the hot groups are requested only with page
        // 1.
        viewModel.requestFirstQuanwenTieList(page)
    }

    fun refreshData() {
        // Does nothing until isReady reports true.
        if (!isReady()) return
        toggleCircleFragment(true)
        // Resetting to page 1 makes loadData request the hot list again and replace the feed
        // instead of appending to it.
        page = 1
        loadData()
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                val bundle = bundleOf("type" to -1)
                // Each screen launch follows the same pattern: interceptStartActivity gets the
                // first chance, and only when it returns false is an Intent started from the
                // Activity that findActivity resolves.
                var context: Context = requireActivity()
                if (!interceptStartActivity(context, GroupActivity::class.java, bundle)) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, GroupActivity::class.java)
                    intent.putExtras(bundle)
                    // Without an Activity to start from, the target needs its own task
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.tv_more -> {
                var context: Context = requireActivity()
                if (!interceptStartActivity(context, DynamicActivity::class.java, null)) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, DynamicActivity::class.java)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item type picks the target. A GroupBean opens the group home with its id, and a
        // DynamicListBean opens the detail view together with the whole recommend list.
        when (val item = adapter.getItem(position)) {
            is GroupBean -> {
                val bundle = bundleOf("id" to item.id)
                var context: Context = requireActivity()
                if (!interceptStartActivity(context, GroupHomeActivity::class.java, bundle)) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, GroupHomeActivity::class.java)
                    intent.putExtras(bundle)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            is DynamicListBean -> {
                openDetailFromFragment(
                    item,
                    recommendAdapter.data,
                    hideGroupSource = false
                )
            }
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickPosition = position
        // Reads the row from recommendAdapter, because this listener is set only on that adapter.
        val bean = recommendAdapter.getItem(position)
        when (view.id) {
            R.id.cl_dynamic_container -> {
                // A type 2 dynamic opens VoiceDynamicDetailActivity with its id; every other type
                // goes through openDetailFromFragment.
                if (bean.type == 2) {
                    val bundle = bundleOf("id" to bean.id)
                    var context: Context = requireActivity()
                    if (!interceptStartActivity(context, VoiceDynamicDetailActivity::class.java, bundle)) {
                        val activity = findActivity(context)
                        if (activity != null) {
                            context = activity
                        }
                        val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                } else {
                    openDetailFromFragment(
                        bean,
                        recommendAdapter.data,
                        hideGroupSource = false
                    )
                }
            }

            R.id.iv_avatar -> {
                // The avatar opens a profile only when is_real is nonzero. The id extra is null
                // when the item has no user.
                if (bean.is_real != 0) {
                    val bundle = bundleOf("id" to bean.user?.id)
                    var context: Context = requireActivity()
                    if (!interceptStartActivity(context, OtherUserProfileActivity::class.java, bundle)) {
                        val activity = findActivity(context)
                        if (activity != null) {
                            context = activity
                        }
                        val intent = Intent(context, OtherUserProfileActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }

            R.id.tv_friend -> {
                // Sends the row position along with the user id in the friend request.
                viewModel.requestApplyFriend(bean.user_id, position)
            }

            R.id.tv_like_count -> {
                // Only the latest tapped item is held, and it must be set before the request so
                // that the topicLiveData observer can find it.
                likeBean = bean
                // Sends the current is_praise state; the response gives back the new state.
                viewModel.requestDynamicLike(bean.id, null, bean.is_praise)
            }
        }
    }

    private fun updateHotList(data: List<GroupBean>?) {
        // A null response counts as an empty list, which hides the hot section.
        val list = data ?: emptyList()
        hotAdapter.setList(list)
        hotLoaded = true
        hotEmpty = list.isEmpty()
        binding.flHotContainer.isVisible = !hotEmpty
        binding.rvGroupHot.isVisible = !hotEmpty
        updateLoadingState()
    }

    private fun updateRecommendPage(bean: PagerBean<DynamicListBean>?) {
        // A failed (null) response still counts as loaded, so on page 1 the screen does not wait
        // on it forever.
        recommendLoaded = true

        val refresh = binding.smartRefreshLayout
        val pageBean = bean
        // On failure, page 1 ends the refresh as failed and turns off load-more, while a later
        // page ends only its load-more as failed. Rows already shown stay in place.
        if (pageBean == null) {
            if (page == 1) {
                refresh.finishRefresh(false)
                refresh.resetNoMoreData()
                refresh.setEnableLoadMore(false)
            } else {
                refresh.finishLoadMore(false)
            }
            recommendEmpty = recommendAdapter.data.isEmpty()
            updateRecommendVisibility()
            updateLoadingState()
            return
        }

        val list = pageBean.data ?: emptyList()
        if (page == 1) {
            recommendAdapter.setList(list)
            refresh.finishRefresh()
            // More pages remain while current_page is below last_page. For example, page 1 of 3
            // keeps load-more on, and page 3 of 3 turns it off.
            val hasMore = pageBean.current_page < pageBean.last_page
            if (hasMore) {
                refresh.resetNoMoreData()
            }
            refresh.setEnableLoadMore(hasMore)
        } else {
            // Appends only a non-empty page, and the footer state is still set from the page
            // numbers.
            if (list.isNotEmpty()) {
                recommendAdapter.addData(list)
            }
            if (pageBean.current_page < pageBean.last_page) {
                refresh.finishLoadMore()
                refresh.resetNoMoreData()
                refresh.setEnableLoadMore(true)
            } else {
                // The last page has been reached, so the no-more-data footer is shown and
                // load-more is turned off.
                refresh.finishLoadMoreWithNoMoreData()
                refresh.setEnableLoadMore(false)
            }
        }

        // Emptiness is taken from the whole adapter, so an empty later page does not hide rows
        // loaded before.
        recommendEmpty = recommendAdapter.data.isEmpty()
        updateRecommendVisibility()
        updateLoadingState()
    }

    private fun updateRecommendVisibility() {
        binding.flRecommendContainer.isVisible = !recommendEmpty
        binding.rvGroupRecommend.isVisible = !recommendEmpty
    }

    private fun updateLoadingState() {
        // On the first page, wait until both the hot and the recommend lists have answered
        if (page == 1 && (!hotLoaded || !recommendLoaded)) {
            return
        }
        // The empty view shows only when both lists are empty. For example, no hot groups and
        // three feed rows still show the content view.
        if (hotEmpty && recommendEmpty) {
            showEmpty()
        } else {
            showContent()
        }
    }
}
