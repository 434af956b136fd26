/*
 * Lists blocked users and unblocks a user when their row is tapped. initData loads the list
 * through requestBlackList, and removeFromBlackList reloads it with fetchBlackList after a removal
 * returns non-null. The adapter is filled only from fetched server data, never edited locally.
 * Both paths show a loading dialog and dismiss it in finally, so it closes even when the coroutine
 * fails or is cancelled.
 */
package com.ixtezo.huiying.ui.mine.activity

import adapters.BlackListAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.BlackListBean
import com.ixtezo.huiying.databinding.ActivityBlackListBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import kotlinx.coroutines.launch

/**
 * 黑名单列表页
 */
public class BlackListActivity : BaseActivity<ActivityBlackListBinding>() {

    /**
     * Created on first access, which is in initView when it is attached to the RecyclerView.
     */
    private val adapter: BlackListAdapter by lazy { BlackListAdapter() }

    override fun initData() {
        requestBlackList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(getBinding().titleBar, "黑名单")

        immersionBar(getBinding().titleBar.root)

        this.getBinding().activity = this
        getBinding().recyclerView.adapter = adapter

        adapter.setOnItemClick {
            removeFromBlackList(it)
        }
    }

    /**
     * 请求黑名单列表
     */
    private suspend fun fetchBlackList() {
        // A null response is passed to the adapter as an empty list.
        val blackLists = ApiRequests.getBlackList().tryAwaitExt() ?: emptyList()

        adapter.setList(blackLists)
    }

    /**
     * showLoading defaults to true; false skips both showing and dismissing, so the two calls stay
     * paired.
     */
    private fun requestBlackList(showLoading: Boolean = true) {
        lifecycleScope.launch {
            if (showLoading) {
                showLoadingDialog()
            }
            try {
                fetchBlackList()
            } finally {
                if (showLoading) {
                    dismissLoadingDialog()
                }
            }
        }
    }

    private fun removeFromBlackList(item: BlackListBean) {
        lifecycleScope.launch {
            showLoadingDialog()
            try {
                // Refetches only when the removal returns non-null; the dialog stays up across
                // both requests.
                if (ApiRequests.removeBlack(item.blackUserId).tryAwaitExt() != null) {
                    fetchBlackList()
                }
            } finally {
                dismissLoadingDialog()
            }
        }
    }
}
