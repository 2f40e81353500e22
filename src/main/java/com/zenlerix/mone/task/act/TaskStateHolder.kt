package com.zenlerix.mone.task.act

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.bean.TagInfo

object TaskStateHolder {
    var isTop: Boolean = false
    var info: MutableLiveData<Info?> = MutableLiveData()
    var inviteCode: String = ""
    var msgNumber = MutableLiveData<Sign?>()
    var feedbackTagInfo: List<TagInfo> = ArrayList()
    var unlockProgress = MutableLiveData<com.zenlerix.mone.task.api.UnlockTodayProgress?>(null)
}
