package com.zenlerix.mone.task.act.taskcpl

/** TaskCPLActivity's name for [GameAdIdentity] (the current game's ad identification). */
typealias CurrentGameAdIdentity = GameAdIdentity
