/*
 * Shows a paged list of groups for the id passed in the arguments, fetched through GroupViewModel
 * and bound into a refresh layout. Pull-to-refresh resets page to 1 and notifies a host
 * MineActionListener before loading, while load-more advances page. Each loadingState emission
 * sets privacy mode, which empties the list and swaps the recycler for a privacy image; while it
 * is on, loadData and arriving group lists only clear the list. Item clicks open a group home
 * screen, or for the group's owner an action sheet to dismiss or edit; a dismiss result triggers
 * autoRefresh.
 */
package ui.usergroup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseVmFragment
import bundle.BundleBuilder
import app.callback.DialogListener
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.bean.SheetActionBean
import com.ixtezo.huiying.databinding.FragmentUserInfoGroupBinding
import com.ixtezo.huiying.ui.common.dialog.SheetActionDialog
import com.ixtezo.huiying.ui.group.GroupHomeActivity
import com.ixtezo.huiying.ui.group.activity.GroupEditActivity
import com.ixtezo.huiying.ui.group.viewmodel.GroupViewModel
import com.ixtezo.huiying.utils.UserSession
import app.dialog.MessageDialog
import ui.adapter.GroupListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import mine.MineActionListener
import mine.MineStateListener
import app.richtext.findActivity
import app.richtext.redirectSelfProfile
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class UserGroupFragment : BaseVmFragment<FragmentUserInfoGroupBinding, GroupViewModel>(),
    OnItemChildClickListener, MineStateListener {

    /**
     * Missing arguments or a missing "id" key give 0, which is passed as the last argument of
     * requestGroupList.
     */
    private val groupId: Int by lazy { arguments?.getInt("id") ?: 0 }
    private val adapter: GroupListAdapter by lazy { GroupListAdapter() }
    /**
     * Holds the last value from onVisibilityChanged and is read in initView to set
     * pull-to-refresh, so a fragment hidden before its view exists starts with refresh off.
     */
    private var loadMoreEnabled = true
    override fun getRefreshLayoutId(): Int = R.id.smart_refresh_layout

    companion object {
        /**
         * The key "id" written here is the one groupId reads back.
         */
        fun newInstance(id: Int): UserGroupFragment {
            return UserGroupFragment().apply {
                arguments = BundleBuilder.build("id" to id)
            }
        }
    }

    /**
     * Can be set before the view exists; setPrivacyMode stores it and refreshVisibility applies it
     * once binding is available.
     */
    private var privacyMode = false

    override fun loadData() {
        if (privacyMode) {
            clearList()
            return
        }
        // The null and 4 are passed through unchanged; page is base-class state, set to 1 on
        // refresh and incremented on load more.
        viewModel.requestGroupList(null, 4, page, groupId)
    }

    override fun observeViewModel() {
        // A true emission clears the list and shows the privacy image, and a false one restores
        // the recycler.
        viewModel.loadingState.observe(this) { visible ->
            setPrivacyMode(visible)
        }
        viewModel.groupList.observe(this) {
            // A response that arrives after privacy mode turned on is dropped, so old data never
            // appears behind the privacy image.
            if (privacyMode) {
                clearList()
                return@observe
            }
            // The recycler is made visible before bindPage fills the adapter for the current page.
            refreshVisibility()
            bindPage(binding.smartRefreshLayout, adapter, it)
        }

        viewModel.dismissMessage.observe(this) {
            // autoRefresh leads to onRefresh, which resets page to 1 and reloads, so the dismissed
            // group leaves the list.
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page is reset before loadData so the request starts from the first page.
                page = 1
                notifyHost()
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so loadData asks for the next page.
                page++
                loadData()
            }
        })

        // Pull-to-refresh follows loadMoreEnabled, while load-more is always enabled.
        binding.smartRefreshLayout.setEnableRefresh(loadMoreEnabled)
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setEnableOverScrollDrag(false)
        refreshVisibility()
    }

    fun setPrivacyMode(privacy: Boolean) {
        privacyMode = privacy
        if (!isBindingAvailable()) {
            return
        }
        if (privacy) {
            clearList()
        } else {
            refreshVisibility()
        }
    }

    fun confirmDismiss(bean: GroupBean) {
        // The button texts are swapped, so the cancel callback carries the dismissal.
        MessageDialog.newInstance()
            .setTitle("郑重提醒")
            .setMessage("圈子一经解散，无法还原，请慎重考虑，您确定要解散圈子吗？")
            .setCancelText("确定")
            .setConfirmText("取消")
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onCancel() {
                    // The dismiss result comes back through dismissMessage, which refreshes the
                    // list.
                    viewModel.requestGroupDismiss(bean.id)
                }

                override fun onConfirm() {
                }
            })
            .showInFragmentDefault(this)
    }

    fun clearList() {
        // Finishing both refresh and load-more stops any spinner left by a pending request, and
        // setNoMoreData(false) lets load-more fire again after privacy mode ends.
        resetPaging()
        adapter.setList(emptyList<Any>())
        refreshVisibility()
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        binding.smartRefreshLayout.setNoMoreData(false)
    }

    fun showMoreActions(bean: GroupBean) {

        // Only the group's owner gets the sheet; for anyone else the tap does nothing.
        if (UserSession.getUserId() == bean.user?.id) {
            val list = arrayListOf(
                SheetActionBean("解散圈子", R.drawable.ic_dismiss_group, 0),
                SheetActionBean("修改资料", R.drawable.ic_edit, 1),
            )
            SheetActionDialog.newInstance(SheetActionBean("取消", R.drawable.ic_common_close, 2),
                list)
                .showInFragmentDefault(this, object : DialogListener {
                    override fun onDialog(result: Any, position: Int) {
                        if (result !is SheetActionBean)
                            return
                        // Type 0 dismisses and 1 edits; the cancel entry has type 2 and matches no
                        // branch, so it only closes the sheet.
                        when (result.type) {
                            0 -> {
                                confirmDismiss(bean)
                            }

                            1 -> {
                                val bundle = BundleBuilder.build("bean" to bean)
                                var context: Context = requireActivity()
                                // When redirectSelfProfile returns false, the activity is started
                                // directly. FLAG_ACTIVITY_NEW_TASK is added only when no Activity
                                // is found, because starting from a non-Activity context needs it.
                                if (!context.redirectSelfProfile(
                                        GroupEditActivity::class.java,
                                        bundle
                                    )
                                ) {
                                    val activityContext = context.findActivity()
                                    if (activityContext != null) {
                                        context = activityContext
                                    }
                                    val intent = Intent(context, GroupEditActivity::class.java)
                                    intent.putExtras(bundle)
                                    if (activityContext == null) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast expects every adapter item to be a GroupBean.
        val bean = this.adapter.getItem(position) as GroupBean
        when (view.id) {
            R.id.cl_container -> {
                val bundle = BundleBuilder.build("id" to bean.id)
                var context: Context = requireActivity()
                // Same launch path as the edit action: redirect first, then a direct start with
                // the new-task flag only when no Activity context exists.
                if (!context.redirectSelfProfile(GroupHomeActivity::class.java, bundle)) {
                    val activityContext = context.findActivity()
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val intent = Intent(context, GroupHomeActivity::class.java)
                    intent.putExtras(bundle)
                    if (activityContext == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.iv_more_action -> {
                showMoreActions(bean)
            }
        }
    }

    /**
     * Reloads the first page like onRefresh but does not call notifyHost.
     */
    override fun onParentRefresh() {
        if (!isBindingAvailable()) {
            return
        }
        page = 1
        loadData()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        loadMoreEnabled = visible
        if (isBindingAvailable()) {
            binding.smartRefreshLayout.setEnableRefresh(visible)
        }
    }

    fun notifyHost() {
        (parentFragment as? MineActionListener ?: activity as? MineActionListener)?.onAction()
    }

    fun refreshVisibility() {
        if (!isBindingAvailable()) {
            return
        }
        // The recycler and the privacy image always take opposite visibility.
        binding.recyclerView.visibility = if (privacyMode) View.GONE else View.VISIBLE
        binding.ivPrivacy.visibility = if (privacyMode) View.VISIBLE else View.GONE
    }
}
