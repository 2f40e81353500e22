/*
 * Routes four RechargeTaskViewModel result handlers through one Kotlin callback class, using the
 * type. Type 0 handles a task callback, 1 a submit bean, 2 the offer-start response, and any other
 * value passes the raw argument, without a cast, to onOfferStarted. The owning view model is
 * always the first argument.
 */
package com.zenlerix.mone.task.act.taskrecharge;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.SubmitBean;
import com.zenlerix.mone.task.bean.TaskCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RechargeCallback implements Function1 {
    public final int type;
    public final RechargeTaskViewModel owner;

    /**
     * The type comes first here, unlike the other callback classes in this package.
     */
    public RechargeCallback(int i, RechargeTaskViewModel rechargeTaskViewModel) {
        this.type = i;
        this.owner = rechargeTaskViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RechargeTaskViewModel.handleTaskCallback(this.owner, (TaskCallback) obj);
                return Unit.INSTANCE;
            case 1:
                RechargeTaskViewModel.onSubmitBeanReceived(this.owner, (SubmitBean) obj);
                return Unit.INSTANCE;
            case 2:
                RechargeTaskViewModel.onOfferStartResult(this.owner, (BaseResponse) obj);
                return Unit.INSTANCE;
            default:
                RechargeTaskViewModel.onOfferStarted(this.owner, obj);
                return Unit.INSTANCE;
        }
    }
}
