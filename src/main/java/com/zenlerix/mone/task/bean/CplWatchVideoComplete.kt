/*
 * An empty class with no fields or methods, so only its type distinguishes instances.
 */
package com.zenlerix.mone.task.bean

class CplWatchVideoComplete {
}
