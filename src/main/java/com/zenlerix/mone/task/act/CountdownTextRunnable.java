/*
 * Runnable whose mode picks one of two jobs. Modes 0 to 5 write the given text into a TextView
 * followed by a countdown suffix: 0 and 3 add "(3)", 1 and 4 add "(2)", and 2 and 5 add "(1)". Any
 * other mode treats the view as MainActivity and the object as an InstallReferrerClient, and
 * starts the referrer connection.
 */
package com.zenlerix.mone.task.act;

import android.view.KeyEvent;
import android.widget.TextView;

import com.android.installreferrer.api.InstallReferrerClient;

public final class CountdownTextRunnable implements Runnable {
    /**
     * view and text hold either a TextView and a String, or a MainActivity and an
     * InstallReferrerClient; the mode decides which casts run, and a mismatch throws
     * ClassCastException.
     */
    public CountdownTextRunnable(KeyEvent.Callback view, Object text, int i) {
        this.mode = i;
        this.view = view;
        this.text = text;
    }

    public final int mode;
    public final KeyEvent.Callback view;
    public final Object text;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Example: with text "Next", mode 0 shows "Next(3)", mode 1 "Next(2)" and mode 2
                // "Next(1)"; a null text becomes "null(3)" through string concatenation.
                CharSequence text2 = (String) text;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) view).setText(text2 + "(3)");
                return;
            }
            case 1: {
                CharSequence text2 = (String) text;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) view).setText(text2 + "(2)");
                return;
            }
            case 2: {
                CharSequence text2 = (String) text;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) view).setText(text2 + "(1)");
                return;
            }
            case 3: {
                CharSequence text2 = (String) text;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) view).setText(text2 + "(3)");
                return;
            }
            case 4: {
                CharSequence text2 = (String) text;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) view).setText(text2 + "(2)");
                return;
            }
            case 5: {
                CharSequence text2 = (String) text;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                ((TextView) view).setText(text2 + "(1)");
                return;
            }
            default: {
                // Both casts fail unless the runnable was built with a MainActivity as the view
                // and an InstallReferrerClient as the text.
                MainActivity activity = (MainActivity) view;
                InstallReferrerClient client = (InstallReferrerClient) text;
                MainActivity.Companion companion = MainActivity.Companion;
                // Connection result is handled by the listener
                client.startConnection(new InstallReferrerListener(client, activity));
                return;
            }
        }
    }
}
