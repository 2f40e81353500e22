package com.zenlerix.mone.task.bean

import com.google.gson.annotations.SerializedName

/**
 * 模板列表项。
 *
 * @property id 模板主键
 * @property templateCode 模板标识
 * @property templateName 模板名称
 * @property description 描述
 * @property version 模板版本
 */
data class UserProfileTemplateBean(
    val id: Int = 0,
    @SerializedName("template_code")
    val templateCode: String? = null,
    @SerializedName("template_name")
    val templateName: String? = null,
    val description: String? = null,
    val version: String? = null,
)
