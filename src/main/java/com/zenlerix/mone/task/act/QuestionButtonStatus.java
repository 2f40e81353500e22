/*
 * Five button states, with $ENTRIES holding values() as a Kotlin EnumEntries list.
 */
package com.zenlerix.mone.task.act;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuestionButtonStatus {
    UNABLE_NEXT,
    NEXT,
    SUBMIT,
    SUBMIT_UNABLE,
    COUNTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
