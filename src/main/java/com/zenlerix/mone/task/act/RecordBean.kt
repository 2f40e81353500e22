package com.zenlerix.mone.task.act

import com.zenlerix.mone.task.bean.RedeemHistoryEntity

/** A cash-out (redeem) record of [TaskListViewModel]'s redeem list (daily_pay_my_bank_request). */
typealias RecordBean = RedeemHistoryEntity
