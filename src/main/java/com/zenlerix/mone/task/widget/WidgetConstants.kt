package com.zenlerix.mone.task.widget

/** Shared constants of the app's widgets. */
object WidgetConstants {
    /** Default value of an unset widget setting (first child, no selection offset). */
    const val DEFAULT_VALUE = 0
}
