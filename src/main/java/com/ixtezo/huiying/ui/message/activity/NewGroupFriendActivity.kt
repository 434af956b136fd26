/*
 * Shows one page of new group-member entries and lets the user open either the group's home or the
 * member's profile. initData requests the list. The groupFriendList observer stops any refresh or
 * load-more indicator, keeps load-more disabled and hands the entries to bindListData. Row and
 * child taps resolve an id from a nested object or its flat field and navigate only for a positive
 * id.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.Intent
import android.os.Bundle
import app.chat.adapter.NewGroupFriendAdapter2
import app.richtext.NavigationKt
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.AddNewFriendsBean
import com.ixtezo.huiying.databinding.ActivityNewGroupFriendBinding
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.message.viewmodel.NewGroupFriendViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import androidx.core.os.bundleOf

class NewGroupFriendActivity :
    BaseListActivity<ActivityNewGroupFriendBinding, NewGroupFriendViewModel>() {

    val adapter: NewGroupFriendAdapter2 by lazy { NewGroupFriendAdapter2() }

    override fun initData() {
        viewModel.requestGroupFriendNew()
    }

    override fun initObservers() {
        viewModel.groupFriendList.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // Load-more is switched off again after every result, so pull-to-refresh is the only
            // way to reload.
            binding.smartRefreshLayout.setEnableLoadMore(false)
            bindListData(adapter, it.data)
        }
    }

    override fun getNormalViewId(): Int = R.id.smart_refresh_layout

    override fun getEmptyIconRes(): Int = R.drawable.ic_empty_data

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(binding.titleBar, "新增圈友")
        setupStatusBar(binding.titleBar.root)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setEnableLoadMore(false)
        adapter.setOnItemClickListener { _, _, position ->
            openGroupHome(adapter.getItem(position) as AddNewFriendsBean)
        }
        // Any child view the adapter registers for clicks opens the profile, because the view id
        // is not checked.
        adapter.setOnItemChildClickListener { _, _, position ->
            openUserProfile(adapter.getItem(position) as AddNewFriendsBean)
        }
        // The indicator started here is closed by the groupFriendList observer, not by this
        // callback.
        bindRefreshCallback(binding.smartRefreshLayout) { initData() }
    }

    fun openGroupHome(bean: AddNewFriendsBean) {
        // The nested quanzi id takes precedence over quanzi_id; a result of 0 or less, such as
        // quanzi null and quanzi_id 0, skips navigation.
        val groupId = bean.quanzi?.id ?: bean.quanzi_id
        if (groupId > 0) {
            val bundle = bundleOf("id" to groupId)
            if (!NavigationKt.redirectSelfProfile(
                    this,
                    GroupHomeActivity::class.java,
                    bundle
                )
            ) {
                // Starts from the activity NavigationKt finds, or from this activity with
                // FLAG_ACTIVITY_NEW_TASK when none is found.
                val activity = NavigationKt.findActivity(this)
                val context = activity ?: this
                val intent = Intent(context, GroupHomeActivity::class.java)
                    .putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    fun openUserProfile(bean: AddNewFriendsBean) {
        // user_id is read only when user or its id is null.
        val userId = bean.user?.id ?: bean.user_id
        if (userId > 0) {
            val bundle = bundleOf("id" to userId)
            if (!NavigationKt.redirectSelfProfile(
                    this,
                    OtherUserProfileActivity::class.java,
                    bundle
                )
            ) {
                val activity = NavigationKt.findActivity(this)
                val context = activity ?: this
                val intent = Intent(context, OtherUserProfileActivity::class.java)
                    .putExtras(bundle)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

}
