/*
 * Empty class; it has no members and adds no behavior.
 */
package com.zenlerix.mone.task.dialog;

public final class InfoDialogCompanion {
}
