/*
 * Loads offer lists or money-back data. Types 0 and 1 are call branches and build their bodies
 * from copies set to types 2 and 3, which fill the map. The three data fields are reused with
 * different meanings by branch: page serves as pay_type, and walletId and money serve as label and
 * category ids.
 */
package com.zenlerix.mone.task.api

/**
 * 0 调用 [CommonApi.backMoneyIndex]，1 调用 [CommonApi.getOfferList]，其余分支填充对应的请求参数 Map。
 */
class OfferListRequest(
    val page: Int,
    val walletId: String,
    val money: String,
    val apiType: Int
) : (Any?) -> Any? {

    /**
     * Takes the same values with the first two parameters swapped, so the type 0 branch can pass
     * wallet before page.
     */
    constructor(walletId: String, page: Int, money: String, apiType: Int) : this(page, walletId, money, apiType)

    override operator fun invoke(p: Any?): Any? {
        when (apiType) {
            0 -> {
                val payType = page
                val wallet = walletId
                val amount = money
                (p as CommonApi).let { return it.backMoneyIndex(CommonParams.buildRequestBody(OfferListRequest(wallet, payType, amount, apiType = 2))) }
            }

            1 -> {
                val pageNo = page
                val wallet = walletId
                val amt = money
                (p as CommonApi).let { return it.getOfferList(CommonParams.buildRequestBody(OfferListRequest(pageNo, wallet, amt, apiType = 3))) }
            }

            2 -> {
                val wallet = walletId
                val payType = page
                val amt = money
                (p as HashMap<String, Any?>).let { it["wallet_id"] = wallet; it["pay_type"] = payType; it["money"] = amt }
            }

            else -> {
                (p as HashMap<String, Any?>).let {
                    it["page"] = page
                    it["limit"] = 20
                    it["task_type_id"] = "3,10,17,18,21,22,24,25,26,27"
                    it["game_flag"] = "0"
                    it["task_label_id"] = walletId
                    it["task_category_id"] = money
                }
            }
        }
        return Unit
    }
}
