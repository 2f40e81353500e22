/*
 * Routes one callable object to many uses: the constructor index picks a branch, and invoke either
 * calls one CommonApi endpoint with a body built by CommonParams from another indexed callback,
 * writes a fixed topic key into a parameter map, stores a user info bean in TaskStateHolder, or
 * reads a text field. Each branch casts its argument to the type it expects, so callers must pass
 * that type for the chosen index.
 */
package com.zenlerix.mone.task.api

import com.google.android.material.textfield.TextInputEditText
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.bean.UserInfoBean

/**
 * 按 [i] 分派的常用回调：调用 [CommonApi] 接口、填充请求参数或读取输入框文本。
 */
class CommonApiRouter(val i: Int) : (Any) -> Any {
    /**
     * Returns the endpoint call result for API branches and the text for index 20. Every other
     * index returns Unit, including values not listed in the when. A wrong argument type throws
     * ClassCastException at the cast.
     */
    override fun invoke(`object`: Any): Any {
        when (i) {
            0 -> {
                return (`object` as CommonApi).login(CommonParams.buildRequestBody(RequestParamsLambda(1)))
            }
            
            1 -> {
                // The body builder is this class with index 12, whose branch ignores its argument
                // and returns Unit, so it adds nothing to the request.
                return (`object` as CommonApi).getUnMsgNumber(CommonParams.buildRequestBody(CommonApiRouter(12)))
            }
            
            2 -> {
                return (`object` as CommonApi).info1(CommonParams.buildRequestBody(RequestParamsLambda(12)))
            }
            
            3 -> {
                return (`object` as CommonApi).getUserRankingReward(CommonParams.buildRequestBody(RequestParamsLambda(11)))
            }
            
            4 -> {
                return (`object` as CommonApi).loginConfig(CommonParams.buildRequestBody(ActionDispatcher(29)))
            }
            
            5 -> {
                return (`object` as CommonApi).getCountryInfo(CommonParams.buildRequestBody(ActionDispatcher(23)))
            }
            
            6 -> {
                return (`object` as CommonApi).getCoinHistory(CommonParams.buildRequestBody(RequestParamsLambda(8)))
            }
            
            7 -> {
                return (`object` as CommonApi).getFeedbackTag(CommonParams.buildRequestBody(ActionDispatcher(18)))
            }
            
            8 -> {
                return (`object` as CommonApi).info3(CommonParams.buildRequestBody(ActionDispatcher(26)))
            }
            
            9 -> {
                return (`object` as CommonApi).getReferData(CommonParams.buildRequestBody(RequestParamsLambda(3)))
            }
            
            10 -> {
                return (`object` as CommonApi).getRedeemHistory(CommonParams.buildRequestBody(RequestParamsLambda(0)))
            }
            
            11 -> {
                return (`object` as CommonApi).getCashoutScrollHistory(CommonParams.buildRequestBody(RequestParamsLambda(10)))
            }
            
            // These indexes are no-ops that return Unit without touching the argument.
            25, 14, 16, 22, 21, 27, 26, 28, 23 -> return Unit
            12 -> return Unit
            
            13 -> {
                return (`object` as CommonApi).getCurrentRank(CommonParams.buildRequestBody(ActionDispatcher(28)))
            }
            
            17 -> {
                return (`object` as CommonApi).getUnlockProgress(CommonParams.buildRequestBody(RequestParamsLambda(13)))
            }
            
            18 -> {
                // The cast is unchecked: the map's key and value types are not verified at
                // runtime, so only a map that accepts string entries should be passed.
                val b = `object` as MutableMap<String, String>
                b["topic_key"] = "OfferEarnUserHelp"
                return Unit
            }
            
            24 -> {
                val b = `object` as UserInfoBean
                // Pushes the bean into the shared task state, so later readers of TaskStateHolder
                // see the updated user.
                TaskStateHolder.getInfo().updateUserInfo(b)
                return Unit
            }
            
            15 -> {
                return (`object` as CommonApi).info2(CommonParams.buildRequestBody(ActionDispatcher(27)))
            }
            
            19 -> {
                return (`object` as CommonApi).getVideoRewardData(CommonParams.buildRequestBody(RequestParamsLambda(9)))
            }
            
            20 -> {
                val b = `object` as TextInputEditText
                // Falls back to an empty string when the field has no text, so this branch always
                // returns a String.
                return b.text?.toString() ?: ""
            }
        }
        return Unit
    }
}
