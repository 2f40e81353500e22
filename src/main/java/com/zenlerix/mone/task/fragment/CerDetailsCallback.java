/*
 * Adapts a Kotlin one-argument callback to the cashout view model, passing the value to one of
 * five apply methods chosen by kind: lists for kinds 0 to 3, and a CerDetails object for any other
 * kind.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.bean.CerDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CerDetailsCallback implements Function1<Object, Object> {
    // selects which result is applied to the view model
    public final int kind;
    public final CashoutViewModel owner;

    public CerDetailsCallback(CashoutViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The raw List cast does not check element types, so a wrong element type surfaces
                // only where the view model reads the list.
                owner.applyCashoutList((List) value);
                break;
            case 1:
                owner.applyMyCashoutHistory((List) value);
                break;
            case 2:
                owner.applySpecialList((List) value);
                break;
            case 3:
                owner.applyCashoutHistory((List) value);
                break;
            default:
                owner.applyCerDetails((CerDetails) value);
                break;
        }
        return Unit.INSTANCE;
    }

}
