/*
 * Process-wide holder for user info, the message count, the invite code, feedback tags and unlock
 * progress. Its many accessors return the same underlying objects under different call forms.
 */
package com.zenlerix.mone.task.act

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.bean.TagInfo

object TaskStateHolder {
    var isTop: Boolean = false
    var info = UserInfoLiveData()
    var inviteCode: String = ""
    var msgNumber = MutableLiveData<Sign?>()
    var feedbackTagInfo: List<TagInfo> = ArrayList()
    var unlockProgress = MutableLiveData<com.zenlerix.mone.task.api.UnlockTodayProgress?>(null)

    // The same state under the call forms the callers use
    val userInfo get() = info
    val userMsgNumberLiveData get() = msgNumber
    @JvmName("infoOf") fun getInfo() = info
    fun getInfoLiveData() = info
    fun userInfo() = info
    @JvmName("userInfoOf") fun getUserInfo() = info
    fun unreadFeedbackCount() = msgNumber
    @JvmName("unlockProgressOf") fun getUnlockProgress() = unlockProgress
    @JvmName("feedbackTagInfoOf") fun getFeedbackTagInfo() = feedbackTagInfo
    fun getFeedbackTags() = feedbackTagInfo
    @JvmName("inviteCodeOf") fun getInviteCode() = inviteCode
    @JvmName("inviteCodeTo") fun setInviteCode(code: String) { inviteCode = code }
    fun setMainResumed(resumed: Boolean) { isTop = resumed }
}

// The user's info; its callers read the current value under several names.
class UserInfoLiveData : MutableLiveData<Info?>() {
    val msgNumber: Info? get() = value
    val combined: Info? get() = value
    @JvmName("msgNumberOf") fun getMsgNumber(): Info? = value
    fun getUserInfo(): Info? = value

    /**
     * Posting from a background thread delivers later, and if several posts arrive before
     * dispatch, LiveData keeps only the last.
     */
    fun updateUserInfo(userInfo: Info?) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = userInfo else postValue(userInfo)
    }
}
