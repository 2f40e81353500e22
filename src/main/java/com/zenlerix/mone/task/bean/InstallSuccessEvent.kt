/*
 * Carries one trackedTag string; as a plain class, two instances never compare equal by content.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
class InstallSuccessEvent(val trackedTag: String)
