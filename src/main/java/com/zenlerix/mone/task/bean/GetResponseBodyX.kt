package com.zenlerix.mone.task.bean

/** A task feedback tag (task_feedback_tag_conf) as kept in TaskStateHolder.feedbackTagInfo. */
typealias GetResponseBodyX = TagInfo
