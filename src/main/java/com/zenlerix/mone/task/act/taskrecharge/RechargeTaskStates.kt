package com.zenlerix.mone.task.act.taskrecharge

// Names the type-25 recharge screen uses for its step and dialog states.

/** The dialog [RechargeTaskViewModel] asks OfferRechargeActivity to show; a reward comes as [CoinRewardAction]. */
typealias DialogType = RechargeAction

/** The offer app was opened: copy the comment. */
object ShowCommentAction : RechargeAction()

/** The task has not called back yet: "please complete" the step. */
object PleaseCompleteAction : RechargeAction()

/** A request is under way. */
object ShowLoadingAction : RechargeAction()

/** The screenshots were submitted. */
object ScreenshotSubmittedAction : RechargeAction()

/** No dialog. */
object DialogIdle : RechargeAction()

// RechargeTaskViewModel's names
typealias TaskStartedDialog = ShowCommentAction
typealias CloseClickListener = PleaseCompleteAction
typealias DialogHide = ShowLoadingAction
typealias TwoClickListener = ScreenshotSubmittedAction

/** OfferRechargeActivity's names for a step's [TaskProgressState]. */
object StepStatus {
    @JvmField val STATUS_UNSELECTED = TaskProgressState.UN_START
    @JvmField val STATUS_ONE = TaskProgressState.PROGRESS
    @JvmField val STATUS_TWO = TaskProgressState.DONE
}
