/*
 * Holds one process-wide ad identification string for the current game. Each set replaces the last
 * value.
 */
package com.zenlerix.mone.task.act.taskcpl

object GameAdIdentity {
    // 记录当前游戏的投流来源
    private var currentGameAdIdentification: String = ""

    @JvmStatic
    fun setCurrentGameAdIdentification(value: String) {
        currentGameAdIdentification = value
    }

    @JvmStatic
    fun getCurrentGameAdIdentification(): String = currentGameAdIdentification
}
