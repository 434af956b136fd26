/*
 * Shows one user's works, likes or collects in a two-column staggered grid, picked by the "tab"
 * argument, and pages through MineViewModel 20 items at a time. loadPage sends the request for the
 * current page. The view model's LiveData return lists to applyList, which drops locally deleted
 * works, puts the owner's draft first on page 1, and then replaces or appends adapter items. A
 * toastMessage equal to the tab name switches to a privacy placeholder, and any non-null list
 * lifts it again. Edits reported by DynamicCacheManager set needsReload, which an immediate
 * refresh, onStart or onResume clears by reloading page 1.
 */
package com.ixtezo.huiying.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.FragmentMineWorksBinding
import com.ixtezo.huiying.ui.dynamic.DynamicCacheManager
import com.ixtezo.huiying.ui.dynamic.activity.DiscoverSearchActivity
import com.ixtezo.huiying.ui.dynamic.activity.DynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.getTopicId
import com.ixtezo.huiying.ui.dynamic.openDetailFromFragment
import com.ixtezo.huiying.ui.mine.activity.DraftBoxActivity
import com.ixtezo.huiying.ui.mine.viewmodel.MineViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.PublishDraftCache
import com.ixtezo.huiying.utils.UserSession
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import mine.ListType
import mine.MineActionListener
import mine.MineRedesignSectionsProvider
import mine.MineStateListener
import org.json.JSONArray

class MineWorksFragment : BaseVmFragment<FragmentMineWorksBinding, MineViewModel>(), WorksAdapter.WorksCallback, MineStateListener {
    companion object {
        /**
         * The tab is stored by enum name so that loadPage can turn it back into a ListType for
         * local sections.
         */
        fun newInstance(tab: ListType, userId: Int) = MineWorksFragment().apply {
            arguments = bundleOf("tab" to tab.name, "user_id" to userId)
        }

        /**
         * Only these tab names send server requests and use the privacy placeholder and reload
         * handling. Any other name shows local sections.
         */
        private val TAB_KEYS = setOf("WORKS", "LIKES", "COLLECTS")
    }

