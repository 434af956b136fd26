/*
 * Shows a paged list of posts and handles taps on parts of each row. initData and every refresh or
 * load-more call loadFirstPage, and the homeLiveData observer feeds each result to the adapter.
 * Row taps are handled in onItemChildClick: the avatar opens a profile, the like button sends a
 * like request, the row body opens a detail page, and the friend button sends a friend request.
 * Like and friend results come back through observers that change the row's bean in place and
 * refresh that row. The like flow depends on order: likedBean must be set before the request whose
 * result the observer consumes.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dynamic.DynamicAdapter2
import app.richtext.findActivity
import app.richtext.interceptStartActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ActivityDynamicBinding
import com.ixtezo.huiying.ui.dynamic.openDetail
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity

class DynamicActivity : BaseListActivity<ActivityDynamicBinding, DynamicViewModel>(), OnItemChildClickListener {

    /**
     * Created on first use, and this one instance receives both the paged data and the per-row
     * change notifications.
     */
    private val adapter by lazy {
        DynamicAdapter2(true, false)
    }

    private var currentPosition = 0

    /**
     * The topic observer clears this, so a result that arrives while it is null is ignored.
     */
    private var likedBean: DynamicListBean? = null

    override fun initData() {
        loadFirstPage()
    }

    /**
     * Despite the name, it sends whatever currentPage holds when called, with 0 as the first
     * argument.
     */
    private fun loadFirstPage() {
        viewModel.requestQuanwenTieList(0, currentPage)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initTitleBar(binding.titleBar, "已加入圈文")
        immersionBar(binding.titleBar.root)

        binding.recyclerView.let {


            //关闭 item 变更动画
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = adapter

            // Child clicks go to onItemChildClick, so row view ids must match its when branches.
            adapter.setOnItemChildClickListener(this)

        }
        showLoadingState()

        binding.smartRefreshLayout.bindRefreshAndLoadMore {
            loadFirstPage()
        }
    }


    /**
     * Returns the refresh layout's id to the base class.
     */
    override fun getNormalViewId(): Int {
        return R.id.smart_refresh_layout
    }

    override fun initObservers() {

        viewModel.homeLiveData.observe(this) {
            binding.smartRefreshLayout.bindPagedData(adapter, it)
        }

        viewModel.topicLiveData.observe(this) {
            // Applies the like result to the post last liked, not to a row carried by the result.
            // The value becomes is_praise, and the count moves by one: 1 adds one, anything else
            // subtracts one.
            val bean = likedBean ?: return@observe
            likedBean = null
            bean.is_praise = it
            // For example, with is_praise 0, praise_num 5 and a result of 1, the row ends with
            // is_praise 1 and praise_num 6.
            if (it == 1) {
                bean.praise_num += 1
            } else {
                bean.praise_num -= 1
            }
            // Matches by identity, so if a refresh has replaced the list the index is -1 and no
            // row is notified.
            val index = adapter.data.indexOfFirst { row -> row === bean }
            if (index >= 0) {
                adapter.notifyItemChanged(index)
            }
        }

        // The emitted value is used as an adapter position; the click handler passes the row's
        // position to requestApplyFriend.
        viewModel.hotGroupsLiveData.observe(this) {
            showToast("好友申请发送成功")
            val bean = adapter.getItem(it) as DynamicListBean
            bean.friend = 1
            adapter.setData(it, bean)
        }


    }

    /**
     * The row is read from this.adapter, not from the adapter parameter.
     */
    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Remembered as the row last clicked.
        currentPosition = position
        // 获取被点击的动态
        val bean = this.adapter.getItem(position) as DynamicListBean


        when (view.id) {
            R.id.iv_avatar -> {      //点击 头像
                // Only an is_real of exactly 0 stops navigation; null passes.
                if (bean.is_real != null && bean.is_real == 0) {
                    return
                }
                // A null user puts a null "id" in the bundle.
                val bundle = bundleOf("id" to bean.user?.id)
                // 未被拦截时启动页面；没有 Activity 上下文时需要新任务栈
                if (!interceptStartActivity(OtherUserProfileActivity::class.java, bundle)) {
                    val activity = findActivity()
                    val context: Context = activity ?: this
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtras(bundle)
                    if (activity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
            }

            R.id.tv_like_count -> {      //点赞
                likedBean = bean
                // Sends the current is_praise, and the topic observer applies the value it gets
                // back.
                viewModel.requestDynamicLike(bean.id, null, bean.is_praise)
            }


            R.id.cl_dynamic_container -> {   //点击 整个帖子

                // Type 2 opens the voice detail page with only the post id; every other type goes
                // to openDetail with the whole list.
                if (bean.type == 2) {
                    val bundle = bundleOf(
                        "id" to bean.id,
                    )
                    // 未被拦截时启动页面；没有 Activity 上下文时需要新任务栈
                    if (!interceptStartActivity(VoiceDynamicDetailActivity::class.java, bundle)) {
                        val activity = findActivity()
                        val context: Context = activity ?: this
                        val intent = Intent(context, VoiceDynamicDetailActivity::class.java)
                        intent.putExtras(bundle)
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                } else {
                    openDetail(bean, this.adapter.data)
                }


            }

            R.id.tv_friend -> {

                            // Passes the position so the result can find this row.
                            viewModel.requestApplyFriend(bean.user_id, position)

            }


        }
    }


}
