package com.zenlerix.mone.task.act

import android.os.Bundle
import android.view.View
import app.dispatch2.DispatchFunction
import app.res.MipmapRes
import com.bumptech.glide.Glide
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiCommandRequest
import com.zenlerix.mone.task.api.ApiResultCallback
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.ActivityUserinfoBinding

/**
 * The "Me" page, opened from the home screen's avatar: the user's avatar, nickname and uid (copied
 * on tap), the unread feedback-reply badge, privacy policy, help, feedback and the update check
 * (UserInfoClickListener kinds 0..5; UserInfoCallback kinds 0..2).
 */
class UserInfoActivity : BaseActivity() {

    lateinit var binding: ActivityUserinfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserinfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(UserInfoClickListener(this, 0))
        binding.llUid.setOnClickListener(UserInfoClickListener(this, 1))
        binding.meCopy.setOnClickListener(UserInfoClickListener(this, 1))
        binding.llPrivacy.setOnClickListener(UserInfoClickListener(this, 2))
        binding.llHelp.setOnClickListener(UserInfoClickListener(this, 3))
        binding.llSendFeedback.setOnClickListener(UserInfoClickListener(this, 4))
        binding.llVersion.setOnClickListener(UserInfoClickListener(this, 5))
        binding.tvVersion.text = TaskApp.versionName
        TaskStateHolder.getInfo().observe(this, FunctionObserver(UserInfoCallback(this, 0)))
        TaskStateHolder.unreadFeedbackCount().observe(this, FunctionObserver(UserInfoCallback(this, 1)))
    }

    override fun onResume() {
        super.onResume()
        ApiClient.performRequest(ApiCommandRequest(1), true, ApiResultCallback(DispatchFunction(26), 16))
    }

    fun updateUserInfo(info: UserInfoBean) {
        binding.tvNickname.text = info.nickname
        binding.tvUID.text = info.uid.toString()
        if (isDestroyed || isFinishing) return
        Glide.with(this)
            .load(info.touxiang)
            .error(MipmapRes.ic_user_head)
            .placeholder(MipmapRes.ic_user_head)
            .into(binding.meHead)
    }

    fun updateUnreadBadge(count: Int) {
        binding.tvUnMsgNumber.visibility = if (count <= 0) View.GONE else View.VISIBLE
        if (count > 0) binding.tvUnMsgNumber.text = count.toString()
    }
}
