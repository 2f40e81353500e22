package com.zenlerix.mone.task.base;

import s5.y_2;

public final class FinishAfterCallback implements F5.a_2 {
  public final int mode;
  public final ExitCheckConfig owner;
  public final BaseActivity activity;

  public FinishAfterCallback(ExitCheckConfig config, BaseActivity activity, int i) {
    this.mode = i;
    owner = config;
    this.activity = activity;
  }

  @Override // F5.a_2
  public final Object invoke() {
    int mode = this.mode;
    y_2 unit = y_2.a;
    BaseActivity activity = this.activity;
    ExitCheckConfig config = this.owner;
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
    F5.a_2 onFeedback = config.getOnFeedback();
    if (onFeedback != null) {
      onFeedback.invoke();
    }
    activity.finish();
  }

  private final void finishAfterCancel(ExitCheckConfig config, BaseActivity activity) {
    int defaultCode = BaseActivity.DEFAULT_CODE;
    F5.a_2 onCancel = config.getOnCancel();
    if (onCancel != null) {
      onCancel.invoke();
    }
    activity.finish();
  }
}
