/*
 * Shows a paged, pull-to-refresh list of groups, filtered by a tab and an optional search keyword.
 * Tab taps and the search button both call the refresh layout's autoRefresh. Its refresh and
 * load-more callback runs initData, which asks the view model for the list using the current
 * keyword, tab and page. The observed groupList result is then handed to the adapter through
 * bindPagedData. Item taps and the publish button open other screens, first through
 * redirectSelfProfile and otherwise through an explicit Intent.
 */
package com.ixtezo.huiying.ui.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import app.dynamic.GroupDynamicAdapter
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.databinding.ActivityGroupBinding
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectActivity
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.group.viewmodel.GroupViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class GroupActivity : BaseListActivity<ActivityGroupBinding, GroupViewModel>(), OnItemClickListener {

    /**
     * The "type" extra, or -1 when it is absent. It configures the adapter and decides whether the
     * tab and search bar are shown.
     */
    private val typeLazy by lazy { intent.getIntExtra("type", -1) }

    private val adapterLazy by lazy { GroupDynamicAdapter(getType(), false) }

    /**
     * Starts at -1 so that the selectTab(2) call in initView is not skipped by the equality guard
     * in selectTab.
     */
    var selectedTab: Int = -1

    /**
     * Updated on every edit, but only read when a request is made, so typing alone never reloads
     * the list.
     */
    var keyword: String? = null

    override fun getNormalViewId(): Int {
        return R.id.smart_refresh_layout
    }

    override fun initObservers() {
        viewModel.groupList.observe(this) {
            // Each emission from the view model is pushed into the same adapter and refresh
            // layout.
            bindPagedData(binding.smartRefreshLayout, getAdapter(), it)
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            // Tab 2 highlights thirdButton and tab 3 highlights firstButton, as mapped in
            // selectTab.
            R.id.tv_recommend -> selectTab(2)

            R.id.tv_new -> selectTab(3)

            //搜索
            R.id.tv_search -> finishRefresh()

            //发布
            R.id.tv_publish -> {
                val bundle = bundleOf("position" to 2)
                // The Intent below is built only when redirectSelfProfile returns false.
                if (!redirectSelfProfile(SelectProjectActivity::class.java, bundle)) {
                    val context = findActivity()
                    val target: Context = context ?: this
                    val intent = Intent(target, SelectProjectActivity::class.java)
                    intent.putExtras(bundle)
                    // NEW_TASK is added only on the fallback path, where findActivity returned
                    // null and this activity is used as the context.
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    target.startActivity(intent)
                }
            }
        }
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's id is passed as the "id" extra to the group home screen.
        val bundle = bundleOf("id" to getAdapter().getItem(position).id)
        if (!redirectSelfProfile(GroupHomeActivity::class.java, bundle)) {
            val context = findActivity()
            val target: Context = context ?: this
            val intent = Intent(target, GroupHomeActivity::class.java)
            intent.putExtras(bundle)
            if (context == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            target.startActivity(intent)
        }
    }

    private fun getAdapter(): GroupDynamicAdapter {
        return adapterLazy
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "全部圈子")
        binding.activity = this
        // The tab and search container is visible only when no type extra was given.
        binding.llContainer.visibility = if (getType() == -1) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = getAdapter()
        getAdapter().setOnItemClickListener(this)
        // Because selectedTab is still -1 here, this call goes through and triggers the first
        // load.
        selectTab(2)

        binding.etKeyword.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming drops every character up to and including the space, which covers
                // leading and trailing control characters too.
                keyword = s.toString().trim { it <= ' ' }
            }
        })

        // Refresh and load-more share initData, so they differ only in the page value read at call
        // time.
        bindRefreshAndLoadMore(binding.smartRefreshLayout) { initData() }

    }

    override fun initData() {
        // The last argument is always 0 on this screen.
        viewModel.requestGroupList(keyword, selectedTab, currentPage, 0)
    }

    private fun getType(): Int {
        return typeLazy
    }

    private fun finishRefresh() {
        if (keyword.isNullOrEmpty()) {
            binding.smartRefreshLayout.autoRefresh()
            return
        } else {
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    private fun selectTab(tab: Int) {
        // Tapping the tab that is already active neither reloads the list nor resets it.
        if (selectedTab == tab) return
        selectedTab = tab
        binding.thirdButton.isSelected = tab == 2
        binding.firstButton.isSelected = tab == 3
        binding.smartRefreshLayout.autoRefresh()
    }
}
