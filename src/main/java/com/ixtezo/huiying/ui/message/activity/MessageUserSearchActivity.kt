/*
 * Searches users by keyword, lists them with DiscoverUserAdapter and lets each row open a profile
 * or change the appreciate relation. performSearch checks the keyword, clears the list and asks
 * DiscoverSearchViewModel to search, and the userSearchState observer then fills the list.
 * Appreciate results return through appreciateState by row position. PraiseStateManager and
 * UserVerifyStore push changes by user, which keeps rows in step with changes made elsewhere. The
 * empty-search layout is attached once, on the first search or the first empty result.
 */
package com.ixtezo.huiying.ui.message.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.databinding.ActivityMessageUserSearchBinding
import com.ixtezo.huiying.ui.dynamic.AppreciateState
import com.ixtezo.huiying.ui.dynamic.PraiseStateManager
import com.ixtezo.huiying.ui.dynamic.viewmodel.DiscoverSearchViewModel
import com.ixtezo.huiying.ui.userinfo.activity.OtherUserProfileActivity
import com.ixtezo.huiying.utils.AppreciateDialogHelper
import com.ixtezo.huiying.utils.AppreciateStatusHelper
import com.ixtezo.huiying.utils.UserVerifyStore
import app.dynamic.DiscoverUserAdapter
import app.richtext.hostContext
import app.richtext.tryStartActivity

class MessageUserSearchActivity : BaseVMActivity<ActivityMessageUserSearchBinding, DiscoverSearchViewModel>(), OnItemChildClickListener {

    private val searchAdapter by lazy { DiscoverUserAdapter() }
    /**
     * Set once the empty-search layout has been attached, so performSearch and showEmptyView
     * attach it at most once.
     */
    private var emptyViewShown = false

    override fun onResume() {
        super.onResume()

    }

    override fun initData() {
        binding.etKeyword.requestFocus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fitStatusBar(binding.titleBar)
        binding.setActivity(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.adapter = searchAdapter
        searchAdapter.setOnItemChildClickListener(this)
        // The keyboard's search action runs the same search as the search button and consumes the
        // event, while other actions fall through to default handling.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
    }

    override fun initObservers() {
        viewModel.userSearchState.observe(this) { users ->
            val data = users ?: emptyList()
            if (data.isEmpty()) {
                showEmptyView()
                searchAdapter.setList(mutableListOf())
            } else {
                searchAdapter.setList(data.toMutableList())
            }
        }
        viewModel.appreciateState.observe(this) { event ->
            val user = searchAdapter.data.getOrNull(event.position)
            user?.apply {
                this.friend = event.relation
                this.relation = event.relation
                // theyAppreciateMe is recomputed from the new relation and its previous value
                // before the row is replaced in place.
                this.theyAppreciateMe = AppreciateStatusHelper.INSTANCE.isAppreciatedStatus(event.relation, theyAppreciateMe)
                searchAdapter.setData(event.position, this)
            }
        }
        PraiseStateManager.instance.observeNewStates(this) { event: AppreciateState ->
            searchAdapter.updateRelation(event.userId, event.relation)
        }
        UserVerifyStore.verifyStatus.observe(this) { status ->
            searchAdapter.refreshUser(status)
        }
    }

    @SingleClick
    override fun onClickView(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.tv_search -> performSearch()
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val user = searchAdapter.getItem(position)
        // Uses userId when it is positive and falls back to id otherwise, so userId 0 with id 42
        // gives 42. Rows where neither is positive are ignored.
        val userId = user.userId.takeIf { it > 0 }
            ?: user.id
        if (userId <= 0) return

        // The popup gets a relation resolved from the stored relation and theyAppreciateMe, passed
        // as 1 or 0.
        val currentRelation = AppreciateStatusHelper.INSTANCE.resolveRelation(user.relation, if (user.theyAppreciateMe) 1 else 0)

        when (view.id) {
            R.id.layout_user -> {
                val bundle = bundleOf("id" to userId)
                // If tryStartActivity reports failure, the profile is started directly from the
                // host context, or from this activity when there is none.
                if (!tryStartActivity(this, OtherUserProfileActivity::class.java, bundle)) {
                    val context = hostContext(this)
                    val launchContext = context ?: this
                    val intent = Intent(launchContext, OtherUserProfileActivity::class.java)
                    intent.putExtras(bundle)
                    // 没有宿主上下文时以新任务启动
                    if (context == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    launchContext.startActivity(intent)
                }
            }

            R.id.tv_appreciate -> {
                // The two lambdas let the popup request adding or cancelling the appreciation, and
                // the results come back through appreciateState with this row's position.
                AppreciateDialogHelper.INSTANCE.showAppreciatePopup(
                    this,
                    userId,
                    currentRelation,
                    user.nickname,
                    user.avatar,
                    user.huiying_no,
                    { viewModel.requestAddAppreciate(userId, position, user.theyAppreciateMe) },
                    { viewModel.requestCancelAppreciate(userId, position) },
                    null, null, null, null
                )
            }
        }
    }

    private fun performSearch() {
        val keyword = binding.etKeyword.text?.toString()?.trim().orEmpty()
        // The text is trimmed first, so input made only of whitespace shows a toast and sends no
        // request.
        if (keyword.isEmpty()) {
            showToast("请输入昵称或回应号")
            return
        }
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        if (!emptyViewShown) {
            searchAdapter.setEmptyView(R.layout.view_empty_search)
            emptyViewShown = true
        }
        searchAdapter.setList(mutableListOf()) // 清空当前结果
        viewModel.requestUserSearch(keyword)
    }

    private fun showEmptyView() {
        if (!emptyViewShown) {
            searchAdapter.setEmptyView(R.layout.view_empty_search)
            emptyViewShown = true
        }
    }
}
