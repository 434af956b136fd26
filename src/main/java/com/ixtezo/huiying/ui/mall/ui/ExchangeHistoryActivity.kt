/*
 * Shows the exchange history as a list and opens logistics details for an entry. initData requests
 * the history, and the observer passes the returned data to the base class's bindListData with
 * this adapter. A child click on tv_logistics puts the item's id in a bundle. redirectSelfProfile
 * may handle the navigation; otherwise LogisticsActivity is started here.
 */
package com.ixtezo.huiying.ui.mall.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.richtext.NavigationKt
import androidx.core.os.bundleOf

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.PointGoodsBean
import com.ixtezo.huiying.databinding.ActivityExchangeHistoryBinding
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel

import com.chad.library.adapter.base.BaseQuickAdapter

import ra.ExchangeHistoryAdapter

import com.chad.library.adapter.base.listener.OnItemChildClickListener

class ExchangeHistoryActivity :BaseListActivity<ActivityExchangeHistoryBinding,ExchangeMallViewModel>(),
    OnItemChildClickListener {

    /**
     * Gives the base list activity the id of the refresh layout it manages.
     */
    override fun getNormalViewId(): Int = R.id.smart_refresh_layout

    private val adapter by lazy { ExchangeHistoryAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar(
            mBoundView.titleBar,
            "兑换历史"
        )
        immersionBar(mBoundView.titleBar.root)
        mBoundView.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
    }

    override fun initData() {
        mViewModel.requestExchangeHistory()
    }

    override fun initObservers() {
        mViewModel.historyLiveData.observe(this){
            // The page data may be null here and is passed on to bindListData as is.
            bindListData(adapter, it?.data)
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from this activity's adapter, not from the adapter parameter of the
        // same name.
        val item = this.adapter.getItem(position) as PointGoodsBean
        // Only tv_logistics is handled, and clicks on other child views do nothing.
        when(view.id){
            R.id.tv_logistics->{
                // LogisticsActivity receives the history item's id under the key "id".
                val params: Bundle? = bundleOf("id" to item.id)
                // The intent is built here only when redirectSelfProfile returns false.
                if (!NavigationKt.redirectSelfProfile(this, LogisticsActivity::class.java, params)) {
                    val found = NavigationKt.findActivity(this)
                    // If findActivity finds no context, this activity is used to start LogisticsActivity.
                    val launchContext = found ?: this
                    val intent = Intent(launchContext, LogisticsActivity::class.java)
                    if (params != null) {
                        intent.putExtras(params)
                    }
                    // no context was found, so the activity is started in a new task
                    if (found == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    launchContext.startActivity(intent)
                }
            }
        }
    }
}
