/*
 * Turns one typed callback object into eight different reactions of a TaskMultiEventActivity,
 * chosen by the integer type fixed at construction. Each branch casts the single argument to the
 * type that branch expects, then shows a dialog, a popup or a toast, forwards data to the
 * activity, finishes it, or opens system settings. Case 4 builds a nested instance of type 1, so a
 * popup can close the screen, and case 6 schedules a TaskMultiRunnable of type 1 to finish the
 * activity later. Every branch returns Unit.INSTANCE, as the Kotlin function interface requires.
 */
package com.zenlerix.mone.task.act.taskmulti;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.bean.RefreshAllTask;
import com.zenlerix.mone.task.bean.SubmitMultiBean;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import com.zenlerix.mone.task.dialog.NotCallbackRecommendDialog;
import com.zenlerix.mone.task.dialog.OfferDialogHelper;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class TaskMultiActionCallback implements Function1 {
    /**
     * Selects the switch branch in invoke; values outside 0 to 7 all fall to the settings branch.
     */
    public final int type;
    public final TaskMultiEventActivity activity;

    public TaskMultiActionCallback(TaskMultiEventActivity taskMultiEventActivity, int i) {
        this.type = i;
        this.activity = taskMultiEventActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied to locals once, so every branch reads the same activity and type.
        int i = this.type;
        TaskMultiEventActivity taskMultiEventActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Shows FAQ content as a full-size dialog after closing any loading dialog; a null or
            // empty string does nothing, so the loading dialog stays up.
            case 0: {
                String str = (String) obj;
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                if (str != null && str.length() != 0) {
                    LoadingDialog.Companion.getClass();
                    LoadingDialog.Companion.dismiss();
                    FaqDialogHelper.showFaq(taskMultiEventActivity, str, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                }
                return unit;
            }
            // The Integer cast makes a non-Integer argument throw ClassCastException; after that
            // the activity finishes whatever the number was.
            case 1: {
                ((Integer) obj).intValue();
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                taskMultiEventActivity.finish();
                return unit;
            }
            case 2:
                OfferBean offerBean = (OfferBean) obj;
                taskMultiEventActivity.renderOffer(offerBean);
                return unit;
            case 3:
                SubmitMultiBean it = (SubmitMultiBean) obj;
                taskMultiEventActivity.onSubmitSuccess(it);
                return unit;
            // Shows the offer popup only while the activity is alive and the list has at least one
            // entry; the popup gets a type 1 callback, so its callback closes this activity.
            case 4: {
                List list = (List) obj;
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                if (!taskMultiEventActivity.isFinishing() && !taskMultiEventActivity.isDestroyed() && list != null && !list.isEmpty()) {
                    NotCallbackRecommendDialog.Companion.getClass();
                    OfferDialogHelper.INSTANCE.showOfferPopup(taskMultiEventActivity, list, new TaskMultiActionCallback(taskMultiEventActivity, 1));
                }
                return unit;
            }
            // Shows the given string as a toast; the activity stays open.
            case 5: {
                String str = (String) obj;
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                Toast.makeText(taskMultiEventActivity, str, 0).show();
                return unit;
            }
            // Tells other subscribers to refresh every task, shows the message, then finishes the
            // activity 1500 ms later through TaskMultiRunnable type 1, so the toast can be seen
            // first.
            case 6: {
                String finish = (String) obj;
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                EventBus.getDefault().post(new RefreshAllTask());
                Toast.makeText(taskMultiEventActivity, finish, 0).show();
                new Handler(Looper.getMainLooper()).postDelayed(new TaskMultiRunnable(taskMultiEventActivity, 1), 1500L);
                return unit;
            }
            // Hands the earnings string to the activity to display.
            case 7:
                String tokens = (String) obj;
                taskMultiEventActivity.updateEarnText(tokens);
                return unit;
            // The Integer cast runs before any settings screen opens, so a wrong argument type
            // throws and nothing is launched.
            default: {
                ((Integer) obj).intValue();
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                // Open usage access settings, falling back to the app details page
                try {
                    // The first attempt targets this app's own package entry on the usage access
                    // screen.
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent.setFlags(268435456);
                    intent.setData(Uri.parse("package:" + taskMultiEventActivity.getPackageName()));
                    taskMultiEventActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no activity handles the package-specific request; it retries
                    // with the general usage access list.
                    Intent intent2 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent2.setFlags(268435456);
                    taskMultiEventActivity.startActivity(intent2);
                } catch (Exception e2) {
                    // Other exceptions from the try body land here; an exception thrown by a
                    // fallback startActivity is not caught by the next handler and propagates out
                    // of invoke.
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent3.setData(Uri.parse("package:" + taskMultiEventActivity.getPackageName()));
                    intent3.setFlags(268435456);
                    taskMultiEventActivity.startActivity(intent3);
                }
                return unit;
            }
        }
    }
}
