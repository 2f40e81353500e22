/*
 * One-argument callback for TaskCPLActivity whose kind selects the cast and the effect. The
 * effects are opening system settings, opening a web view with given extras, setting the step text
 * with its tracking event, announcing completion and closing after a delay, showing FAQ text and
 * binding offer details. Kind 6 and every higher kind refresh progress the same way. Every branch
 * returns Unit.
 */
package com.zenlerix.mone.task.act.taskcpl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.dispatch2.PostedTask;
import com.zenlerix.mone.task.act.WebViewActivity;
import com.zenlerix.mone.task.bean.OfferCplDetailsBean;
import com.zenlerix.mone.task.bean.RefreshAllTask;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import com.zenlerix.mone.task.tools.EventTracker;

public final class TaskCplHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final TaskCPLActivity activity;

    public TaskCplHandler(TaskCPLActivity taskCPLActivity, int i) {
        this.kind = i;
        this.activity = taskCPLActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit k = kotlin.Unit.INSTANCE;
        TaskCPLActivity activity = this.activity;
        switch (kind) {
            case 0:
                int status = ((Integer) obj).intValue();
                TaskCplCompanion companion2 = TaskCPLActivity.Companion;
                activity.getClass();
                // Any exception from startActivity, such as no activity handling the settings
                // action, is caught here, so the tap then has no visible effect.
                try {
                    activity.startActivity(new Intent("android.settings.SETTINGS"));
                } catch (Exception e) {

                }
                return k;
            case 1:
                Bundle bundle = (Bundle) obj;
                TaskCplCompanion companion = TaskCPLActivity.Companion;
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The caller's bundle becomes the web view's extras, so its keys must match what
                // WebViewActivity reads.
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return k;
            case 2:
                String str = (String) obj;
                TaskCplCompanion companion3 = TaskCPLActivity.Companion;
                activity.getBinding().tvStepExplain.setText(str);
                // Text that exactly equals the start_earn resource logs the start event, and any
                // other text logs the continue event. A null string fails on equals after the text
                // has already been set.
                if (str.equals(activity.getString(com.zenlerix.mone.task.R.string.start_earn))) {
                    EventTracker.INSTANCE.getClass();
                    EventTracker.trackEvent("cta_ex_start_CPL");
                } else {
                    EventTracker.INSTANCE.getClass();
                    EventTracker.trackEvent("cta_ex_Continue_CPL");
                }
                return k;
            case 3:
                String msg = (String) obj;
                TaskCplCompanion companion4 = TaskCPLActivity.Companion;
                // Posts RefreshAllTask on the default EventBus so subscribers can reload their
                // task lists.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshAllTask());
                Toast.makeText(activity, msg, 0).show();
                // A PostedTask bound to the activity runs on the main thread 1500 ms later, giving
                // the toast time to appear first.
                new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(activity, 22), 1500L);
                return k;
            case 4:
                msg = (String) obj;
                TaskCplCompanion companion5 = TaskCPLActivity.Companion;
                // Null or empty text returns early and leaves the loading dialog opened by the FAQ
                // click on screen.
                if (msg == null || msg.length() == 0) {
                    return k;
                }
                LoadingDialog.Companion.dismiss();
                FaqDialogHelper.showFaq(this.activity, msg, 0, 0);
                return k;
            case 5:
                TaskCPLActivity.showOfferDetails(activity, (OfferCplDetailsBean) obj);
                return k;
            case 6:
                Integer status2 = (Integer) obj;
                TaskCplCompanion companion7 = TaskCPLActivity.Companion;
                // Kind 6 and every kind above it end the same way, in updateProgress.
                activity.updateProgress();
                return k;
            default:
                Integer status3 = (Integer) obj;
                TaskCplCompanion companion6 = TaskCPLActivity.Companion;
                activity.updateProgress();
                return k;
        }
    }
}
