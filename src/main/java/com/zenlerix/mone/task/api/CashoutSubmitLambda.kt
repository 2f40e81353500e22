/*
 * Sends a cashout submission: type 0 calls CommonApi.cashoutSubmit with a body built by a copy of
 * itself set to type 1, and any other type copies the twelve payee, bank, amount and id strings
 * into the request map under their snake_case keys.
 */
package com.zenlerix.mone.task.api


class CashoutSubmitLambda(
    val payeeDocumentType: String,
    val payeeDocumentType2: String,
    val payeeDocumentType3: String,
    val payeeDocumentId: String,
    val payeeDocumentId2: String,
    val payeeDocumentId3: String,
    val bank:String,
    val payAccount:String,
    val realName:String,
    val money:String,
    val jf:String,
    val id: String,
    val type: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0 -> {
                val service = p1 as CommonApi
                // The copy carries every field unchanged, so only the type differs;
                // buildRequestBody then adds the common device fields after these twelve entries.
                service.cashoutSubmit(CommonParams.buildRequestBody(
                    CashoutSubmitLambda (
                        payeeDocumentType,payeeDocumentType2,payeeDocumentType3,
                        payeeDocumentId,payeeDocumentId2,payeeDocumentId3,
                        bank,payAccount,realName,money,jf,
                        id, 1
                    )))
            }

            else -> {
                // Any non-zero type lands here, and p1 must be the HashMap or the cast throws.
                val params = p1 as HashMap<String, Any>
                params["payee_documentType"] = payeeDocumentType
                params["payee_documentType2"] = payeeDocumentType2
                params["payee_documentType3"] = payeeDocumentType3
                params["payee_documentId"] = payeeDocumentId
                params["payee_documentId2"] = payeeDocumentId2
                params["payee_documentId3"] = payeeDocumentId3
                params["bank"] = bank
                params["pay_account"] = payAccount
                params["real_name"] = realName
                params["money"] = money
                params["jf"] = jf
                params["id"] = id
            }
        }
    }
}
