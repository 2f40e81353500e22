package com.zenlerix.mone.task.bean

data class TaskCallback(
        val flag: Int
)
