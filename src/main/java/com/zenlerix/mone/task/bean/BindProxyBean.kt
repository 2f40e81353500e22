/*
 * Stores proxy binding details, keeping the manual-bind permission as an Int while the proxy ID
 * and status stay strings.
 */
package com.zenlerix.mone.task.bean

data class BindProxyBean(
    val can_manual_bind_proxy: Int,  // 是否允许手动绑定
    val proxy_num: String,          // 绑定的代理ID
    val bind_status: String         // 绑定状态
)
