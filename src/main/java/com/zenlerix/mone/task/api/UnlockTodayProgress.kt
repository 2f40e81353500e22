package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.UnLockProgress

/** The novice unlock progress kept in TaskStateHolder (get_user_unlock_novice_condition). */
typealias UnlockTodayProgress = UnLockProgress
