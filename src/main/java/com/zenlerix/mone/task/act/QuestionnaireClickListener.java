/*
 * Click handler for a QuestionnaireActivity whose action code picks the response. Code 0 routes
 * through the back-press dispatcher, 1 and 2 call static activity handlers, and any other code
 * shows help.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final QuestionnaireActivity activity;
    public final int action;

    public QuestionnaireClickListener(QuestionnaireActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override public void onClick(View v) {
        switch (this.action) {
            case 0:
                // Going through OnBackPressedDispatcher runs any registered back callbacks before
                // the default back behaviour.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                QuestionnaireActivity.showSubmitUnable(this.activity);
                return;
            case 2:
                QuestionnaireActivity.reloadNextQuestion(this.activity);
                return;
            default:
                QuestionnaireActivity.showHelp(this.activity);
        }
    }
}
