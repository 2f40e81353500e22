package com.zenlerix.mone.task.act.taskrecharge;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a task id to two RechargeTaskViewModel result handlers, so an asynchronous result can
 * reach the view model together with the task it belongs to. Type 0 delivers a loaded OfferEntity,
 * and any other value delivers a submit response.
 */
public final class RechargeResultCallback implements Function1<Object, Object> {
    public final int type;
    public final RechargeTaskViewModel owner;
    /**
     * Fixed at construction, so results for different tasks keep their own ids.
     */
    public final String taskId;

    public RechargeResultCallback(RechargeTaskViewModel rechargeTaskViewModel, String str, int i) {
        this.type = i;
        this.owner = rechargeTaskViewModel;
        this.taskId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        String str = this.taskId;
        RechargeTaskViewModel rechargeTaskViewModel = this.owner;
        switch (i) {
            case 0:
                RechargeTaskViewModel.onOfferLoaded(rechargeTaskViewModel, str, (OfferEntity) obj);
                return Unit.INSTANCE;
            default:
                RechargeTaskViewModel.onOfferSubmitted(rechargeTaskViewModel, str, (BaseResponse) obj);
                return Unit.INSTANCE;
        }
    }
}
