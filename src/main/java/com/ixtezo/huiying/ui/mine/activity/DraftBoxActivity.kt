/*
 * Shows saved publish drafts from DraftBoxViewModel with pull-to-refresh and no load-more. A
 * refresh calls initData, which asks the view model to load. The drafts observer then ends the
 * refresh, replaces the adapter list and switches between the empty state and the normal state. A
 * tap on a row opens the draft in an editor chosen by publishType, with draft_id passed so the
 * editor can restore it. A tap on the delete icon asks for confirmation, then calls the view model
 * and posts a refresh event for the mine page.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapters.DraftBoxAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.EventBusBean
import com.ixtezo.huiying.bean.PublishDraftBean
import com.ixtezo.huiying.databinding.ActivityDraftBoxBinding
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectPublishActivity
import com.ixtezo.huiying.ui.mine.viewmodel.DraftBoxViewModel
import app.dialog.MessageDialog
import app.richtext.findActivity
import app.richtext.interceptStartActivity
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class DraftBoxActivity : BaseListActivity<ActivityDraftBoxBinding, DraftBoxViewModel>() , OnItemChildClickListener {
    private val draftAdapter by lazy { DraftBoxAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(binding.titleBar, "草稿箱", backgroundColor = R.color.mine_redesign_page_bg)
        setupImmersionBar(binding.titleBar.root)
        // Hiding the banner only changes this view, and nothing here stores it, so it shows again
        // when the activity is recreated.
        binding.draftBoxCloseIcon.setOnClickListener {
            binding.layoutShow.visibility = View.GONE
        }
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        binding.recyclerView.adapter = draftAdapter
        draftAdapter.setOnItemChildClickListener(this)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.bindRefreshCallback { initData() }
        // The loading state stays until the first drafts emission replaces it with the empty state
        // or the normal state.
        showLoadingState()
    }

    override fun initData() {
        viewModel.loadDrafts()
    }

    override fun getNormalViewId(): Int = R.id.smart_refresh_layout

    override fun initObservers() {
        viewModel.drafts.observe(this) { drafts ->
            binding.smartRefreshLayout.finishRefresh()
            draftAdapter.setList(drafts)
            // An empty list shows the empty state, and any drafts show the list.
            if (drafts.isEmpty()) showEmptyState() else showNormalState()
        }
    }

    private fun openDraft(bean: PublishDraftBean) {
        // Drafts of type 6 open VqaAskActivity with only the draft id, and every other type opens
        // SelectProjectPublishActivity with media and cover data.
        if (bean.publishType == 6) {
            val bundle = bundleOf(
                "draft_id" to bean.id
            )
            // The intent is built and started here only when interceptStartActivity returns false.
            if (!interceptStartActivity(VqaAskActivity::class.java, bundle)) {
                val activity = findActivity()
                val context = activity ?: this
                val intent = Intent(context, VqaAskActivity::class.java)
                intent.putExtras(bundle)
                // Starting from a non-activity context needs a new task
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            return
        }
        val bundle = bundleOf(
            "draft_id" to bean.id,
            "list" to ArrayList(bean.mediaPaths),
            "type" to bean.publishType,
            "live_video_list" to ArrayList(bean.liveVideoPaths),
            "cover" to (bean.firstFrameCoverPath ?: bean.coverPath)
        )
        if (!interceptStartActivity(SelectProjectPublishActivity::class.java, bundle)) {
            val activity = findActivity()
            val context = activity ?: this
            val intent = Intent(context, SelectProjectPublishActivity::class.java)
            intent.putExtras(bundle)
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun confirmDelete(bean: PublishDraftBean) {
        MessageDialog.newInstance()
            .setTitle("提示")
            .setMessage("确定删除这条草稿吗？")
            .setCancelText("删除", R.color.theme_text_primary)
            .setConfirmText("取消", R.color.c_eaeced)
            .setCallback(object : MessageDialog.ButtonListener {
                override fun onCancel() {
                    deleteDraft(bean)
                }

                override fun onConfirm() = Unit
            })
            .showInActivity(this)
    }

    private fun deleteDraft(bean: PublishDraftBean) {
        viewModel.deleteDraft(bean.id)
        // The event and the toast go out right after the view model call, without waiting for any
        // result from it.
        EventBus.getDefault().post(EventBusBean("refresh_mine_page"))
        showToast("已删除")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position that no longer maps to an item yields null, and the click is ignored.
        val bean = draftAdapter.getItemOrNull(position) ?: return
        when (view.id) {
            R.id.iv_delete -> confirmDelete(bean)
            R.id.cl_draft_container -> openDraft(bean)
        }
    }
}
