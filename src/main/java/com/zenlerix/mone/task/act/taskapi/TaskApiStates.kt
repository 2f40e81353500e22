package com.zenlerix.mone.task.act.taskapi

// Names the type-10 screen uses for its step and dialog states.

/** Copy the review comment (TaskTenViewModel posts it as [DialogLoading] for type-3 offers). */
object CommentHint : TaskReward()

/** The task has not called back yet: "please complete" step two. */
object DialogButtonListener : TaskReward()

/** No dialog. */
object DialogHide : TaskReward()

/** TaskTenViewModel's name for [CommentHint]. */
typealias DialogLoading = CommentHint

/** TaskApiActivity's names for a step's [TaskStatus]. */
object StepStatus {
    @JvmField val HIDDEN = TaskStatus.UN_START
    @JvmField val VISIBLE = TaskStatus.PROGRESS
    @JvmField val BLOCKED = TaskStatus.DONE
}
