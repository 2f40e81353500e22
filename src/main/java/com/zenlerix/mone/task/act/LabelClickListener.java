/*
 * Click handler that passes its stored TextView, label text and QuestionnaireActivity to
 * QuestionnaireActivity.setLabelAndShowSubmitUnable. QuestionButtonRunnable attaches it to answer
 * buttons, so each button carries its own label.
 */
package com.zenlerix.mone.task.act;

import android.view.View;
import android.widget.TextView;

public final class LabelClickListener implements View.OnClickListener {
    public final TextView view;
    public final String text;
    public final QuestionnaireActivity activity;

    public LabelClickListener(TextView view, String text, QuestionnaireActivity activity) {
        this.view = view;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String text = this.text;
        QuestionnaireActivity activity = this.activity;
        QuestionnaireActivity.setLabelAndShowSubmitUnable(view, text, activity);
    }
}
