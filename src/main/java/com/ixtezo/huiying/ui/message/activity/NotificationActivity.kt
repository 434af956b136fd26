/*
 * Shows a paged list of system notifications and routes taps on a notification, or on text fields
 * inside it, to other screens. initView attaches the adapter and wires pull-to-refresh and
 * load-more to initData, which asks the view model for the current page. initObservers passes each
 * emitted page to bindPagedData together with the adapter and refresh layout. Child taps are
 * dispatched by view id, and whole-item taps by resolved card type and then notice type. Each
 * screen launch first tries redirectSelfProfile and builds its own Intent only when that call
 * returns false.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.chat.adapter.NoticeAdapter
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.databinding.ActivityNotificationBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.dynamic.openDetailByIdWithDefaults
import com.ixtezo.huiying.ui.message.viewmodel.NoticeViewModel
import com.ixtezo.huiying.ui.mine.activity.NorriTroCenterActivity
import com.ixtezo.huiying.ui.mine.creator.AccountStatusActivity
import com.ixtezo.huiying.utils.JumpHelper
import app.richtext.findActivity
import app.richtext.redirectSelfProfile

class NotificationActivity    : BaseListActivity<ActivityNotificationBinding, NoticeViewModel>(),
    OnItemClickListener , OnItemChildClickListener {
    override fun initObservers() {
        viewModel.noticeList.observe(this){
            bindPagedData(binding.smartRefreshLayout, adapter, it)

        }
    }

    override fun initData() {
        // The page number comes from the base class, and the result arrives through noticeList
        // rather than as a return value.
        viewModel.requestNoticeList(currentPage)
    }

    override fun getEmptyIconRes(): Int =
        R.drawable.ic_empty_data

    override fun getNormalViewId(): Int =
        R.id.smart_refresh_layout

    /**
     * Lazy, so initView, the observer and both click handlers all share one adapter instance.
     */
    private val adapter: NoticeAdapter by lazy {
        NoticeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupTitleBar(binding.titleBar, "回应系统通知")
        fitStatusBar(binding.titleBar.root)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        // Both refresh and load-more call initData, so the page requested is whatever currentPage
        // holds when the callback runs.
        bindRefreshAndLoadMore(binding.smartRefreshLayout) { initData() }
    }

    @SingleClick
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reads from this activity's NoticeAdapter rather than the generic adapter parameter, so
        // bean is typed; a position with no item returns quietly.
        val bean = this.adapter.getItemOrNull(position) ?: return
        when (view.id) {
            R.id.tv_work_title -> {
                // 跳转到作品详情
                if (bean.tie_id > 0) {
                    // A tie_id of zero or below means there is no linked work, so the tap does
                    // nothing.
                    openDetailByIdWithDefaults(this, bean.tie_id, true)
                }
            }

            // Both reason fields open the same rules screen.
            R.id.tv_audit_reason , R.id.tv_punish_reason -> {
                // 跳转到社区规则中心
                if (!redirectSelfProfile(this, NorriTroCenterActivity::class.java, null)) {
                    // Fallback launch: if no Activity is found, this activity starts the intent
                    // itself with FLAG_ACTIVITY_NEW_TASK added.
                    val activityContext = findActivity(this)
                    val launchContext = activityContext ?: this
                    val intent = Intent(launchContext, NorriTroCenterActivity::class.java)
                    // 没有找到 Activity 上下文时以新任务启动
                    if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }

            R.id.tv_punish_action -> {
                // 跳转到账号状态面板
                if (!redirectSelfProfile(this, AccountStatusActivity::class.java, null)) {
                    // Same fallback as the rules branch, but targeting the account status screen.
                    val activityContext = findActivity(this)
                    val launchContext = activityContext ?: this
                    val intent = Intent(launchContext, AccountStatusActivity::class.java)
                    if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchContext.startActivity(intent)
                }
            }
        }
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItemOrNull(position) ?: return
        // Only card type 1 is handled; any other resolved type leaves the tap without effect.
        when (bean.getResolvedCardType()) {
            1 -> {
                // A route that the helper accepts takes priority over the notice type; on true,
                // nothing else runs.
                if (JumpHelper.handleJumpRoute(this, bean.getRoute())) return
                when (bean.type) {
                    1 -> {
                        JumpHelper.openUrl(this, bean.url)
                    }

                    // For type 3, a toast is shown when handleJumpRoute returns false.
                    3 -> {
                        if (!JumpHelper.handleJumpRoute(this, bean.getRoute())) {
                            showToast("跳转失败")
                        }
                    }

                    else -> {
                        // Any other type opens the rich text screen. Null name, url and content
                        // become empty strings, button fields pass through unchanged, and the
                        // button route is serialised to JSON. For example, btnShow 1 gives
                        // show_action_button true, and any other value gives false.
                        val args = bundleOf(
                            "title" to (bean.name ?: ""),
                            "url" to (bean.url ?: ""),
                            "rich_content" to (bean.content ?: ""),
                            "show_action_button" to (bean.btnShow == 1),
                            "button_name" to bean.btnName,
                            "button_type" to bean.btnType,
                            "button_url" to bean.btnUrl,
                            "button_route" to GsonUtils.toJson(bean.getBtnRoute())
                        )
                        // Same fallback as above, with args also copied onto the intent as extras.
                        if (!redirectSelfProfile(this, RichTextActivity::class.java, args)) {
                            val activityContext = findActivity(this)
                            val launchContext = activityContext ?: this
                            val intent = Intent(launchContext, RichTextActivity::class.java)
                            intent.putExtras(args)
                            if (activityContext == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            launchContext.startActivity(intent)
                        }
                    }
                }
            }

            else -> {

            }
        }
    }
}
