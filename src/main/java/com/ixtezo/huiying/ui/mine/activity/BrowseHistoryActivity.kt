/*
 * Lists the user's browse history as a paged feed and lets them like posts, open posts or authors,
 * clear the history, and read how long entries are kept. Requests go through the view model using
 * the current page from the base list screen; results arrive on observers, where starLiveData
 * feeds handleList, feedLiveData confirms a clear and topicLiveData carries a like result. The
 * adapter's item list is the shared state: paging, the like update and the clear check all read or
 * replace it. A like works in two steps: the tapped post is saved in praisedBean, and the later
 * result is applied only to that post.
 */
package com.ixtezo.huiying.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ActivityBrowseHistoryBinding
import com.ixtezo.huiying.ui.dynamic.activity.VoiceDynamicDetailActivity
import com.ixtezo.huiying.ui.dynamic.openDetail
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import app.dialog.MessageDialog
import app.dynamic.DynamicAdapter2
import app.richtext.findActivity
import app.richtext.getColorFromView
import app.richtext.interceptStartActivity

class BrowseHistoryActivity : BaseListActivity<ActivityBrowseHistoryBinding, DynamicViewModel>(),
    OnItemChildClickListener {

    companion object

    private val adapter by lazy { DynamicAdapter2() }
    /**
     * Post whose like request is in flight, so the like result can update that post. At null no
     * post matches and the result is ignored.
     */
    private var praisedBean: DynamicListBean? = null

    override fun getNormalViewId(): Int = R.id.smart_refresh_layout

    override fun initData() {
        // Also used as the refresh and load-more callback, so it always asks for whatever page
        // currentPage holds at that moment.
        viewModel.requestBrowseHistory(currentPage, pageSize)
    }

    override fun initObservers() {
        viewModel.starLiveData.observe(this) { list ->
            handleList(list)
        }
        viewModel.feedLiveData.observe(this) {
            // After a clear, the list, the page counter and load-more are all reset so the next
            // pull starts from page 1 on an empty screen.
            currentPage = 1
            adapter.setList(emptyList())
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.setEnableLoadMore(false)
            showEmptyState()
            showToast("浏览记录已清空")
        }
        viewModel.topicLiveData.observe(this) { isPraise ->
            praisedBean?.let { bean ->
                praisedBean = null
                // praisedBean is cleared before the update, so a repeated result cannot change the
                // same post twice.
                bean.is_praise = isPraise
                // A result of 1 adds one like and anything else removes one, never going below
                // zero: a count of 0 with an unlike gives max(0, -1) = 0.
                bean.praise_num =
                    (bean.praise_num + if (isPraise == 1) 1 else -1).coerceAtLeast(0)
                // Found by identity rather than equality, so only the tapped object is redrawn,
                // and nothing happens if a refresh has already replaced it.
                val index = adapter.data.indexOfFirst { it === bean }
                if (index >= 0) adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = this.adapter.getItem(position) as DynamicListBean
        when (view.id) {
            R.id.cl_dynamic_container -> openDynamicDetail(bean)
            R.id.iv_avatar -> {
                // Falls back to user_id when the nested user is missing; the profile opens only
                // when is_real is non-zero and the id is positive.
                val userId = bean.user?.id ?: bean.user_id
                if ((bean.is_real != 0) && userId > 0) {
                    val bundle = bundleOf("id" to userId)
                    // 未被拦截时自行启动；没有 Activity 上下文时需新开任务栈
                    if (!interceptStartActivity(this, OtherUserProfileActivity::class.java, bundle)) {
                        val activity = findActivity(this)
                        val context: Context = activity ?: this
                        val intent = Intent(context, OtherUserProfileActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
            }

            R.id.tv_like_count -> {
                // Must be set before the request so the result observer knows which post to
                // update.
                praisedBean = bean
                viewModel.requestDynamicLike(bean.id, null, bean.is_praise)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.titleBar.also { titleBar ->
            setupTitleBar(
                titleBar,
                title = "浏览记录",
                rightIcon = R.drawable.ic_browse_history_info,
                backgroundColor = R.color.mine_redesign_page_bg
            )
            setupImmersionBar(titleBar.root)
            titleBar.ivSecondRightImg.apply {
                isVisible = true
                setImageResource(R.drawable.ic_browse_history_trash)
                imageTintList = ColorStateList.valueOf(getColorFromView(this, R.color.theme_text_primary))
                setOnClickListener {
                    confirmClearHistory()
                }
            }
            titleBar.ivRightImg.apply {
                imageTintList = ColorStateList.valueOf(getColorFromView(this, R.color.theme_text_primary))
                setOnClickListener {
                    showHistoryInfoDialog()
                }
            }
        }
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        // setSupportsChangeAnimations(false) above stops notifyItemChanged after a like from
        // flashing the row.
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        binding.smartRefreshLayout.bindRefreshAndLoadMore {
            initData()
        }
        // The loading state stays until handleList or the clear observer picks the normal, empty
        // or error state.
        showLoadingState()
    }

    private fun handleList(list: List<DynamicListBean>?) {
        if (list == null) {
            // A null list means the request failed; on a later page the counter steps back so the
            // next load-more asks for the same page again.
            if (currentPage == 1) showErrorState() else currentPage -= 1
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            return
        }
        if (currentPage == 1) {
            adapter.setList(list)
            if (list.isEmpty()) showEmptyState() else showNormalState()
            binding.smartRefreshLayout.finishRefresh()
        } else if (list.isEmpty()) {
            // An empty later page means the end was passed, so the counter steps back and the
            // footer shows no more data.
            currentPage -= 1
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addData(list)
            binding.smartRefreshLayout.finishLoadMore()
        }
        // A full page keeps load-more on and a short one turns it off: with a page size of 20, 20
        // items allow another load, 7 do not.
        binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
    }

    private fun confirmClearHistory() {
        // With nothing shown, only a toast appears and no dialog or delete request is made.
        if (adapter.data.isEmpty()) {
            showToast("暂无浏览记录")
            return
        }
        MessageDialog.create()
            .setTitle("提示")
            .setMessage("确定清空全部浏览记录吗？")
            .setCancelText("清空", R.color.theme_text_primary)
            .setConfirmText("取消", R.color.c_eaeced)
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onConfirm() = Unit
                // The cancel slot carries the clear label, so onCancel is the callback that sends
                // the delete request, and onConfirm does nothing.
                override fun onCancel() = viewModel.requestDeleteBrowseHistory()
            })
            .showInActivity(this)
    }

    private fun showHistoryInfoDialog() {
        MessageDialog.create()
            .setTitle("提示")
            .setMessage("仅保存最近30天的浏览记录。")
            .setCancelText("")
            .setConfirmText("我知道了")
            .setCallback(NoopConfirmListener)
            .showInActivity(this)
    }

    private fun openDynamicDetail(bean: DynamicListBean) {
        // The post id is used when positive, otherwise content_id; if both are zero or less
        // nothing opens. With id 0 and content_id 57 the id is 57.
        val dynamicId = (bean.id.takeIf { it > 0 } ?: bean.content_id).takeIf { it > 0 } ?: return
        // Type 2 opens the voice detail screen with that id; every other type goes to openDetail
        // along with the whole loaded list.
        when (bean.type) {
            2 -> {
                val bundle = bundleOf("id" to dynamicId)
                // 未被拦截时自行启动；没有 Activity 上下文时需新开任务栈
                if (!interceptStartActivity(this, VoiceDynamicDetailActivity::class.java, bundle)) {
                    val activity = findActivity(this)
                    val context: Context = activity ?: this
                    val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                    intent.putExtras(bundle)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            else -> openDetail(bean, adapter.data)
        }
    }

    /**
     * Serves as the callback for the information dialog, which needs no action beyond closing.
     */
    private object NoopConfirmListener : MessageDialog.ButtonListener {
        override fun onConfirm() = Unit
    }
}
