/*
 * Opens a bottom single-choice popup for the second card field of CashoutDetailsActivity, filled
 * from the given option list and pre-checked at the stored card-2 index. CardTwoSelectListener
 * writes the picked row back into the activity.
 */
package com.zenlerix.mone.task.act;

import android.content.res.Resources;
import android.view.View;

import com.lxj.xpopup.widget.SmartDragLayout;
import com.zenlerix.mone.task.R;

import java.util.List;

import popup.BottomSelectPopup;

public final class CardTwoSelectClickListener implements View.OnClickListener {
    public CardTwoSelectClickListener(CashoutDetailsActivity activity, List list) {
        this.activity = activity;
        this.option = list;
    }

    final CashoutDetailsActivity activity;
    final List option;

    @Override
    public final void onClick(View view) {
        CashoutDetailsActivity activity = this.activity;
        CashoutDetailsActivity it = activity;
        // The popup closes on back press or an outside tap, has a shadowed background and
        // animation, and has no anchor view.
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        popupInfo.isDismissOnBackPressed = true;
        popupInfo.isDismissOnTouchOutside = true;
        popupInfo.hasShadowBg = true;
        popupInfo.targetView = null;
        popupInfo.popupStyle = 0;
        popupInfo.isHasStatusBar = true;
        popupInfo.isAnimationEnabled = true;
        Resources resources = it.getResources();
        String string = resources.getString(R.string.select);
        // Every option has to be a String; any other element makes toArray throw
        // ArrayStoreException.
        String[] strArr = (String[]) this.option.toArray(new String[0]);
        int card2Index = com.zenlerix.mone.task.act.CashoutDetailsActivity.getCard2Index(activity);
        CardTwoSelectListener listener = new CardTwoSelectListener(this);
        BottomSelectPopup position = new BottomSelectPopup(activity);
        position.dragLayout = (SmartDragLayout) position.findViewById(2131361922);
        // The checked position is -1 during setupContent and is replaced by the card-2 index only
        // after that call, together with the title, items and select listener.
        position.checkedPosition = -1;
        position.setupContent();
        position.title = string;
        position.items = strArr;
        position.checkedPosition = card2Index;
        position.selectListener = listener;

        position.popupInfo = popupInfo;

        position.show();
    }
}
