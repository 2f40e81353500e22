package com.zenlerix.mone.task.fragment

/** Marks a [CashoutFragment.runWhenViewReady] call that waits for the cash-out list. */
object FragmentTag
