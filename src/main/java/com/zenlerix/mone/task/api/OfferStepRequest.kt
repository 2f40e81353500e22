/*
 * Handles one step of a recharge offer. Type 1 calls submitOfferStep with a body from a type 0
 * copy, and type 0 writes the task number and step into the map. The view-model constructor always
 * sets type 2, which forwards a received StepReward to RechargeTaskViewModel.handleStepRewarded.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.act.taskrecharge.RechargeTaskViewModel
import com.zenlerix.mone.task.bean.StepReward

/**
 * 步骤提交：0 填充参数 Map，1 调用 [CommonApi.submitOfferStep]，2 把步骤奖励回传给 [RechargeTaskViewModel]。
 */
class OfferStepRequest : (Any?) -> Any? {
    val apiType: Int
    val step: Int
    /**
     * Holds the task number String for types 0 and 1, or the RechargeTaskViewModel for type 2;
     * each branch casts it back to the type it expects.
     */
    val target: Any?

    constructor(step: Int, viewModel: RechargeTaskViewModel) {
        apiType = 2
        this.step = step
        target = viewModel
    }

    constructor(no: String, step: Int, apiType: Int) {
        this.apiType = apiType
        target = no
        this.step = step
    }

    override operator fun invoke(p: Any?): Any? {
        when (apiType) {
            0 -> {
                val no = target as String
                (p as HashMap<String, Any?>).let { it["no"] = no; it["step"] = step }
            }

            1 -> {
                val no = target as String
                (p as CommonApi).let { return it.submitOfferStep(CommonParams.buildRequestBody(OfferStepRequest(no, step, 0))) }
            }

            else -> {
                val vm = target as RechargeTaskViewModel
                val reward = p as StepReward?
                if (reward != null) RechargeTaskViewModel.handleStepRewarded(step, vm, reward)
            }
        }
        return Unit
    }
}
