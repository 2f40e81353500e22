/*
 * Writes the String it receives into tvThree of CashoutDetailsActivity's binding and returns null;
 * any value that is not a String fails the cast.
 */
package com.zenlerix.mone.task.act;

import kotlin.jvm.functions.Function1;

public final class CashoutTvThreeSetter implements Function1 {
    public CashoutTvThreeSetter(CashoutDetailsActivity activity) {
        this.activity = activity;
    }

    final CashoutDetailsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        CharSequence text = (String) obj;
        ((CashoutDetailsActivity) this.activity).binding.tvThree.setText(text);
        return null;
    }
}
