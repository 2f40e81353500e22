/*
 * Click listener for the buttons of SendFeedbackActivity, with its kind fixed at construction.
 * Kind 0 closes the screen, and 1 logs an event and opens FeedbackHistoryActivity. Kind 2 opens
 * the PictureSelector gallery for images, and any other kind submits the feedback.
 */
package com.zenlerix.mone.task.act.sendfeedback;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.zenlerix.mone.task.act.history.FeedbackHistoryActivity;
import com.zenlerix.mone.task.tools.EventTracker;
import com.zenlerix.mone.task.tools.GlideImageEngine;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class SendFeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final SendFeedbackActivity activity;

    public SendFeedbackClickListener(SendFeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SendFeedbackActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int requestCode = SendFeedbackActivity.REQUEST_CODE;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    int requestCode = SendFeedbackActivity.REQUEST_CODE;
                    EventTracker.trackEvent("feedback_click_history");
                    // The history screen starts on top of this one; this activity is not finished,
                    // so it stays in the back stack.
                    activity.startActivity(new Intent(activity, FeedbackHistoryActivity.class));
                    return;
                }
            case 2:
                {
                    int requestCode = SendFeedbackActivity.REQUEST_CODE;
                    try {
                        PictureSelectionModel model = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                                .setDefaultLanguage(2);
                        // At most one image can be chosen. The pick is delivered later to
                        // ImagePickResultListener, which holds the activity.
                        model.setImageEngine(new GlideImageEngine()).setMaxSelectNum(1).forResult(new ImagePickResultListener(activity));
                    } catch (Exception e) {
                        ViewFinder.log("TaskPhotoLayout getIm error: " + e.getMessage());
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                // Every kind from 3 upward submits.
                SendFeedbackActivity.Companion.submit(activity);
                return;
        }
    }
}
