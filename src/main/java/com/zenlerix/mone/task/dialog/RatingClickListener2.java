/*
 * Handles clicks in the five-rating dialog, either storing a flag and closing, or closing through
 * the dialog's static callback path, per the kind set at construction.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

import com.tencent.mmkv.MMKV;

public final class RatingClickListener2 implements View.OnClickListener {
    // 0: remember the rating and close, otherwise: close with callback
    public final int kind;
    public final FiveRatingDialog owner;

    public RatingClickListener2(FiveRatingDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // Stores true under five_rating_show_dialog in the default MMKV store, then
                    // dismisses directly, bypassing the callback path used by other kinds.
                    MMKV.defaultMMKV().putBoolean("five_rating_show_dialog", true);

                    this.owner.dismiss();
                    return;
                }
            default:
                FiveRatingDialog.dismissWithCallback(this.owner);
                return;
        }
    }
}
