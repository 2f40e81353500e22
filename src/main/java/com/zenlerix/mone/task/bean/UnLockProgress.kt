package com.zenlerix.mone.task.bean

data class UnLockProgress(
        val download_completed: Int,
        val unlock_amount: String,
        val download_condition: Int
)
