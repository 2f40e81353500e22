package com.zenlerix.mone.task.bean

data class UnMsgNumber(
        val count: Int

)
