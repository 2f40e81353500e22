package com.zenlerix.mone.task.bean

/**
 * 版本更新
 */
data class UpdateBean(
        val download_url: String,
        val flag: Int,
        val newest_version: String,

        val text: String
)
