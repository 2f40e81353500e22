package com.zenlerix.mone.task.act

/** MainActivity's name for [ActionDispatcher]: kind 17 is the update check there as on the Me page. */
typealias MainApiRequest = ActionDispatcher
