/*
 * One click handler for five kinds of view, chosen by mode; target, item and index mean different
 * things in each. Mode 0 opens an offer's web page from TaskCPLGameActivity. Mode 1 logs
 * web_example_view and previews an image list starting at index. Modes 2 and 3 select an item in
 * the cash-out or feedback-tag adapter. Any other mode forwards the click to a banner adapter's
 * listener.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity;
import com.zenlerix.mone.task.adapter.CashoutAdapter;
import com.zenlerix.mone.task.adapter.FeedbackTagAdapter;
import com.zenlerix.mone.task.bean.ItemCashoutList;
import com.zenlerix.mone.task.bean.OfferCplDetailsBean;
import com.zenlerix.mone.task.bean.SendFeedbackTag;
import com.zenlerix.mone.task.dialog.ImagePreviewDialog;
import com.zenlerix.mone.task.tools.EventTracker;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * The argument order is target, item, index, then mode; for example, (adapter, item, 4, 2)
     * selects the item at position 4 in a CashoutAdapter.
     */
    public TaskClickListener(Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.item = obj2;
        this.index = i;
    }

    public final int mode;
    public final Object target;
    public final Object item;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // In this mode target holds the offer bean and item holds the activity, the
                // reverse of mode 1, where target is the activity.
                OfferCplDetailsBean offerBean = (OfferCplDetailsBean) this.target;
                TaskCPLGameActivity it = (TaskCPLGameActivity) this.item;
                int index = this.index;
                TaskCPLGameActivity.openOfferWebView(offerBean, it, index);
                return;
            }
            case 1: {
                TaskSeventeenActivity activity = (TaskSeventeenActivity) this.target;
                List images = (List) this.item;
                EventTracker.INSTANCE.getClass();
                EventTracker.trackEvent("web_example_view");
                ImagePreviewDialog dialog = new ImagePreviewDialog(activity, images, this.index);
                dialog.show();
                return;
            }
            case 2: {
                CashoutAdapter.selectItem((CashoutAdapter) this.target, (ItemCashoutList) this.item, this.index);
                return;
            }
            case 3:
                FeedbackTagAdapter.selectTag((FeedbackTagAdapter) this.target, (SendFeedbackTag) this.item, this.index);
                return;
            default: {
                // Banner's own item click: the item goes to the adapter's OnBannerListener (a private field there)
                try {
                    // getDeclaredField searches BannerAdapter itself, not the runtime subclass, so
                    // the field is found even when target is a subclass instance.
                    java.lang.reflect.Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
                    field.setAccessible(true);
                    // field.get throws IllegalArgumentException if target is not a BannerAdapter;
                    // the catch below does not cover that exception.
                    OnBannerListener listener = (OnBannerListener) field.get(this.target);
                    // With no listener set, the click does nothing.
                    if (listener != null) {
                        listener.OnBannerClick(this.item, this.index);
                    }
                } catch (ReflectiveOperationException e) {
                    // A missing field or refused access is printed here and the click is dropped.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
