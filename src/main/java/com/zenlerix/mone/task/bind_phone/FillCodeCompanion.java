/*
 * Empty type of the code screen's Companion field; it has no members.
 */
package com.zenlerix.mone.task.bind_phone;

public class FillCodeCompanion {
}
