/*
 * Shows the friend list grouped by first letter, in one of two modes set by the KEY_SELECT_FRIEND
 * extra. In normal mode a header with a friend-request badge opens NewFriendActivity, a row tap
 * opens ChatActivity, and delete asks for confirmation first. In select mode there is no header,
 * and the tapped friend is returned as the activity result. initData asks AddressBookViewModel for
 * data. The observers registered in initObservers then fill the adapter, update the badge and drop
 * deleted rows.
 */
package com.ixtezo.huiying.ui.message.activity

import app.chat.adapter.AddressBookAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.bean.FriendListBean
import com.ixtezo.huiying.databinding.ActivityAddressBookBinding
import com.ixtezo.huiying.databinding.HeaderAddressBookBinding
import com.ixtezo.huiying.ui.message.viewmodel.AddressBookViewModel
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.redirectSelfProfile

/**
 * 通讯录详情
 */
class AddressBookActivity : BaseVMActivity<ActivityAddressBookBinding, AddressBookViewModel>(), OnItemChildClickListener {

    companion object {
        const val KEY_SELECT_FRIEND = "extra_select_friend"
    }

    /**
     * This is false when the extra is absent, which gives the full address book with header, badge
     * and delete.
     */
    private val selectMode by lazy { intent.getBooleanExtra(KEY_SELECT_FRIEND, false) }

    private val mAdapter by lazy { AddressBookAdapter() }

    /**
     * This is inflated with the RecyclerView as parent for layout params but is not attached; only
     * addHeaderView in initView puts it in the list.
     */
    private val headerBinding by lazy { HeaderAddressBookBinding.inflate(layoutInflater, binding.recyclerView, false) }

    override fun initObservers() {
        if (!selectMode) {
            // This is observed only outside select mode, the only mode in which the header is
            // added.
            viewModel.getRedDot().observe(this) { redDot ->
                // 好友申请红点
                if (redDot != 0) {
                    headerBinding.tvFriendApplyDot.isVisible = true
                    // Counts above 99 are capped, so 150 shows "99+" and 7 shows "7".
                    headerBinding.tvFriendApplyDot.text = if (redDot!! > 99) "99+" else redDot.toString()
                } else {
                    headerBinding.tvFriendApplyDot.isVisible = false
                }
            }
        }
        // 等到好友列表首字母分组数据
        viewModel.getFriendList().observe(this) { friendGroupList ->
            val mutableList = mutableListOf<FriendBean>()
            // This flattens the groups, and each FriendBean is stamped with its group's
            // firstLetter. For example, groups A{x, y} and B{z} become [x(A), y(A), z(B)]. Items
            // of other types and groups with a null list add nothing.
            friendGroupList!!.filterIsInstance<FriendListBean>().forEach { friendGroup ->
                val firstLetter = friendGroup.firstLetter
                friendGroup.list?.forEach { friendBean ->
                    friendBean.firstLetter = firstLetter
                    mutableList.add(friendBean)
                }
            }
            // This replaces the whole data list, so a refresh rebuilds every row.
            mAdapter.setList(mutableList)
        }

        // 删除好友成功，移除item
        viewModel.getRemovedPosition().observe(this) { position ->
            mAdapter.removeAt(position!!)
            // The rows below compare their letter with a new row above; removeAt's rebind stops one row short under the header.
            mAdapter.notifyItemRangeChanged(position + mAdapter.headerLayoutCount, mAdapter.data.size - position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(binding.titleBar, if (selectMode) "选择@的好友" else "通讯录")
        setupStatusBar(binding.titleBar.root)

        // 列表
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
            // This ends the refresh animation after a fixed 2 second delay, whether or not the
            // requests have returned.
            it.finishRefresh(2000)
        }
        // 添加 header
        if (!selectMode) {
            // In select mode no header is added, so headerLayoutCount stays 0 there.
            mAdapter.addHeaderView(headerBinding.root)
            headerBinding.root.setOnClickListener {
                // The badge is hidden at once on tap; a later red-dot value from the view model
                // can show it again.
                headerBinding.tvFriendApplyDot.isVisible = false
                // A false result means redirectSelfProfile did not handle the navigation. The
                // intent is then started from the found activity, or from this one, with
                // FLAG_ACTIVITY_NEW_TASK added only when none was found.
                if (!redirectSelfProfile(this, NewFriendActivity::class.java, null)) {
                    val foundActivity = findActivity(this)
                    val activity = foundActivity ?: this
                    val intent = Intent(activity, NewFriendActivity::class.java)
                    if (foundActivity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        if (!selectMode) {
            // The friend-request count is fetched only in normal mode, matching the badge
            // observer.
            viewModel.requestFriendApplyRedDot()
        }
        viewModel.requestFriendList()
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes mAdapter's data. The same value goes to requestDeleteFriend and later
        // returns through getRemovedPosition for removeAt.
        val bean = mAdapter.getItem(position) as FriendBean
        if (selectMode) {
            // In select mode only the row container reacts; taps on tv_delete or other children
            // are ignored.
            if (view.id == R.id.ll_container) {
                finishWithFriend(bean)
            }
            return
        }
        when (view.id) {
            R.id.ll_container -> {
                val id = bean.user?.id
                val title = bean.user?.nickname
                // The id and nickname are both null when the friend has no user object.
                val bundle = bundleOf(
                    "id" to id,
                    "title" to title,
                )

                if (!redirectSelfProfile(this, ChatActivity::class.java, bundle)) {
                    val foundActivity = findActivity(this)
                    val activity = foundActivity ?: this
                    val intent = Intent(activity, ChatActivity::class.java)
                    bundle?.run { intent.putExtras(this) }
                    if (foundActivity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                }

            }

            R.id.tv_delete -> {
                // The row is not removed here; removal happens in the getRemovedPosition observer
                // once the view model reports the position.
                confirmDelete(bean.id, position)
            }
        }

    }

    private fun confirmDelete(id: Int, position: Int) {
        MessageDialog.newInstance()
            .setMessage("确定删除该好友吗？")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() {
                    // The delete request is sent only on confirm; dismissing the dialog leaves the
                    // friend in place.
                    viewModel.requestDeleteFriend(id, position)
                }
            })
            .showInActivity(this)
    }

    private fun finishWithFriend(bean: FriendBean) {
        val nickname = bean.user?.nickname
        // A friend with a null or blank nickname cannot be chosen: the tap does nothing and the
        // screen stays open.
        if (nickname.isNullOrBlank()) {
            return
        }
        val intent = Intent()
            .putExtra("bean", bean)
        setResult(RESULT_OK, intent)
        finish()
    }


}
