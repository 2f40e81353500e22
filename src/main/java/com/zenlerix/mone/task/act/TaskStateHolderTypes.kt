package com.zenlerix.mone.task.act

import com.zenlerix.mone.task.bean.UserInfoBean

/** The signed-in user's info held in [TaskStateHolder.info] (user_info). */
typealias Info = UserInfoBean

/** The unread feedback-reply count held in [TaskStateHolder.msgNumber] (me_feedback_reply_unread_count). */
typealias Sign = Int
