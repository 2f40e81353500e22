package com.zenlerix.mone.task.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.h_2;
import com.lxj.xpopup.core.n_2;
import com.zenlerix.mone.task.tools.ViewFinder;

import functions.IntCallback;

public final class RewardDialogLauncher {
    public static void show(@NonNull FragmentActivity activity, int reward, @NonNull IntCallback callback) {
        if (reward == 0) {
            ViewFinder.log("要发放的奖励为零，请检查业务逻辑");
            return;
        }
        RewardTopBoxAdsDialog dialog = new RewardTopBoxAdsDialog(activity, reward, callback);
        RewardTopBoxAdsDialog.setDialog(dialog);
        // popup options for the shared dialog instance
        n_2 info = new n_2();
        Boolean isPrompt = Boolean.TRUE;
        info.c = isPrompt;
        info.d = null;
        info.h = 0;
        info.f = true;
        info.g = false;
        info.a = isPrompt;
        info.b = isPrompt;
        h_2 popup = RewardTopBoxAdsDialog.getDialog();
        popup.popupInfo = info;
        popup.o();
    }
}
