package com.zenlerix.mone.task.widget

/** Step check for [TaskPhotoLayout.setCheckStep]: while one is set, the layout lets the user pick a screenshot. */
interface BalanceCallback
