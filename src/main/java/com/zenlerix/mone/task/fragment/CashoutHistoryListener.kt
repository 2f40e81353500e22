/*
 * Handles a click on a cashout history item. It logs a track event, then requests the details for
 * that item's id. The reply is routed to CerDetailsCallback in mode 4 with the fragment's
 * cashViewModel.
 */
package com.zenlerix.mone.task.fragment

import com.zenlerix.mone.task.adapter.AdapterCallback
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.PageApiLambda
import com.zenlerix.mone.task.bean.HistoryCashout
import com.zenlerix.mone.task.tools.ViewFinder
import app.dispatch2.ResponseCallback

class CashoutHistoryListener (
    val owner : CashoutFragment ,
): AdapterCallback  {


    override fun onHistoryItemClick(cashout: HistoryCashout) {
        ViewFinder.track("cashoutHistoryCer")
        // The track call above has already run when this throws, so a missing view model still
        // logs the click but sends no request.
        val viewModel =  (owner.cashViewModel ?: throw UninitializedPropertyAccessException("cashViewModel"))

        ApiClient.performRequest(
            PageApiLambda(cashout.id, 3),
            true,
            ResponseCallback(CerDetailsCallback(viewModel,4),18)
             )


    }
}
