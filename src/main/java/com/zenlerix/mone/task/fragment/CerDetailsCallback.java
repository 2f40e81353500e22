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
                CashoutViewModel.applySpecialList(owner, (List) value);
                break;
            case 1:
                CashoutViewModel.applyCashoutHistory(owner, (List) value);
                break;
            case 2:
                CashoutViewModel.applyCashoutList(owner, (List) value);
                break;
            case 3:
                CashoutViewModel.applyMyCashoutHistory(owner, (List) value);
                break;
            default:
                CashoutViewModel.applyCerDetails(owner, (CerDetails) value);
                break;
        }
        return Unit.INSTANCE;
    }

}
