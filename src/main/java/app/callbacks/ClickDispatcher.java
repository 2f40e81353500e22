package app.callbacks;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.common.eum;
import com.chartboost.sdk.impl.c9;
import com.chartboost.sdk.impl.cl;
import com.chartboost.sdk.impl.r9;
import com.chartboost.sdk.impl.r9$b;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.h_2;
import com.google.android.material.textfield.s_2;
import com.inmobi.media.C3_2;
import com.inmobi.media.Em;
import com.inmobi.media.Fm;
import com.inmobi.media.O3_2;
import com.zenlerix.mone.task.act.CashoutDetailsActivity;
import com.zenlerix.mone.task.act.HelpWebViewActivity;
import com.zenlerix.mone.task.act.WebViewActivity;
import com.zenlerix.mone.task.act.history.FeedbackHistoryActivity;
import com.zenlerix.mone.task.act.history.FeedbackHistoryDetailsActivity;
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer;
import com.zenlerix.mone.task.adapter.InviteRewardAdapter;
import com.zenlerix.mone.task.dialog.CerDialog;
import com.zenlerix.mone.task.dialog.FailedDialog;
import com.zenlerix.mone.task.dialog.InsufficientIncomeDialog;
import com.zenlerix.mone.task.dialog.InviteRulesDialog;
import com.zenlerix.mone.task.dialog.NewUserRewardDialog;
import com.zenlerix.mone.task.dialog.NormalDialog;
import com.zenlerix.mone.task.dialog.NotCallbackRecommendDialog;
import com.zenlerix.mone.task.dialog.RankingDialog;
import com.zenlerix.mone.task.dialog.RecommendOfferDialog;
import com.zenlerix.mone.task.dialog.SmallCashoutDialog;
import com.zenlerix.mone.task.dialog.SpecialHintDialog;
import com.zenlerix.mone.task.dialog.UpdateDialog;
import com.zenlerix.mone.task.fragment.InviteFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                c9 handler = (c9) obj;
                c9.a(handler, view);
                return;
            }
            case 1: {
                cl handler = (cl) obj;
                cl.a(handler, view);
                return;
            }
            case 2: {
                r9 handler = (r9) obj;
                r9$b.a(handler, view);
                return;
            }
            case 3: {
                C3_2 handler = (C3_2) obj;
                C3_2.a(handler, view);
                return;
            }
            case 4: {
                Fm handler = (Fm) obj;
                Em.a(handler, view);
                return;
            }
            case 5: {
                O3_2 handler = (O3_2) obj;
                O3_2.a(handler, view);
                return;
            }
            case 6:
                FeedbackHistoryActivity feedbackHistoryActivity = (FeedbackHistoryActivity) obj;
                int feedbackDefault = FeedbackHistoryActivity.DEFAULT_VALUE;
                feedbackHistoryActivity.finish();
                return;
            case 7:
                FeedbackHistoryDetailsActivity feedbackHistoryDetailsActivity = (FeedbackHistoryDetailsActivity) obj;
                int detailsDefault = FeedbackHistoryDetailsActivity.DEFAULT_VALUE;
                feedbackHistoryDetailsActivity.finish();
                return;
            case 8:
                TTWebsiteActivity tTWebsiteActivity = (TTWebsiteActivity) obj;
                TTWebsiteActivity.a(tTWebsiteActivity, view);
                return;
            case 9: {
                eum handler = (eum) obj;
                eum.a(handler, view);
                return;
            }
            case 10: {
                v_2 picker = (v_2) obj;
                picker.B.setEnabled(picker.g().J());
                picker.z.toggle();
                picker.o = picker.o == 1 ? 0 : 1;
                picker.k(picker.z);
                picker.j();
                return;
            }
            case 11: {
                c_2 delegate = (c_2) obj;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
            }
            case 12: {
                h_2 delegate = (h_2) obj;
                delegate.u();
                return;
            }
            case 13: {
                s_2 delegate = (s_2) obj;
                TextView editText2 = delegate.f;
                if (editText2 != null) {
                    int selectionEnd = editText2.getSelectionEnd();
                    TextView currentField = delegate.f;
                    PasswordTransformationMethod instance = (currentField == null || !(currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) ? PasswordTransformationMethod.getInstance() : null;
                    delegate.f.setTransformationMethod(instance);
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                    return;
                }
                return;
            }
            case 14:
                CashoutDetailsActivity cashoutDetailsActivity = (CashoutDetailsActivity) obj;
                CashoutDetailsActivity.handleClick(cashoutDetailsActivity);
                return;
            case 15:
                HelpWebViewActivity helpWebViewActivity = (HelpWebViewActivity) obj;
                int helpDefault = HelpWebViewActivity.DEFAULT_STATE;
                helpWebViewActivity.finish();
                return;
            case 16:
                WebViewActivity webViewActivity = (WebViewActivity) obj;
                int webDefault = WebViewActivity.DEFAULT_STATE;
                webViewActivity.finish();
                return;
            case 17:
                InviteRewardAdapter inviteRewardAdapter = (InviteRewardAdapter) obj;
                NormalDialog.Companion normalDialogHelper = NormalDialog.Companion;
                Activity activity = (Activity) inviteRewardAdapter.getContext();
                InviteFragment.Companion.getClass();
                String helpTitle = InviteFragment.getHelpTitle();
                String helpMessage = InviteFragment.getHelpMessage();
                StartupInitializer helpClickDialog = new StartupInitializer(7);
                normalDialogHelper.getClass();
                normalDialogHelper.showTitledDialog(activity, helpTitle, helpMessage, "OK", helpClickDialog);
                return;
            case 18:
                InsufficientIncomeDialog insufficientIncomeDialog = (InsufficientIncomeDialog) obj;
                InsufficientIncomeDialog.onConfirmClick(insufficientIncomeDialog);
                return;
            case 19:
                InviteRulesDialog inviteRulesDialog = (InviteRulesDialog) obj;
                inviteRulesDialog.handleClick();
                return;
            case 20:
                FailedDialog failedDialog = (FailedDialog) obj;
                FailedDialog.onConfirmClick(failedDialog);
                return;
            case 21:
                NewUserRewardDialog newUserRewardDialog = (NewUserRewardDialog) obj;
                NewUserRewardDialog.onGiftConfirm(newUserRewardDialog);
                return;
            case 22:
                UpdateDialog updateDialog = (UpdateDialog) obj;
                UpdateDialog.dismissAndCall(updateDialog);
                return;
            case 23:
                NormalDialog normalDialog = (NormalDialog) obj;
                NormalDialog.dismissAndCall(normalDialog);
                return;
            case 24:
                NotCallbackRecommendDialog notCallbackRecommendDialog = (NotCallbackRecommendDialog) obj;
                NotCallbackRecommendDialog.onCloseClicked(notCallbackRecommendDialog);
                return;
            case 25:
                RecommendOfferDialog recommendOfferDialog = (RecommendOfferDialog) obj;
                RecommendOfferDialog.dismissWithResult(recommendOfferDialog);
                return;
            case 26:
                SmallCashoutDialog smallCashoutDialog = (SmallCashoutDialog) obj;
                SmallCashoutDialog.onConfirmClick(smallCashoutDialog);
                return;
            case 27:
                SpecialHintDialog specialHintDialog = (SpecialHintDialog) obj;
                SpecialHintDialog.dismissAndInvoke(specialHintDialog);
                return;
            case 28:
                RankingDialog rankingDialog = (RankingDialog) obj;
                rankingDialog.handleClick();
                return;
            default:
                CerDialog cerDialog = (CerDialog) obj;
                cerDialog.handleClick();
                return;
        }
    }
}
