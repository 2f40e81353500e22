/*
 * Checks a payment. Type 0 calls checkPayInfo with a body built from a copy set to type 1, and any
 * other type writes money and tx_id into the parameter map.
 */
package com.zenlerix.mone.task.api

/**
 * 支付校验：0 调用 [CommonApi.checkPayInfo]，其余分支填充参数 Map（money / tx_id）。
 */
class PayCheckRequest(
    val money: Float,
    val txId: Int,
    val apiType: Int
) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? {
        when (apiType) {
            0 -> {
                val money = money
                val txId = txId
                (p as CommonApi).let { return it.checkPayInfo(CommonParams.buildRequestBody(PayCheckRequest(money, txId, apiType = 1))) }
            }

            else -> {
                val money = money
                val txId = txId
                (p as HashMap<String, Any?>).let { it["money"] = money; it["tx_id"] = txId }
            }
        }
        return Unit
    }
}
