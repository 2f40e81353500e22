package com.zenlerix.mone.task.fragment

/** Newbie-guide target on the cash tab: the cash-out options list, highlighted once it is laid out. */
object CashGuideAction {
    /** The instance under its JVM name, as the guide callers spell it. */
    val INSTANCE: CashGuideAction
        get() = this
}
