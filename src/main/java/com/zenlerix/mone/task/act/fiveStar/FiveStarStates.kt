package com.zenlerix.mone.task.act.fiveStar

// Names the five-star/review screens use for their step and dialog states.

/** The dialog [FiveStarReviewViewModel] asks its screen to show. */
typealias DialogType = RewardState

/** A step reward came in: the reward dialog. */
typealias EarnedReward = CoinReward

/** The screenshots were submitted. */
val SubmittedReward: RewardState get() = ExpiredReward.INSTANCE

/** The task has not called back yet: "please complete" the step. */
val FailedReward: RewardState get() = ClaimedReward.INSTANCE

/** TaskDetailsTwoActivity: copy the review comment. */
typealias ShowCommentDialog = DismissedReward

/** TaskDetailsTwoActivity: the reward dialog. */
typealias ShowRewardDialog = CoinReward

/** TaskDetailsTwoActivity: the "please complete" tip. */
typealias ShowIncompleteTip = ClaimedReward

/** The reward of a [CoinReward], as TaskDetailsTwoActivity reads it. */
val CoinReward.coin: Int get() = coins

/** The screens' names for a step's [TaskStatus]. */
object StepStatus {
    // TaskFiveStarReviewActivity
    @JvmField val PENDING = TaskStatus.UN_START
    @JvmField val CLAIMED = TaskStatus.PROGRESS
    @JvmField val COMPLETED = TaskStatus.DONE

    // TaskDetailsTwoActivity
    @JvmField val LOCKED = TaskStatus.UN_START
    @JvmField val CURRENT_STEP = TaskStatus.PROGRESS
}
