/*
 * Shows a paged list of partner entries for one category and reacts to taps on its rows. The
 * category id comes from the fragment arguments and goes to PartnerViewModel, whose partnerPage
 * and partnerDetail streams feed the adapter and a detail dialog. A row tap requests a detail,
 * which the observer later shows in PartnerDetailDialog. The avatar and nickname open a profile.
 * The chat button records a click, sends a fixed greeting and then opens the chat screen.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import app.dynamic.PartnerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseVmFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerBean
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.bean.UserInfoBean
import com.ixtezo.huiying.databinding.FragmentPartnerListBinding
import com.ixtezo.huiying.ui.dynamic.dialog.PartnerDetailDialog
import com.ixtezo.huiying.ui.dynamic.toggleCircleFragment
import com.ixtezo.huiying.ui.dynamic.viewmodel.PartnerViewModel
import com.ixtezo.huiying.ui.message.activity.ChatActivity
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.ImClient
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import app.richtext.findActivity
import app.richtext.redirectSelfProfile

class PartnerListFragment :
    BaseVmFragment<FragmentPartnerListBinding, PartnerViewModel>(),
    OnItemClickListener,
    OnItemChildClickListener {

    companion object {
        /**
         * The category is stored under the key "bean" and read back lazily by categoryBean, so
         * PartnerCategoryBean must be Parcelable.
         */
        fun newInstance(bean: PartnerCategoryBean) = PartnerListFragment().apply {
            this.arguments = bundleOf("bean" to bean)
        }
    }

    /**
     * Null when the fragment was built without newInstance; loadData then asks for category id 0.
     */
    private val categoryBean: PartnerCategoryBean? by lazy {
        arguments?.getParcelable<PartnerCategoryBean>("bean")
    }

    private val partnerAdapter by lazy { PartnerAdapter() }

    override fun loadData() {
        // The page number comes from getPage. reloadFromFirstPage sets it to 1 before calling
        // here, and the pull-to-refresh callback also calls here.
        viewModel.requestPartnerList(categoryBean?.id ?: 0, getPage(), 0)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.listRecyclerView.adapter = partnerAdapter
        partnerAdapter.setOnItemClickListener(this)
        partnerAdapter.setOnItemChildClickListener(this)
        showLoading()
        setupRefresh(binding.smartRefreshLayout) {
            loadData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position from the adapter callback indexes partnerAdapter's own data directly.
        val bean = partnerAdapter.getItem(position)
        when(view.id){
            R.id.iv_avatar, R.id.tv_nickname -> {
                // The id is null when the entry has no user, and the bundle is still built with
                // that null value.
                val bundle = bundleOf("id" to bean.user?.id)
                var context: Context = requireActivity()
                // Only when redirectSelfProfile returns false does the fragment build its own
                // intent. The hosting activity is the starting context, and it is replaced by
                // findActivity's result when that result is not null.
                if (!redirectSelfProfile(context, OtherUserProfileActivity::class.java, bundle)) {
                    val activity = findActivity(context)
                    if (activity != null) {
                        context = activity
                    }
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtras(bundle)
                    // Without an activity context the launch needs its own task
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }
            R.id.tv_chat -> {
                // An entry with show_status 0 makes the chat button do nothing: no click is
                // recorded and no message is sent.
                if(bean.show_status == 0) {
                    return
                }
                // An entry without a user also stops here, before the click is recorded.
                val userInfo = bean.user ?: return
                // 应聘操作
                viewModel.recordDaziClick(bean.id)

                // Both onSuccess and onError open the chat, so the chat screen opens even when the
                // greeting fails to send.
                ImClient.INSTANCE.sendMessage(
                    ImClient.INSTANCE.createTextMessage("你好姐妹，我来应聘搭子啦。"),
                    userInfo.id.toString(),
                    null,
                    0,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onSuccess(message: V2TIMMessage?) {
                            openChat(userInfo)
                        }

                        override fun onError(code: Int, desc: String?) {
                            openChat(userInfo)
                        }

                        override fun onProgress(progress: Int) {}
                    }
                )
            }
        }
    }

    /**
     * The detail arrives later through the partnerDetail observer, which opens the dialog.
     */
    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = partnerAdapter.getItem(position)
        viewModel.requestPartnerDetail(bean.id)
    }

    private fun openChat(user: UserInfoBean){
        // ChatActivity receives the user's id, nickname as "title" and avatar.
        val bundle = bundleOf(
            "id" to user.id,
            "title" to user.nickname,
            "avatar" to user.avatar
        )
        // Same launch path as the profile case: a true result from redirectSelfProfile means no
        // intent is started here.
        var context: Context = requireActivity()
        if (!redirectSelfProfile(context, ChatActivity::class.java, bundle)) {
            val activity = findActivity(context)
            if (activity != null) {
                context = activity
            }
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtras(bundle)
            // Without an activity context the launch needs its own task
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initObserver() {
        viewModel.partnerPage.observe(this) {
            // Each page result switches the circle toggle off, matching the true set in
            // reloadFromFirstPage, then bindPagedData merges the page into the adapter and refresh
            // layout.
            toggleCircleFragment(false)
            bindPagedData(binding.smartRefreshLayout, partnerAdapter, it)
        }
        viewModel.partnerDetail.observe(this) {
            // The !! throws if partnerDetail ever emits null.
            showPartnerDetail(it!!)
        }
    }

    private fun showPartnerDetail(bean: PartnerBean) {
        PartnerDetailDialog.newInstance(bean).showInFragmentDefault(this)
    }

    override fun getRefreshViewId() = R.id.smart_refresh_layout

    /**
     * Returns without loading when checkLogin fails. Otherwise it turns the circle toggle on,
     * resets to page 1 and loads; the partnerPage observer turns the toggle off again.
     */
    fun reloadFromFirstPage() {
        if (!checkLogin()) {
            return
        }
        toggleCircleFragment(true)
        setPage(1)
        loadData()
    }
}
