package com.ixtezo.huiying.bean

/**
 * The result map PayTask.payV2 returns: resultStatus ("9000" paid, "8000" pending, else failed)
 * and result.
 */
class AliPayResultBean(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
