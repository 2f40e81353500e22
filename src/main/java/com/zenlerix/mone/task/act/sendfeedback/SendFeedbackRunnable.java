/*
 * Runnable that applies a BaseResponse to SendFeedbackActivity, with the response and kind fixed
 * when it is created. Kind 1 passes the response to the activity's image-upload handler. Kind 0
 * and every other kind clear the upload progress state and show the response message in a hint
 * dialog.
 */
package com.zenlerix.mone.task.act.sendfeedback;

import com.zenlerix.mone.task.act.new_recharge.StartupInitializer;
import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.dialog.NormalDialog;

public final class SendFeedbackRunnable implements Runnable {
    public final int kind;
    public final SendFeedbackActivity activity;
    public final BaseResponse response;

    public SendFeedbackRunnable(SendFeedbackActivity activity, BaseResponse response, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        BaseResponse it = this.response;
        SendFeedbackActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int requestCode = SendFeedbackActivity.REQUEST_CODE;
                    // The response must be non-null here, since getMsg is called on it directly.
                    activity.setUploadProgress(false);
                    NormalDialog.Companion.showHintDialog(activity, it.getMsg(), new StartupInitializer(2));
                    return;
                }
            case 1:
                // Only kind 1 leaves the progress state untouched and lets the activity's upload
                // handler decide what follows.
                SendFeedbackActivity.Companion.onImageUploaded(activity, it);
                return;
            default:
                {
                    int requestCode = SendFeedbackActivity.REQUEST_CODE;
                    activity.setUploadProgress(false);
                    NormalDialog.Companion.showHintDialog(activity, it.getMsg(), new StartupInitializer(2));
                    return;
                }
        }
    }
}
