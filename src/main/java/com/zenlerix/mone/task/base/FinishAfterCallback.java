/*
 * Kotlin no-argument callback that runs one optional hook from the owner config and then finishes
 * the activity. The mode picks the hook: 0 runs the feedback hook, and any other value runs the
 * cancel hook.
 */
package com.zenlerix.mone.task.base;

import kotlin.Unit;

public final class FinishAfterCallback implements kotlin.jvm.functions.Function0<Object> {
  public final int mode;
  public final ExitCheckConfig owner;
  public final BaseActivity activity;

  public FinishAfterCallback(ExitCheckConfig config, BaseActivity activity, int i) {
    this.mode = i;
    owner = config;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int mode = this.mode;
    Unit unit = Unit.INSTANCE;
    BaseActivity activity = this.activity;
    ExitCheckConfig config = this.owner;
    // Only 0 selects the feedback path. Every other value, including negative ones, falls through
    // to cancel.
    switch (mode) {
      case 0:
        finishAfterFeedback(config, activity);
        return unit;
      default:
        finishAfterCancel(config, activity);
        return unit;
    }
  }

  private final void finishAfterFeedback(ExitCheckConfig config, BaseActivity activity) {
    int defaultCode = BaseActivity.DEFAULT_CODE;
    kotlin.jvm.functions.Function0 onFeedback = config.getOnFeedback();
    // A null hook is skipped, but finish still runs on the next step, so the screen closes on both
    // paths whether or not a hook is set.
    if (onFeedback != null) {
      onFeedback.invoke();
    }
    activity.finish();
  }

  private final void finishAfterCancel(ExitCheckConfig config, BaseActivity activity) {
    int defaultCode = BaseActivity.DEFAULT_CODE;
    kotlin.jvm.functions.Function0 onCancel = config.getOnCancel();
    if (onCancel != null) {
      onCancel.invoke();
    }
    activity.finish();
  }
}
