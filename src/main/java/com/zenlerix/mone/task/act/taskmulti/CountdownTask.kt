package com.zenlerix.mone.task.act.taskmulti

/**
 * A seconds countdown driven from outside: the tick timer calls [tick] once a second.
 * [onTick] gets the seconds left after each tick, [onFinish] runs once when they reach zero.
 */
class CountdownTask(
    private var remainingSeconds: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit
) {
    fun tick() {
        if (remainingSeconds <= 0) return
        remainingSeconds--
        onTick(remainingSeconds)
        if (remainingSeconds == 0L) onFinish()
    }
}
