/*
 * Builds a reward box ad dialog for a nonzero reward, stores it in the dialog's static slot and
 * shows it with a shadow, no animation, and dismissal on back press or outside touch.
 */
package com.zenlerix.mone.task.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.zenlerix.mone.task.tools.ViewFinder;

import kotlin.jvm.functions.Function1;

public final class RewardDialogLauncher {
    public static void show(@NonNull FragmentActivity activity, int reward, @NonNull Function1<? super Integer, kotlin.Unit> callback) {
        // A zero reward only logs a message and shows nothing; negative values are not filtered
        // and still open the dialog.
        if (reward == 0) {
            ViewFinder.log("要发放的奖励为零，请检查业务逻辑");
            return;
        }
        RewardTopBoxAdsDialog dialog = new RewardTopBoxAdsDialog(activity, reward, callback);
        RewardTopBoxAdsDialog.setDialog(dialog);
        // popup options for the shared dialog instance
        PopupInfo info = new PopupInfo();
        Boolean isPrompt = Boolean.TRUE;
        info.hasShadowBg = isPrompt;
        info.targetView = null;
        info.popupStyle = 0;
        info.isHasStatusBar = true;
        info.isAnimationEnabled = false;
        info.isDismissOnBackPressed = isPrompt;
        info.isDismissOnTouchOutside = isPrompt;
        // Reads the instance back from the static slot, so the popup configured and shown is the
        // one just stored.
        BasePopupView popup = RewardTopBoxAdsDialog.getDialog();
        popup.popupInfo = info;
        popup.show();
    }
}
