package com.zenlerix.mone.task.bean

data class Upload(
        val src: String,
        val url: String
)
