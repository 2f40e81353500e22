/*
 * Holds two integer counts, with data-class equality, copy and toString.
 */
package com.zenlerix.mone.task.bean

data class CashoutCheck(//任务完成数
    val success_num: Int,
    //任务数
    val task_num: Int
) {

}
