/*
 * When run, turns a TextView into a questionnaire button. It sets the text with one space of
 * padding on each side and the btn_shape20_bg background, then attaches a click handler chosen by
 * mode. Mode 0 attaches GuideClickListener with code 2; other modes attach LabelClickListener
 * carrying the unpadded text.
 */
package com.zenlerix.mone.task.act;

import android.content.Context;
import android.widget.TextView;

import com.zenlerix.mone.task.R;
import com.zenlerix.mone.task.tools.DrawableUtils;

public final class QuestionButtonRunnable implements Runnable {
    public QuestionButtonRunnable(TextView view, String text, QuestionnaireActivity activity, int i) {
        this.mode = i;
        this.view = view;
        this.text = text;
        this.activity = activity;
    }

    public final int mode;
    public final TextView view;
    public final String text;
    public final QuestionnaireActivity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                QuestionnaireActivity activity = this.activity;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) this.view).setText(" " + this.text + " ");
                Context context = ((TextView) this.view).getContext();
                ((TextView) this.view).setBackground(DrawableUtils.getDrawable(context, R.drawable.btn_shape20_bg));
                ((TextView) this.view).setOnClickListener(new GuideClickListener(view, activity, 2));
                return;
            }
            default:
                QuestionnaireActivity activity = this.activity;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                String text = this.text;
                ((TextView) this.view).setText(" " + text + " ");
                Context context = ((TextView) this.view).getContext();
                ((TextView) this.view).setBackground(DrawableUtils.getDrawable(context, R.drawable.btn_shape20_bg));
                ((TextView) this.view).setOnClickListener(new LabelClickListener(view, text, activity));
                return;
        }
    }
}
