/*
 * Loads wallet, coin, recharge, withdrawal, invoice and bill data through ApiRequests and
 * publishes each result to its own observable field. Every request method launches a coroutine on
 * viewModelScope, awaits the call with tryAwaitExt, and assigns the outcome. Some methods skip
 * null results, and others publish them. The pay-account and invoice-list responses arrive as raw
 * JsonElement. Private parsers accept several JSON shapes for them, and WalletBillFormatter then
 * maps the list responses into UI models. Binding an account sets bindResult first and then starts
 * a separate refresh of payAccount.
 */
package com.ixtezo.huiying.ui.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtezo.huiying.base.viewmodel.BaseViewModel
import com.ixtezo.huiying.bean.CoinIndexBean
import com.ixtezo.huiying.bean.InvoiceHistoryBean
import com.ixtezo.huiying.bean.InvoiceOrderBean
import com.ixtezo.huiying.bean.RechargeOrderBean
import com.ixtezo.huiying.bean.RechargePlanResultBean
import com.ixtezo.huiying.bean.WalletBillDetailBean
import com.ixtezo.huiying.bean.WalletIndexBean
import com.ixtezo.huiying.bean.WalletLogResultBean
import com.ixtezo.huiying.bean.WalletPayAccountBean
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.utils.GsonProvider
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import livedata.ListLiveData
import app.wallet.WalletBillFormatter
import app.wallet.WalletInvoiceHistory
import app.wallet.WalletInvoiceOrder
import app.wallet.WalletWithdrawRecord
import com.google.gson.reflect.TypeToken

class WalletViewModel : BaseViewModel() {

    /**
     * Like the other Builder-made fields, this one is created with setAllowNullValue(true).
     * requestWalletIndex writes only non-null results, so a failed refresh leaves the last value
     * in place.
     */
    val walletIndex by lazy { ListLiveData.Builder<WalletIndexBean>().setAllowNullValue(true).create() }

    /**
     * Filled by requestCoinIndex with the same rule: a null result is not written.
     */
    val coinIndex by lazy { ListLiveData.Builder<CoinIndexBean>().setAllowNullValue(true).create() }

    // 充值套餐列表
    val rechargePlans by lazy { ListLiveData.Builder<RechargePlanResultBean>().setAllowNullValue(true).create() }

    // 钱包账单明细
    val walletLog by lazy { ListLiveData.Builder<WalletLogResultBean?>().setAllowNullValue(true).create() }

    // 币账单明细
    val coinLog by lazy { ListLiveData.Builder<WalletLogResultBean?>().setAllowNullValue(true).create() }

    // 提币账户信息
    val payAccount by lazy { ListLiveData.Builder<WalletPayAccountBean?>().setAllowNullValue(true).create() }

    // 提币列表（映射为 UI model）
    val withdrawList by lazy { ListLiveData.Builder<List<WalletWithdrawRecord>>().setAllowNullValue(true).create() }

    // 申请发票-订单列表（UI models）
    val invoiceOrders by lazy { ListLiveData.Builder<List<WalletInvoiceOrder>>().setAllowNullValue(true).create() }

    // 申请发票-历史发票列表（UI models）
    val invoiceHistory by lazy { ListLiveData.Builder<List<WalletInvoiceHistory>>().setAllowNullValue(true).create() }

    // 单笔直播账单详情
    val liveBill by lazy { ListLiveData.Builder<WalletBillDetailBean?>().setAllowNullValue(true).create() }

    // 协议文本（textId -> 内容）
    val protocol by lazy { ListLiveData<Pair<Int, String>>() }

    // 充值下单
    val rechargeCreate by lazy { ListLiveData.Builder<RechargeOrderBean?>().setAllowNullValue(true).create() }

    // 提币申请结果
    val withdrawApply by lazy { ListLiveData<Boolean>() }

    // 申请发票提交成功
    val invoiceCreate by lazy { ListLiveData<Boolean>() }

    // 解绑结果
    val unbindResult by lazy { ListLiveData<Boolean>() }

    // 绑定返回结果（可能为 authUrl 或账户信息）
    val bindResult by lazy { ListLiveData.Builder<WalletPayAccountBean?>().setAllowNullValue(true).create() }

    /**
     * 获取充值套餐
     */
    fun requestRechargePlans(showLoading: Boolean = false) {
        viewModelScope.launch {
            // The flag is forwarded as showErrorToast, and it defaults to false here, while
            // requestWalletIndex defaults it to true.
            val result = ApiRequests.getRechargePlans().tryAwaitExt(showErrorToast = showLoading)
            if (result != null) rechargePlans.value = result
        }
    }

    /**
     * 创建充值订单
     */
    fun requestRechargeCreate(planId: Int, payChannel: String) {
        viewModelScope.launch {
            val result = ApiRequests.createRecharge(planId, payChannel).tryAwaitExt()
            if (result != null) rechargeCreate.value = result
        }
    }

