/*
 * Dispatches questionnaire events to QuestionnaireActivity by mode. Mode 0 and the default finish
 * the activity whatever integer they receive. Modes 1 to 5 pass a question entity, current step,
 * bottom button status, single question or reward to the matching static method. Mode 6 takes a
 * URL, dismisses the loading dialog and shows the URL in a full-screen FAQ dialog. Every branch
 * returns Unit.INSTANCE.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.bean.Question;
import com.zenlerix.mone.task.bean.QuestionEntity;
import com.zenlerix.mone.task.bean.QuestionReward;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;
import com.zenlerix.mone.task.dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuestionnaireCallback implements Function1<Object, Unit> {
    public QuestionnaireCallback(QuestionnaireActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final QuestionnaireActivity activity;

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // intValue on a null Integer throws NullPointerException, so a null value stops
                // this branch before the finish.
                int step = ((Integer) obj).intValue();
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 1:
                QuestionnaireActivity.renderQuestionEntity(this.activity, (QuestionEntity) obj);
                return Unit.INSTANCE;
            case 2:
                // The value is passed boxed, so a null step reaches updateCurrentStep without
                // failing here.
                QuestionnaireActivity.updateCurrentStep(this.activity, (Integer) obj);
                return Unit.INSTANCE;
            case 3:
                QuestionnaireActivity.updateBottomButton(this.activity, (QuestionButtonStatus) obj);
                return Unit.INSTANCE;
            case 4:
                QuestionnaireActivity.showQuestion(this.activity, (Question) obj);
                return Unit.INSTANCE;
            case 5:
                QuestionnaireActivity.showRewardDialog(this.activity, (QuestionReward) obj);
                return Unit.INSTANCE;
            case 6: {
                String url = (String) obj;
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;
                // A null or empty URL returns before the loading dialog is dismissed, so nothing
                // on screen changes in that case.
                if (url == null) {
                    return Unit.INSTANCE;
                }
                if (url.length() == 0) {
                    return Unit.INSTANCE;
                }
                LoadingDialog.Companion.getClass();
                LoadingDialog.Companion.dismiss();

                QuestionnaireActivity receiver = this.activity;
                // MATCH_PARENT (-1) for both width and height asks for a dialog that fills the
                // screen.
                FaqDialogHelper.showFaq(receiver, url, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                return Unit.INSTANCE;
            }
            default: {
                // As in mode 0, a null Integer throws NullPointerException at unboxing before
                // finish runs.
                int earned = ((Integer) obj).intValue();
                QuestionnaireActivity.Companion companion = QuestionnaireActivity.Companion;

                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