    private val tab by lazy { requireArguments().getString("tab") ?: "WORKS" }
    private val userId by lazy { requireArguments().getInt("user_id",0) }
    /**
     * A missing argument reads as 0 from getInt, so it counts as the signed-in user's own profile,
     * the same as any non-positive id.
     */
    private val isOwnProfile get() = userId <= 0 || userId == UserSession.currentUserId()
    private val adapter by lazy { WorksAdapter(this, isOwnProfile && tab == "WORKS") }
    /**
     * Ids deleted elsewhere stay here so that server pages which still list them are filtered. The
     * set empties once a page arrives without any of them.
     */
    private val deletedIds = mutableSetOf<Int>()
    /**
     * Keeps the last onVisibilityChanged value so that initView can apply it if the view is
     * created later.
     */
    private var refreshEnabled = false
    private var privacyHidden = false
    /**
     * Set when a reload is wanted. applyList clears it, and onStart, onResume or onParentRefresh
     * act on it.
     */
    private var needsReload = false
    override fun getRefreshViewId() = R.id.smart_refresh_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // With GAP_HANDLING_NONE, laid-out items are not moved to fill column gaps. With a null
        // animator, item changes are not animated.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setEnableRefresh(refreshEnabled)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        // Load-more runs only on an explicit pull-up and never fires automatically at the list's
        // end.
        binding.smartRefreshLayout.setEnableAutoLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { page = 1; notifyParent(); loadPage(false) }
            // The page number goes up before the request. If that page comes back empty, applyList
            // lowers it again.
            override fun onLoadMore(refreshLayout: RefreshLayout) { page++; loadPage() }
        })
        updateVisibility()
    }

    override fun observeData() {
        // Each fragment applies only the stream for its own tab. A non-null list means the data is
        // visible again, so privacy hiding is lifted first.
        viewModel.accountStatus.observe(this) { if (tab == "WORKS") { if (it != null) setPrivacyHidden(false); applyList(it) } }
        viewModel.homeImage.observe(this) { if (tab == "LIKES") { if (it != null) setPrivacyHidden(false); applyList(it) } }
        viewModel.workDetail.observe(this) { if (tab == "COLLECTS") { if (it != null) setPrivacyHidden(false); applyList(it) } }
        // The view model signals a private list by posting the tab's name here.
        viewModel.toastMessage.observe(this) { if (tab == it) setPrivacyHidden(true) }
        DynamicCacheManager.stateUpdates().observe(this) { adapter.applyPraiseState(it) }
        // On the owner's profile, every action except ACTION_STATE marks a reload and reloads page
        // 1 if the view exists. A DELETE also records the id and removes the card at once, showing
        // the empty state when the last card goes.
        DynamicCacheManager.actionEvents().observe(this) { if (isOwnProfile && tab in TAB_KEYS && it.action != DynamicCacheManager.DynamicAction.ACTION_STATE) { if (it.action == DynamicCacheManager.DynamicAction.DELETE) { deletedIds.add(it.id); if (isViewBound() && adapter.removeItemById(it.id) && adapter.itemCount == 0) showEmpty() }; needsReload = true; refreshIfOwn() } }
    }

    override fun onItemClick(item: MineWorksItem) {
        // Draft cards open the draft box. If redirectSelfProfile handles the navigation, nothing
        // else starts. Without a host activity, the intent needs FLAG_ACTIVITY_NEW_TASK.
        if (item.isDraft) { val ctx = requireActivity(); if (redirectSelfProfile(ctx, DraftBoxActivity::class.java, null)) return; val host = findActivity(ctx); (host ?: ctx).startActivity(Intent(host ?: ctx, DraftBoxActivity::class.java).apply { if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }); return }

        if (item.id <= 0) return
        // The view is recorded before the bean check, so items without a sourceBean still count a
        // view.
        viewModel.requestWorkView(item.id)
        val data = item.sourceBean ?: return
        // Video items and type 1 beans open the detail flow with the adapter's whole bean list.
        // The flag is true only on the owner's WORKS tab.
        if (item.isVideo || data.type == 1) {
            openDetailFromFragment(data, adapter.getBeans(), tab == "WORKS" && isOwnProfile); return
        }
        // Prefers a positive topic id, then a positive item id. For example, topic id 0 and item
        // id 57 give 57, and both non-positive means no navigation.
        val targetId = data.getTopicId()?.takeIf { it > 0 } ?: item.id.takeIf { it > 0 } ?: return
        val args = bundleOf("id" to targetId)
        val ctx = requireActivity()
        if (redirectSelfProfile(ctx, DynamicDetailActivity::class.java, args)) return
        val host = findActivity(ctx)
        (host ?: ctx).startActivity(Intent(host ?: ctx, DynamicDetailActivity::class.java).apply { putExtras(args); if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    override fun onTitleClick(topic: String) = DiscoverSearchActivity.start(requireContext(), topic)

    /**
     * Opens the profile of the user named in a title mention, if userTxt can resolve the name.
     */
    override fun onItemTitleEdit(item: MineWorksItem, mention: String) {
        val targetId = findMentionedUserId(item, mention) ?: return
        val args = bundleOf("id" to targetId)
        val ctx = requireActivity()
        if (redirectSelfProfile(ctx, OtherUserProfileActivity::class.java, args)) return
        val host = findActivity(ctx)
        (host ?: ctx).startActivity(Intent(host ?: ctx, OtherUserProfileActivity::class.java).apply { putExtras(args); if (host == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    override fun onVisibilityChanged(visible: Boolean) { refreshEnabled = visible; if (isViewBound()) binding.smartRefreshLayout.setEnableRefresh(visible) }
    /**
     * Reloads now only while started. Otherwise needsReload stays set, so onStart or onResume
     * performs the reload later.
     */
    override fun onParentRefresh() { needsReload = true; if (!isViewBound()) return; if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) { page = 1; loadPage(false) } }
    override fun loadData() = loadPage()
    private fun notifyParent() { (parentFragment as? MineActionListener ?: activity as? MineActionListener)?.onAction() }
    private fun refreshIfOwn() { if (isOwnProfile && tab in TAB_KEYS && isViewBound()) { page = 1; if (tab == "WORKS") notifyParent(); loadPage(false) } }
    fun setPrivacyHidden(hidden: Boolean) { privacyHidden = hidden; if (isViewBound()) if (hidden) showPrivacyPlaceholder() else updateVisibility() }

    fun loadPage(withLoading: Boolean = true) {
        // Private lists never reach the view model and show the placeholder instead.
        if (privacyHidden && tab in TAB_KEYS) return showPrivacyPlaceholder()

        if (withLoading && page == 1 && tab in TAB_KEYS) showLoading()
        // Server tabs request pages of 20. Other tab names fall back to ListType.WORKS when they
        // don't parse, and render the provider's sections straight away.
        when (tab) { "WORKS" -> viewModel.requestHomeWorks(page, 20, userId); "LIKES" -> viewModel.requestHomeLikes(page, 20, userId); "COLLECTS" -> viewModel.requestHomeCollects(page, 20, userId); else -> { val type = runCatching { ListType.valueOf(tab) }.getOrDefault(ListType.WORKS); val data = MineRedesignSectionsProvider.sectionsByType()[type].orEmpty().map { MineWorksItem.fromWorkItem(it, null) }; adapter.replaceItems(data); if (data.isEmpty()) showEmpty() else showContent() } }
    }

    private fun applyList(list: List<DynamicListBean>?) {
        if (privacyHidden && tab in TAB_KEYS) return showPrivacyPlaceholder()
        needsReload = false; updateVisibility()
        // The check runs on every non-null page. For example, with deletedIds {5}, any page that
        // has no bean matching 5 empties the set.
        if (list != null && deletedIds.isNotEmpty() && deletedIds.none { id -> list.any { it.matchesWork(id) } }) deletedIds.clear()

        val pageItems = list.orEmpty().filterNot { isDeletedWork(it) }.map { MineWorksItem.fromDynamicBean(it) }
        val items = pageItems.toMutableList()
        // The owner's first page starts with the locally saved publish draft
        if (page == 1 && shouldLoadDraft()) { PublishDraftCache.getFirstDraft()?.let { items.add(0, MineWorksItem.fromDraft(it, items.firstOrNull()?.authorName, items.firstOrNull()?.authorAvatarUrl)) } }
        if (page == 1) {
            adapter.replaceItems(items)
            if (items.isEmpty()) showEmpty() else showContent()
            binding.smartRefreshLayout.finishRefresh()
        } else {
            // Rolling the page back lets the next pull-up ask for the same page number again.
            if (items.isEmpty()) { page--; binding.smartRefreshLayout.finishLoadMoreWithNoMoreData(); } else { adapter.appendItems(items); binding.smartRefreshLayout.finishLoadMore() }
        }
        // Uses the raw server count before filtering and without the draft. For example, 20
        // returned with 3 filtered out still allows more pages.
        binding.smartRefreshLayout.setNoMoreData(list.orEmpty().size < 20)
    }

    private fun updateVisibility() { if (isViewBound()) { val hide = privacyHidden && tab in TAB_KEYS; binding.recyclerView.visibility = if (hide) View.GONE else View.VISIBLE; binding.ivPrivacy.visibility = if (hide) View.VISIBLE else View.GONE } }
    /**
     * Empties the list and stops both refresh and load-more. setNoMoreData(false) lets load-more
     * work again once data is visible.
     */
    private fun showPrivacyPlaceholder() { showContent(); adapter.replaceItems(emptyList()); updateVisibility(); binding.smartRefreshLayout.finishRefresh(); binding.smartRefreshLayout.finishLoadMore(); binding.smartRefreshLayout.setNoMoreData(false) }
    private fun shouldLoadDraft() = isOwnProfile && tab == "WORKS"
    /**
     * A bean matches if any of its four ids equals the deleted id.
     */
    private fun DynamicListBean.matchesWork(workId: Int) = this.id == workId || content_id == workId || tieId == workId || getTopicId() == workId
    private fun isDeletedWork(data: DynamicListBean) = deletedIds.any { data.matchesWork(it) }
    /**
     * Handles reloads that arrive after onStart ran, such as actions while the fragment stayed
     * started.
     */
    override fun onResume() { super.onResume(); if (needsReload) refreshIfOwn() }
    /**
     * A reload requested while the fragment was stopped runs here. It loads page 1 itself, since
     * the lifecycle is not yet STARTED during onStart and onParentRefresh would skip it.
     */
    override fun onStart() { super.onStart(); if (needsReload && isViewBound()) { page = 1; loadPage(false) } }

    /**
     * Strips "@" and trims, so "@ Ann " looks for "Ann" in the userTxt JSON array. Reads "userid",
     * then "user_id", and keeps only a positive id. Parse errors or no match give null.
     */
    private fun findMentionedUserId(item: MineWorksItem, mention: String) = runCatching { val name = mention.removePrefix("@").trim(); val array = JSONArray(item.userTxt.orEmpty()); for (index in 0 until array.length()) { val obj = array.optJSONObject(index) ?: continue; if (obj.optString("name") == name) { obj.optInt("userid", obj.optInt("user_id", 0)).takeIf { it > 0 }?.let { return@runCatching it } } }; null }.getOrNull()
}
