package com.zenlerix.mone.task.bean

/**
 * 绑定手机号码成功
 */
class BindPhoneSuccess
