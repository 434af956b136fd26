/*
 * Lists incoming friend applications and lets the user ignore or accept each one, or open the
 * applicant's profile. initData asks NewFriendViewModel for the list, and its applyList LiveData
 * replaces the adapter's rows. Ignore and pass taps send an application id with a status code, and
 * the view model's operateResult pair of id and status updates one row in place. Navigation first
 * offers the target to NavigationKt.redirectSelfProfile and starts the activity itself only when
 * that returns false.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.adapter.NewFriendAdapter
import app.richtext.NavigationKt
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.FriendBean
import com.ixtezo.huiying.databinding.ActivityNewFriendBinding
import com.ixtezo.huiying.ui.message.viewmodel.NewFriendViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Each row's result is written back to the row of the application the result names, not to the
 * row recorded in position.
 */
class NewFriendActivity : BaseVMActivity<ActivityNewFriendBinding, NewFriendViewModel>(),
    OnItemChildClickListener {

    val adapter: NewFriendAdapter by lazy { NewFriendAdapter() }
    /** Index of the last row whose ignore, pass or avatar was tapped. */
    var position = 0

    override fun initData() {
        // Runs at start and again on each pull-to-refresh; the response arrives through applyList,
        // not as a return value.
        viewModel.requestApplyFriendList()
    }

    override fun initObservers() {
        viewModel.applyList.observe(this) {
            // setList replaces every row, so statuses set by earlier operate results give way to
            // whatever the new list holds.
            adapter.setList(it)
        }

        viewModel.operateResult.observe(this) { (id, status) ->
            // The result goes to the row of the application it answers, wherever that row is now.
            val index = adapter.data.indexOfFirst { row -> row.id == id }
            // An id no longer in the list, for example after a refresh dropped it, turns the
            // result into a no-op.
            if (index < 0) return@observe
            val bean = adapter.getItem(index)
            bean.status = status
            // The bean is changed in place and then passed to setData so the adapter redraws only
            // that row.
            adapter.setData(index, bean)
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        if (v.id == R.id.tv_search) {
            if (!NavigationKt.redirectSelfProfile(
                    this,
                    SearchFriendActivity::class.java,
                    null
                )
            ) {
                // When redirectSelfProfile declines, the screen is started from the activity
                // NavigationKt finds, or from this one with FLAG_ACTIVITY_NEW_TASK when none is
                // found.
                val activity = NavigationKt.findActivity(this)
                val context = activity ?: this
                val intent = Intent(context, SearchFriendActivity::class.java)
                if (activity == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.position = position
        val bean = this.adapter.getItem(position) as FriendBean
        when (view.id) {
            R.id.tv_ignore -> {
                // Ignore sends status code 2 and pass sends 1, together with the application id
                // and the tapped index.
                viewModel.requestFriendApplyOperate(bean.id, 2, position)
            }

            R.id.tv_pass -> {
                viewModel.requestFriendApplyOperate(bean.id, 1, position)
            }

            R.id.iv_avatar -> {
                // The nested user's id wins, and userId is read only when user or its id is null;
                // an id of 0 or less, such as user null and userId 0, opens nothing.
                val otherUserId = bean.user?.id ?: bean.userId
                if (otherUserId > 0) {
                    val bundle = bundleOf("id" to otherUserId)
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
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(binding.titleBar, "新的朋友")
        setupStatusBar(binding.titleBar.root)
        binding.activity = this
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()
            // The refresh indicator closes after a fixed 2000 ms delay, whenever applyList
            // actually delivers.
            it.finishRefresh(2000)
        }
    }
}
