package com.zenlerix.mone.task.act.new_recharge;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.StepReward;
import com.zenlerix.mone.task.bean.SubmitBean;

import s5.y_2;

public final class RechargeStepCallback implements F5.l_2 {

    public final int type;

    public final RechargeViewModel viewModel;

    public RechargeStepCallback(RechargeViewModel rechargeViewModel, int type) {
        this.type = type;
        this.viewModel = rechargeViewModel;
    }

    @Override // F5.l_2
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RechargeViewModel.onStepRewardChecked(this.viewModel, (StepReward) obj);
                break;
            case 1:
                RechargeViewModel.onSubmitResult(this.viewModel, (SubmitBean) obj);
                break;
            case 2:
                RechargeViewModel.onRechargeStarted(this.viewModel, (BaseResponse) obj);
                break;
            default:
                RechargeViewModel.onAppExistenceChecked(this.viewModel, obj);
                break;
        }
        return y_2.a;
    }
}
