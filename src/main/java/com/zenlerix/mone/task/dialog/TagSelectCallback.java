/*
 * Kotlin Function1 adapter for a ReasonSelectDialog: mode 0 casts the argument to TagInfo and
 * passes it to onTagToggle, any other mode passes it uncast to onConfirmSubmit, and both return
 * Unit.
 */
package com.zenlerix.mone.task.dialog;

import com.zenlerix.mone.task.bean.TagInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagSelectCallback implements Function1<Object, Object> {
    // selects which dialog action this callback runs
    public final int mode;
    public final ReasonSelectDialog owner;

    public TagSelectCallback(ReasonSelectDialog reasonSelectDialog, int mode) {
        this.mode = mode;
        this.owner = reasonSelectDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-TagInfo argument in mode 0 throws ClassCastException here, while null
                // passes the cast.
                ReasonSelectDialog.onTagToggle(owner, (TagInfo) obj);
                break;
            default:
                ReasonSelectDialog.onConfirmSubmit(owner, obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
