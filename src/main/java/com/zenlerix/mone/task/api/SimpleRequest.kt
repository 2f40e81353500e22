package com.zenlerix.mone.task.api

/** The heartbeat calls' name for [CommonApiRouter] (kinds 2, 15, 8 = verify one/two/three heart). */
typealias SimpleRequest = CommonApiRouter
