/*
 * Binds the five-rating dialog layout to typed fields so callers can reach its close icon, a
 * nested container, an image and two text views without repeated lookups. Either inflate overload
 * inflates LayoutRes.dialog_five_rating and hands the root to bind. bind looks up each child id in
 * turn through ViewFinder and builds the instance only when all five are found. A missing child
 * ends in a NullPointerException naming that id; the instance keeps only the final view references
 * set once in the constructor.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogFiveRatingBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to RelativeLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout fiveStart;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final TextView txContent;

    @NonNull
    public final TextView txTips;

    public DialogFiveRatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
                                   @NonNull RelativeLayout fiveStart, @NonNull ImageView imgStart,
                                   @NonNull TextView txContent, @NonNull TextView txTips) {
        this.rootView = rootView;
        this.close = close;
        this.fiveStart = fiveStart;
        this.imgStart = imgStart;
        this.txContent = txContent;
        this.txTips = txTips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFiveRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFiveRatingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from the
        // parent while leaving attachment to the addView below; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutRes.dialog_five_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the five children in a fixed order, close first and tx_tips last, so the error
     * always names the first absent id; a child of the wrong type fails its cast with a
     * ClassCastException instead.
     */
    @NonNull
    public static DialogFiveRatingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.close;
            ImageView close = (ImageView) ViewFinder.findView(id, rootView);
            if (close == null) {
                break missingId;
            }

            id = ViewIds.five_start;
            RelativeLayout fiveStart = (RelativeLayout) ViewFinder.findView(id, rootView);
            if (fiveStart == null) {
                break missingId;
            }

            id = ViewIds.img_start;
            ImageView imgStart = (ImageView) ViewFinder.findView(id, rootView);
            if (imgStart == null) {
                break missingId;
            }

            id = ViewIds.tx_content;
            TextView txContent = (TextView) ViewFinder.findView(id, rootView);
            if (txContent == null) {
                break missingId;
            }

            id = ViewIds.tx_tips;
            TextView txTips = (TextView) ViewFinder.findView(id, rootView);
            if (txTips == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new DialogFiveRatingBinding((RelativeLayout) rootView, close, fiveStart, imgStart,
                    txContent, txTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
