/*
 * Shows a paged list of partners for the user whose id came in through newInstance, with
 * pull-to-refresh and load-more driven by the base fragment's page counter. Requests go to
 * PartnerViewModel, and its LiveData results come back through initObserver into the adapter. A
 * privacy flag, set through updatePrivacy, stops loading, empties the list and swaps the list for
 * a privacy image. Item clicks either open a detail dialog or toggle an item's show status. The
 * position clicked is kept so the later status reply can update that row.
 */
package com.ixtezo.huiying.ui.userinfo.fragment

import ui.adapter.PartnerListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseVmFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerBean
import com.ixtezo.huiying.databinding.FragmentUserInfoPartnerBinding
import com.ixtezo.huiying.ui.dynamic.dialog.PartnerDetailDialog
import com.ixtezo.huiying.ui.dynamic.viewmodel.PartnerViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import mine.MineActionListener
import mine.MineStateListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class UserInfoPartnerFragment : BaseVmFragment<FragmentUserInfoPartnerBinding, PartnerViewModel>()
    , OnItemChildClickListener, MineStateListener {
    /**
     * Falls back to 0 when the fragment was built without arguments or without an "id" entry.
     */
    private val userId by lazy { arguments?.getInt("id")?:0 }
    private val adapter by lazy { PartnerListAdapter() }
    /**
     * Written on each item click and read when the group status reply arrives, so that reply
     * applies to the last row clicked.
     */
    private var clickedPosition = 0
    private var privacy = false
    /**
     * Kept outside the view so a visibility change that arrives before initView is still applied
     * when the refresh layout is set up.
     */
    private var isRefreshEnable = true
    companion object {
        fun newInstance(
            id: Int,
        ): UserInfoPartnerFragment {
            return UserInfoPartnerFragment().apply {
                arguments = bundleOf("id" to id)
            }
        }
    }


    override fun loadData() {
        // While privacy is on, no request is sent; the list is emptied and the refresh animations
        // are stopped instead.
        if(privacy){
            clearList()
            return
        }
        getViewModel().requestPartnerList(0, getPage(), userId)
    }

    @SingleClick
    override fun onItemChildClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        clickedPosition = position
        val data = adapter.getItem(position) as PartnerBean
        // Only the container and the switch trigger requests; clicks on other child views just
        // record the position.
        if (view.id == R.id.cl_container) {
            getViewModel().requestPartnerDetail(data.id)
        }else if (view.id == R.id.iv_switch) {
            getViewModel().requestChangeGroupStatus(data.id)
        }
    }


    private fun updateVisible(){
        // The binding cannot be used before the view exists, so calls made earlier only take
        // effect through initView's own call.
        if(!isViewCreated()){
            return
        }
        getBinding().recyclerView.visibility = if(privacy) View.GONE else View.VISIBLE
        getBinding().ivPrivacy.visibility = if(privacy) View.VISIBLE else View.GONE
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().recyclerView.itemAnimator = null
        getBinding().recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull resets to page 1 and also tells the host, through dispatchAction, before
                // reloading.
                setPage(1)
                dispatchAction()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, on page 2 a load-more asks for page 3 with the same user id.
                setPage(getPage() + 1)
                loadData()
            }
        })
        getBinding().smartRefreshLayout.setEnableRefresh(isRefreshEnable)
        getBinding().smartRefreshLayout.setEnableLoadMore(true)
        getBinding().smartRefreshLayout.setEnableOverScrollDrag(false)
        updateVisible()
    }



    override fun initObserver() {
        getViewModel().loading.observe(this) {
            updatePrivacy(it)
        }
        getViewModel().partnerPage.observe(this) {
            // Pages that arrive after privacy was turned on are dropped rather than shown.
            if(privacy){
                clearList()
                return@observe
            }
            updateVisible()
            loadResponse(getBinding().smartRefreshLayout, adapter, it)
        }
        getViewModel().partnerDetail.observe(this) {
            showDetail(it)
        }
        getViewModel().groupStatus.observe(this) {
            // Flip the show status of the item whose switch was clicked
            (adapter.getItem(clickedPosition) as PartnerBean).let {
                it.let {
                    // Any value other than 1 becomes 1, so 0 becomes 1 and 2 also becomes 1.
                    it.show_status = if (it.show_status == 1) 0 else 1
                    adapter.notifyItemChanged(clickedPosition)
                }
            }
        }
    }

    fun updatePrivacy(privacy: Boolean) {
        // Stored before the view check so that later loadData calls and initView honor it.
        this.privacy = privacy
        if(!isViewCreated()){
            return
        }
        if(privacy){
            clearList()
        }else{
            updateVisible()
        }

    }



    private fun showDetail(data: PartnerBean) {
        PartnerDetailDialog.newInstance(data).showInFragmentDefault(this)
    }

    override fun getRefreshLayoutId(): Int {
        return R.id.smart_refresh_layout
    }


    // Notifies the hosting fragment, or else the activity, that a refresh was pulled
    private fun dispatchAction(){
        // The parent fragment takes precedence; when both listen, only the parent fragment is
        // called.
        if(parentFragment is MineActionListener){
            (parentFragment as MineActionListener).onAction()
        }else if(activity is MineActionListener){
            (activity as MineActionListener).onAction()
        }
    }


    private fun clearList() {
        hideLoading()
        adapter.setList(emptyList<Any>())
        updateVisible()
        getBinding().smartRefreshLayout.finishRefresh()
        getBinding().smartRefreshLayout.finishLoadMore()
        // Resets the no-more-data state so that load-more works again once privacy is turned off.
        getBinding().smartRefreshLayout.setNoMoreData(false)
    }

    override fun onParentRefresh() {
        if(!isViewCreated()){
            return
        }
        // Reloads from page 1 without calling dispatchAction, so a refresh from the host does not
        // notify the host again.
        setPage(1)
        loadData()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        isRefreshEnable  = isVisible
        if(!isViewCreated()){
            return
        }
        getBinding().smartRefreshLayout?.setEnableRefresh(isVisible)
    }

}
