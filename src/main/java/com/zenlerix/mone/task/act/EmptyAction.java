/*
 * When invoked as a Kotlin no-argument function, runs one of three MainActivity actions chosen by
 * the action code, and always returns Unit.
 */
package com.zenlerix.mone.task.act;

import apputils.AppPackageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    public final MainActivity activity;
    public final int action;

    public EmptyAction(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override public Object invoke() {
        MainActivity owner = this.activity;
        int branch = this.action;
        switch (branch) {
            case 0:
                // Codes 0 and 1 act only while the activity is neither destroyed nor finishing, so
                // a late call does nothing once the screen is gone.
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    owner.startNewbieGuideStepThree();
                }
                return Unit.INSTANCE;
            case 1:
                if (!owner.isDestroyed() && !owner.isFinishing()) {
                    owner.setNewbieGuideNavigationLocked(false);
                }
                return Unit.INSTANCE;
            default:
                // Any code other than 0 or 1, negatives included, opens the app's own package with
                // no lifecycle check.
                AppPackageUtils.openPackage(owner, owner.getPackageName());
                return Unit.INSTANCE;
        }
    }
}
