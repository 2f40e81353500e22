package com.zenlerix.mone.task.act.seventeen

// Names the type-17 screen uses for its step and dialog states.

/** The dialog [OfferTaskViewModel] asks TaskSeventeenActivity to show; a reward comes as [CoinReward]. */
sealed class DialogType : RewardState() {
    /** Step one: copy the comment. */
    object Comment : DialogType()

    /** The task has not called back yet: "please complete" step two. */
    object CompleteStepTwo : DialogType()

    /** The screenshots were uploaded. */
    object ScreenshotUploaded : DialogType()

    /** A submission is under way. */
    object Loading : DialogType()

    /** No dialog. */
    object None : DialogType()
}

typealias StepOneDialog = DialogType.Comment
typealias TaskCheckFailedDialog = DialogType.CompleteStepTwo
typealias SubmitSuccessDialog = DialogType.ScreenshotUploaded
typealias SubmittingDialog = DialogType.Loading
typealias NoDialog = DialogType.None

/** The reward of a [CoinReward], as TaskSeventeenActivity reads it. */
val CoinReward.coin: Int get() = coins

/** TaskSeventeenActivity's names for a step's [TaskStatus]. */
object StepStatus {
    @JvmField val Incomplete = TaskStatus.UN_START
    @JvmField val InProgress = TaskStatus.PROGRESS
    @JvmField val Completed = TaskStatus.DONE
}
