package com.zenlerix.mone.task.bean

data class TagInfo(
    val id: Int,
    val tag_name: String
)
