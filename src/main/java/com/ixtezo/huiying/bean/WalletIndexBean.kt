/*
 * Holds wallet summary amounts as strings, with display helpers that never return an empty value.
 */
package com.ixtezo.huiying.bean

data class WalletIndexBean(
    var total_income: String? = null,
    var balance: String? = null,
    var frozen: String? = null,
    var total_withdraw: String? = null,
    var has_pay_account: Int = 0
) {
    /**
     * Only exactly 1 counts as true.
     */
    val hasPayAccount: Boolean
        get() = has_pay_account == 1

    fun displayBalance(): String = formatAmount(balance)

    fun displayTotalIncome(): String = formatAmount(total_income)

    /**
     * Null or blank input becomes "0.00"; any other text comes back trimmed but unformatted, so
     * "12.5" stays "12.5".
     */
    private fun formatAmount(value: String?): String {
        val raw = value?.trim().orEmpty()
        return raw.ifEmpty { "0.00" }
    }
}
