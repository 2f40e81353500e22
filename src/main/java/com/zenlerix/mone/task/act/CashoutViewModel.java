/*
 * Issues the two network calls behind the cash-out screen and exposes their results through static
 * LiveData. requestData fetches the fields for a chosen channel, and BackmoneyResponseHandler
 * posts that reply to backmoney. requestTixian submits the payee details; CashoutSubmitCallback
 * handles its reply and on failure posts hintcount to cashoutHint.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.api.ApiClient;
import com.zenlerix.mone.task.api.CashoutSubmitLambda;
import com.zenlerix.mone.task.api.OfferListRequest;
import com.zenlerix.mone.task.base.FaqViewModel;
import com.zenlerix.mone.task.bean.Backmoney;
import com.zenlerix.mone.task.bean.ItemCashoutList;
import com.zenlerix.mone.task.bean.TixianBean;

import app.dispatch2.ResponseCallback;

public class CashoutViewModel extends FaqViewModel {
    /**
     * The channel entity from the most recent requestData call, stored before the request goes
     * out.
     */
    ItemCashoutList entityData;

    /**
     * Static, so one LiveData is shared by every instance and outlives any single screen; an
     * observer attached later still gets the last posted value.
     */
    public static androidx.lifecycle.MutableLiveData<Backmoney> backmoney = new androidx.lifecycle.MutableLiveData<>();
    public static androidx.lifecycle.MutableLiveData<Integer> cashoutHint = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Failed submissions on this instance; CashoutSubmitCallback increments it and posts the new
     * value.
     */
    int hintcount = 0;

    /** Loads the fields the chosen cash-out channel asks for (backmoney_index: wallet id, pay type, money). */
    public final void requestData(ItemCashoutList entity) {
        entityData = entity;
        ApiClient.INSTANCE.performRequest(
                new OfferListRequest(String.valueOf(entity.getId()), entity.getType(), String.valueOf(entity.getMoney()), 0),
                true, new ResponseCallback(new BackmoneyResponseHandler(this), 5));
    }

    /** Submits the cash-out (well_tixian_v1) with the payee's details. */
    public final void requestTixian(TixianBean bean, CashoutDetailsActivity activity) {
        ApiClient.INSTANCE.performRequest(
                new CashoutSubmitLambda(bean.getPayee_documentType(), bean.getPayee_documentType2(), bean.getPayee_documentType3(),
                        bean.getPayee_documentId(), bean.getPayee_documentId2(), bean.getPayee_documentId3(),
                        bean.getBank(), bean.getPay_account(), bean.getReal_name(), bean.getMoney(),
                        String.valueOf(bean.getJf()), String.valueOf(bean.getId()), 0),
                true, new ResponseCallback(new CashoutSubmitCallback(this, activity), 5));
    }
}
