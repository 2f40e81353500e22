/*
 * Groups a QR code URL, a share URL and a list of share texts that stays mutable after
 * construction.
 */
package com.zenlerix.mone.task.bean

data class ShareInfo(
	val qrcode_url:String,
	val share_txt:MutableList<String>,
	val share_url:String
)
