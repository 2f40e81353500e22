package com.zenlerix.mone.task.tools

import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.track.InstallWatcher

/** App-start wiring for offer tracking: the install watcher the task screens register downloads with. */
object TaskBootstrap {

    @JvmStatic
    fun init(app: TaskApp) {
        InstallWatcher.setInstance(InstallWatcher(app))
    }
}
