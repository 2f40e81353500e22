/*
 * Declares an empty final class that has no members at all.
 */
package com.zenlerix.mone.task.adapter;

public final class TaskAdapterUtils {
}
