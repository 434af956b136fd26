package com.ixtezo.huiying.ui.dynamic.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.dynamic.DynamicAdapter2
import app.richtext.DynamicBeanKt
import app.richtext.openUserProfileFromFragment
import base.BaseVmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.bean.PagerBean
import com.ixtezo.huiying.databinding.FragmentDynamicListBinding
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A feed of posts in two columns: recommended (FEED_DISCOVER), friends' (FEED_FRIEND) or the
 * same city's (FEED_CITY). Pull refreshes, the end loads the next page, a tap opens the post;
 * the like count likes it and the avatar opens its author's profile.
 */
class DynamicListFragment : BaseVmFragment<FragmentDynamicListBinding, DynamicViewModel>(), OnItemChildClickListener {

    companion object {
        const val FEED_DISCOVER = 0
        const val FEED_FRIEND = 1
        const val FEED_CITY = 2
        private const val PAGE_SIZE = 20

        fun newInstance(feed: Int = FEED_DISCOVER) = DynamicListFragment().apply {
            arguments = bundleOf("feed" to feed)
        }
    }

    private val feed by lazy { arguments?.getInt("feed") ?: FEED_DISCOVER }
    private val adapter by lazy { DynamicAdapter2() }
    /** The post whose like was tapped last: the like result carries no row of its own. */
    private var likedBean: DynamicListBean? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.feedPager.visibility = View.GONE
        binding.listModeIcon.visibility = View.GONE
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> handleDynamicItem(adapter.getItem(position)) }
        adapter.setOnItemChildClickListener(this)
        bindRefresh(binding.refreshLayout) { loadData() }
    }

    override fun loadData() {
        when (feed) {
            FEED_FRIEND -> viewModel.requestFriendFeed(page, PAGE_SIZE)
            FEED_CITY -> viewModel.requestCityFeed(page, PAGE_SIZE)
            else -> viewModel.requestDiscoverFeed(page, PAGE_SIZE)
        }
    }

    override fun useEventBus() = true

    /** A post was published (refresh_dynamic_list, as the other feeds take it): reload from page 1. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: EventBusBean) {
        if (bean.type == EventBusBean.TYPE_REFRESH_DYNAMIC_LIST && isReady()) {
            setPage(1)
            loadData()
        }
    }

    override fun observeData() {
        viewModel.discoverLiveData.observe(this) { list -> if (feed == FEED_DISCOVER) show(list.orEmpty(), list.isNullOrEmpty()) }
        viewModel.workLiveData.observe(this) { if (feed == FEED_FRIEND) showPage(it) }
        viewModel.feedAdsLiveData.observe(this) { if (feed == FEED_CITY) showPage(it) }
        viewModel.topicLiveData.observe(this) { praise ->
            val bean = likedBean ?: return@observe
            likedBean = null
            bean.is_praise = praise
            bean.praise_num += if (praise == 1) 1 else -1
            val index = adapter.data.indexOfFirst { it === bean }
            if (index >= 0) adapter.notifyItemChanged(index)
            DynamicCacheManager.updateBean(bean)
        }
        // A like or collect made on another screen (the post's detail) shows here, as on the other feeds.
        DynamicCacheManager.stateUpdates().observe(this) { state ->
            val position = adapter.data.indexOfFirst { it.id == state.dynamicId }
            if (position < 0) return@observe
            adapter.data[position].apply { is_praise = state.isPraise; praise_num = state.praiseNum; is_collect = state.isCollect; collect_num = state.collectNum }
            adapter.notifyItemChanged(position)
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position)
        when (view.id) {
            R.id.cl_dynamic_container -> handleDynamicItem(bean)
            // An anonymous post's author stays hidden; one's own avatar opens the Mine tab.
            R.id.iv_avatar -> if (!DynamicBeanKt.isAnonymous(bean)) openUserProfileFromFragment(this, bean.user?.id ?: bean.user_id)
            R.id.tv_like_count -> { likedBean = bean; viewModel.requestDynamicLike(bean.id, null, bean.is_praise) }
        }
    }

    /** Opens the post's detail with the loaded rows, as a row tap does; a voice post (type 2), which that list leaves out, opens the voice detail. */
    fun handleDynamicItem(bean: DynamicListBean) =
        if (bean.type == 2) startActivity(Intent(requireContext(), VoiceDynamicDetailActivity::class.java).putExtra("id", DynamicListBeanKt.getTopicId(bean)))
        else DynamicListBeanKt.openDetailFromFragment(this, bean, adapter.data, false, false, false)

    private fun showPage(pageBean: PagerBean<DynamicListBean>?) =
        show(pageBean?.data.orEmpty(), pageBean == null || pageBean.current_page >= pageBean.last_page)

    /** Page 1 replaces the rows, later pages append; the last page turns load-more off. */
    private fun show(list: List<DynamicListBean>, last: Boolean) {
        if (page == 1) adapter.setList(list) else adapter.addData(list)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(!last)
    }
}