    /**
     * 获取钱包首页信息
     */
    fun requestWalletIndex(showLoading: Boolean = true) {
        viewModelScope.launch {
            val result = ApiRequests.getWalletIndex().tryAwaitExt(showErrorToast = showLoading)
            if (result != null) walletIndex.value = result
        }
    }

    /**
     * 获取币首页信息
     */
    fun requestCoinIndex(showLoading: Boolean = false) {
        viewModelScope.launch {
            val result = ApiRequests.getCoinIndex().tryAwaitExt(showErrorToast = showLoading)
            if (result != null) coinIndex.value = result
        }
    }

    /**
     * 获取钱包账单明细
     */
    fun requestWalletLog(month: String, page: Int = 1, showLoading: Boolean = true) {
        viewModelScope.launch {
            val result = ApiRequests.getWalletLog(month, page).tryAwaitExt(showErrorToast = showLoading)
            // Unlike the index requests, the result is assigned even when null, so observers of
            // walletLog must handle null. month and page are passed through unchanged, and page
            // defaults to 1.
            walletLog.value = result
        }
    }

    /**
     * 获取币账单明细
     */
    fun requestCoinLog(month: String, page: Int = 1, showLoading: Boolean = true) {
        viewModelScope.launch {
            val result = ApiRequests.getCoinLog(month, page).tryAwaitExt(showErrorToast = showLoading)
            // Same null-publishing rule as requestWalletLog, applied to coinLog.
            coinLog.value = result
        }
    }

    /**
     * 获取提币账户信息
     */
    fun requestPayAccount(showLoading: Boolean = false) {
        viewModelScope.launch {
            val jElement = ApiRequests.getWalletPayAccountInfo().tryAwaitExt(showErrorToast = showLoading)
            // parsePayAccount returns either a bean or null, and null is published too. Observers
            // therefore see null both for an unparseable response and for an object that has
            // neither account nor auth_url.
            payAccount.value = parsePayAccount(jElement)
        }
    }

