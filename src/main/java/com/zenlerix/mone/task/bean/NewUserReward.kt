/*
 * Reward data with snake_case property names, a RewardStep list, and money totals kept as String.
 */
package com.zenlerix.mone.task.bean

data class NewUserReward(val data:List<RewardStep>, val msg:String, val pay_money_sum:String, val refresh_task_type:Int, val small_pay_flag:String,
                         val first_jf:Int,val user_balance:Int,val get_flag:Int,val status:Int)
