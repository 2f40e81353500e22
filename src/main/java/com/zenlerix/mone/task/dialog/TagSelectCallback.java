package com.zenlerix.mone.task.dialog;

import com.zenlerix.mone.task.bean.TagInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagSelectCallback implements Function1 {
    // selects which dialog action this callback runs
    public final int mode;
    public final ReasonSelectDialog dialog;

    public TagSelectCallback(ReasonSelectDialog reasonSelectDialog, int mode) {
        this.mode = mode;
        this.dialog = reasonSelectDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ReasonSelectDialog.onTagToggle(dialog, (TagInfo) obj);
                break;
            default:
                ReasonSelectDialog.onConfirmSubmit(dialog, obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
