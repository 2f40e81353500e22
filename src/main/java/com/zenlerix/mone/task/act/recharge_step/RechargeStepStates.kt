package com.zenlerix.mone.task.act.recharge_step

// Names the type-27 step-recharge screen uses for its step and dialog states.

/** The dialog [RechargeStepViewModel] asks OfferStepRechargeActivity to show. */
typealias DialogType = RechargeStepState

/** RechargeStepViewModel's name for [RechargeStepState]. */
typealias RechargeState = RechargeStepState

/** The step's [RechargeStepStatus]. */
typealias StepStatus = RechargeStepStatus

/** The task was started: copy the comment. */
object CommentDialogType : RechargeStepState()

/** The screenshots were submitted. */
object ScreenshotDialogType : RechargeStepState()

/** "Please complete" step two. */
object CompleteStepDialogType : RechargeStepState()

/** A request is under way. */
object LoadingDialogType : RechargeStepState()

/** No dialog. */
object RechargeStepStateDismiss : RechargeStepState()

typealias RechargeStepStateTaskStarted = CommentDialogType
typealias RechargeStepStateSubmitSuccess = ScreenshotDialogType
typealias RechargeStepStateLoading = LoadingDialogType
