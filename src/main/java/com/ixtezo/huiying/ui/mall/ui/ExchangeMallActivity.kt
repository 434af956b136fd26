/*
 * Shows the gift exchange mall: a paged list of point goods, the coin balance passed in through
 * the "coin" extra, and a help dialog with the exchange rules. initView wires the adapter and
 * refresh layout, and that layout's refresh and load-more callback re-runs initData. The view
 * model's goods and protocol LiveData, observed in initObservers, feed the list and the cached
 * rules text. Header clicks and each item's exchange button go through startDestination, where
 * interceptNavigation can stop a launch before any intent is built.
 */
package com.ixtezo.huiying.ui.mall.ui

import adapters.ExchangeMallAdapter
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseListActivity
import com.ixtezo.huiying.bean.PointGoodsBean
import com.ixtezo.huiying.databinding.ActivityExchangeMallBinding
import com.ixtezo.huiying.ui.mall.viewmodel.ExchangeMallViewModel
import com.ixtezo.huiying.ui.task.TaskActivity
import com.ixtezo.huiying.ui.wallet.activity.CoinRecordActivity
import com.ixtezo.huiying.utils.ThemeManager
import app.dialog.MessageDialog
import app.richtext.colorOf
import app.richtext.findActivity
import app.richtext.interceptNavigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * 金币兑换
 */
class ExchangeMallActivity : BaseListActivity<ActivityExchangeMallBinding, ExchangeMallViewModel>(),
    OnItemChildClickListener {

    /**协议内容*/ private var keyword: String? = null
    /**
     * Read lazily from the launching intent, defaulting to 0 when the extra is absent; it is both
     * displayed and forwarded to the coin record screen.
     */
    private val coin by lazy { intent.getIntExtra("coin", 0) }
    private val adapter by lazy { ExchangeMallAdapter() }

    override fun initObservers() {
        viewModel.goodsLiveData.observe(this) {
            binding.smartRefreshLayout.bindPagedData(adapter, it)
        }
        // Caching the rules text here lets initData and onRightClick skip a new request once it is
        // non-null.
        viewModel.protocolLiveData.observe(this) { keyword = it }
    }

    override fun getNormalViewId() = R.id.smart_refresh_layout

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.layout_coin_record -> startDestination(CoinRecordActivity::class.java, bundleOf("coin" to coin))
            R.id.tv_task -> startDestination(TaskActivity::class.java, bundleOf("type" to 0))
            R.id.tv_exchange -> startDestination(ExchangeHistoryActivity::class.java)
            R.id.tv_history -> startDestination(HistoryGoodsActivity::class.java)
        }
    }

    @SingleClick
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the activity's own adapter, which is the one registered in initView, and
        // casts the row to PointGoodsBean.
        val bean = this.adapter.getItem(position) as PointGoodsBean
        when (view.id) {
            R.id.tv_exchange -> {
                startDestination(ConfirmExchangeActivity::class.java, bundleOf("id" to bean.id))
            }
        }
    }

    /**
     * Starts [clazz] unless the navigation is intercepted; without an activity context
     * the intent is started in a new task.
     */
    private fun startDestination(clazz: Class<*>, bundle: Bundle? = null) {
        if (interceptNavigation(this, clazz, bundle)) return
        val activity = findActivity(this)
        // Falls back to this when findActivity returns null; the NEW_TASK flag below is then
        // added, because starting an activity from a non-activity context needs it.
        val context: Context = activity ?: this
        val intent = Intent(context, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @SingleClick
    override fun onRightClick() {
        // Tapped before the rules arrive, the dialog opens with empty text; the response later
        // fills keyword through the observer, so the next tap shows it.
        val content = keyword ?: run {
            // Protocol not loaded yet: request it and show empty content for now
            viewModel.requestExchangeProtocol(5)
            ""
        }
        MessageDialog.create()
            .setTitle("兑换说明")
            .setMessage(content, R.color.exchange_mall_protocol_content_text)
            .setCancelText(null)
            .setConfirmText("确定")
            .showInActivity(this)
    }

    override fun initData() {
        viewModel.requestGoodsList(0, currentPage)
        // Because of isNullOrEmpty, an empty rules string is requested again on every refresh or
        // load-more.
        if (keyword.isNullOrEmpty()) {
            viewModel.requestExchangeProtocol(5)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initTitleBar(binding.titleBar,
            title = "礼品兑换",
            titleColor = R.color.theme_text_primary,
            rightImg = R.drawable.exchange_mall_help_icon
        )
        immersionBar(binding.titleBar.root) {
            statusBarDarkFont(!ThemeManager.isDarkMode(this@ExchangeMallActivity))
        }

        binding.activity = this
        binding.titleBar.ivBack.imageTintList = ColorStateList.valueOf(
            colorOf(this, R.color.theme_text_primary)
        )
        binding.titleBar.ivRightImg.imageTintList = ColorStateList.valueOf(
            colorOf(this, R.color.theme_text_primary)
        )

        binding.tvCoin.text = coin.toString()

        // With no item animator, paged updates redraw rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)

        // Both pull-to-refresh and load-more call initData, which requests the page currently held
        // in currentPage.
        binding.smartRefreshLayout.bindRefreshAndLoadMore {
            initData()
        }
    }
}