    /**
     * 获取协议文本
     */
    fun requestProtocol(textId: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getAppText(textId).tryAwaitExt()
            // Pairs the text with its textId so that one observer can tell apart several protocol
            // requests in flight. A null text publishes nothing.
            if (result != null) protocol.value = textId to result
        }
    }

    /**
     * 提交提币申请
     */
    fun requestWithdrawApply(amount: String) {
        viewModelScope.launch {
            val result = ApiRequests.applyWalletWithdraw(amount).tryAwaitExt()
            // Only the presence of a result matters, and its content is ignored. A null result
            // emits nothing, so withdrawApply only ever receives true from this method.
            if (result != null) withdrawApply.value = true
        }
    }

    /**
     * 提交申请发票
     */
    fun requestInvoiceCreate(
        email: String,
        orderIds: String,
        name: String,
        remark: String,
    ) {
        viewModelScope.launch {
            val result = ApiRequests.createInvoice(email, orderIds, name, remark).tryAwaitExt()
            // As with withdrawApply, only true is ever emitted, and a null result leaves
            // invoiceCreate untouched.
            if (result != null) invoiceCreate.value = true
        }
    }

    /**
     * 获取发票订单列表
     */
    fun requestInvoiceOrders(showLoading: Boolean = true) {
        viewModelScope.launch {
            val element = ApiRequests.getInvoiceOrderList().tryAwaitExt(showErrorToast = showLoading)
            // The parser returns an empty list for null or unrecognised shapes, so the mapped
            // value published next is an empty list, never null.
            val list = parseOrderListFromAny(element)
            invoiceOrders.value = list.map { WalletBillFormatter.toCoinOrderItem(it) }
        }
    }

    /**
     * 获取历史发票列表
     */
    fun requestInvoiceHistory(showLoading: Boolean = true) {
        viewModelScope.launch {
            val element = ApiRequests.getInvoiceHistory().tryAwaitExt(showErrorToast = showLoading)
            val list = parseInvoiceListFromAny(element)
            // Same flow as requestInvoiceOrders, but each item is mapped with toInvoiceItem.
            invoiceHistory.value = list.map { WalletBillFormatter.toInvoiceItem(it) }
        }
    }

    /**
     * 获取单笔直播账单详情
     */
    fun requestLiveBill(id: Int) {
        viewModelScope.launch {
            val result = ApiRequests.getWalletBillDetail(id).tryAwaitExt()
            // A null result is published as well, so liveBill observers must handle null.
            liveBill.value = result
        }
    }

    /**
     * 绑定提币账户（返回授权地址或账户信息）
     */
    fun requestBindPayAccount() {
        viewModelScope.launch {
            // A null response ends the coroutine here, so neither bindResult nor payAccount
            // changes.
            val jElement = ApiRequests.bindWalletAccount("", "").tryAwaitExt() ?: return@launch
            val account = parsePayAccount(jElement)
            // The bean may hold only auth_url, when the response is a string starting with http,
            // or it may hold account data. The requestPayAccount call that follows launches its
            // own coroutine, so payAccount updates after bindResult.
            bindResult.value = account
            // 绑定后刷新账户信息（用于刷新UI）
            requestPayAccount(showLoading = false)
        }
    }

    /**
     * 解绑提币账户
     */
    fun requestUnbindPayAccount() {
        viewModelScope.launch {
            val result = ApiRequests.unbindWalletAccount().tryAwaitExt()
            if (result != null) {
                unbindResult.value = true
                // After a successful unbind, the cached account is cleared locally instead of
                // being fetched again.
                payAccount.value = null
            }
        }
    }

    /**
     * 获取提币列表
     */
    fun requestWithdrawList(page: Int = 1, showLoading: Boolean = true) {
        viewModelScope.launch {
            val result = ApiRequests.getWalletWithdrawList(page).tryAwaitExt(showErrorToast = showLoading)
            // A null result or a missing list becomes an empty list, so withdrawList never
            // receives null from this method.
            withdrawList.value = result?.list.orEmpty().map { WalletBillFormatter.toWithdrawItem(it) }
        }
    }

    /**
     * 解析提币账户：字符串视为授权地址，对象需含账户或授权地址之一
     */
    private fun parsePayAccount(element: JsonElement?): WalletPayAccountBean? {
        if (element == null || element.isJsonNull) return null
        if (element.isJsonPrimitive) {
            // A primitive counts as an authorisation address only if the trimmed text starts with
            // "http". For example, text with surrounding spaces that begins with http is stored
            // trimmed as auth_url, while a number or any other text yields null.
            val text = element.asString.trim()
            return if (text.startsWith("http")) WalletPayAccountBean(auth_url = text) else null
        }
        if (element.isJsonArray) return null
        // Empty objects are skipped. If Gson throws while decoding, runCatching turns the error
        // into null.
        if (element.isJsonObject && element.asJsonObject.size() != 0) {
            val bean = runCatching {
                GsonProvider.instance.gson.fromJson(element, WalletPayAccountBean::class.java)
            }.getOrNull()
            // An object whose account and auth_url are both blank or absent is treated as having
            // no account.
            if (bean != null && (!bean.account.isNullOrBlank() || !bean.auth_url.isNullOrBlank())) {
                return bean
            }
        }
        return null
    }

    private fun parseOrderListFromAny(element: JsonElement?): List<InvoiceOrderBean> {
        // The TypeToken keeps the element type, which Gson needs in order to decode into
        // List<InvoiceOrderBean>.
        val type = object : TypeToken<List<InvoiceOrderBean>>() {}.type
        if (element == null || element.isJsonNull) return emptyList()

        // 兼容直接返回数组或数组包在对象字段中的结构
        val data = when {
            element.isJsonArray -> element.asJsonArray
            element.isJsonObject -> {
                val obj = element.asJsonObject
                // Keys are tried in this order, and the first one whose value is an array wins.
                // For example, {"data": {}, "records": [...]} uses records because data is not an
                // array.
                val candidate = listOf("list", "data", "orders", "records")
                    .asSequence()
                    .map { key -> obj[key] }
                    .firstOrNull { it != null && it.isJsonArray }
                candidate?.asJsonArray
            }
            else -> null
        } ?: return emptyList()

        // If decoding fails, the whole result becomes an empty list rather than a partial one.
        return runCatching { GsonProvider.instance.gson.fromJson<List<InvoiceOrderBean>>(data, type) }
            .getOrNull() ?: emptyList()
    }

    private fun parseInvoiceListFromAny(element: JsonElement?): List<InvoiceHistoryBean> {
        val type = object : TypeToken<List<InvoiceHistoryBean>>() {}.type
        if (element == null || element.isJsonNull) return emptyList()

        // 兼容直接返回数组或数组包在对象字段中的结构
        val data = when {
            element.isJsonArray -> element.asJsonArray
            element.isJsonObject -> {
                val obj = element.asJsonObject
                val candidate = listOf("list", "data", "orders", "records")
                    .asSequence()
                    .map { key -> obj[key] }
                    .firstOrNull { it != null && it.isJsonArray }
                candidate?.asJsonArray
            }
            else -> null
        } ?: return emptyList()

        // Uses the same accepted shapes and key order as parseOrderListFromAny, including
        // "orders", but decodes InvoiceHistoryBean items.
        return runCatching { GsonProvider.instance.gson.fromJson<List<InvoiceHistoryBean>>(data, type) }
            .getOrNull() ?: emptyList()
    }

    /**
     * Declared without any members.
     */
    companion object
}
