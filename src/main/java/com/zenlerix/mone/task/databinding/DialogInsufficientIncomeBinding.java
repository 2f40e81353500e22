/*
 * Binds the insufficient-income dialog layout: a LinearLayoutCompat root holding a
 * CircularProgressView and four TextViews. Both inflate overloads inflate
 * LayoutRes.dialog_insufficient_income and pass the root to bind. bind fetches each child by its
 * ViewIds entry through ViewFinder, stops at the first null and otherwise constructs the binding.
 * The fields are public and final, so callers work on the views directly; a missing child ends in
 * a NullPointerException carrying the id's resource name.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.CircularProgressView;

public final class DialogInsufficientIncomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Custom progress widget from the app's widget package; bind casts the found view to this
     * class, so the layout must use it for this id.
     */
    @NonNull
    public final CircularProgressView progress;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final TextView tvSum;

    public DialogInsufficientIncomeBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull CircularProgressView progress, @NonNull TextView tvBottom,
                                           @NonNull TextView tvHint, @NonNull TextView tvSuccess,
                                           @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.progress = progress;
        this.tvBottom = tvBottom;
        this.tvHint = tvHint;
        this.tvSuccess = tvSuccess;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInsufficientIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInsufficientIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the addView below does the attaching,
        // and it needs a non-null parent when the flag is true.
        View root = inflater.inflate(LayoutRes.dialog_insufficient_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInsufficientIncomeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.progress;
            CircularProgressView progress = (CircularProgressView) ViewFinder.findView(id, rootView);
            if (progress == null) {
                break missingId;
            }

            id = ViewIds.tvBottom;
            TextView tvBottom = (TextView) ViewFinder.findView(id, rootView);
            if (tvBottom == null) {
                break missingId;
            }

            id = ViewIds.tvHint;
            TextView tvHint = (TextView) ViewFinder.findView(id, rootView);
            if (tvHint == null) {
                break missingId;
            }

            id = ViewIds.tvSuccess;
            TextView tvSuccess = (TextView) ViewFinder.findView(id, rootView);
            if (tvSuccess == null) {
                break missingId;
            }

            id = ViewIds.tvSum;
            TextView tvSum = (TextView) ViewFinder.findView(id, rootView);
            if (tvSum == null) {
                break missingId;
            }

            return new DialogInsufficientIncomeBinding((LinearLayoutCompat) rootView, progress, tvBottom,
                    tvHint, tvSuccess, tvSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
