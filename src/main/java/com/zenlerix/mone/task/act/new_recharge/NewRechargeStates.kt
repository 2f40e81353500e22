package com.zenlerix.mone.task.act.new_recharge

// Names the type-26 recharge screen uses for its step and dialog states.

/** The dialog [RechargeViewModel] asks OfferNewRechargeActivity to show. */
sealed class DialogType : RechargeReward() {
    /** The offer app was opened: copy the comment. */
    object CopyComment : DialogType()

    /** A step reward of [reward] coins. */
    class Reward(val reward: Int) : DialogType() {
        override fun toString() = "Reward(reward=$reward)"
    }

    /** "Please complete" step two. */
    object Incomplete : DialogType()

    /** The screenshots were submitted. */
    object ScreenshotSubmitted : DialogType()

    /** A request is under way. */
    object Loading : DialogType()

    /** No dialog. */
    object None : DialogType()

    /** RechargeViewModel's names (it calls the type [BonusType]). */
    companion object {
        val DoubleReward: DialogType get() = None
        val BonusReward: DialogType get() = Loading
        val SpecialReward: DialogType get() = ScreenshotSubmitted
        val AppLaunched: DialogType get() = CopyComment

        @JvmStatic
        fun CoinReward(coins: Int): DialogType = Reward(coins)
    }
}

/** RechargeViewModel's name for [DialogType]. */
typealias BonusType = DialogType

/** The step's [RechargeStatus]. */
typealias StepStatus = RechargeStatus
