/*
 * Binds a dialog layout whose LinearLayout root holds a close ImageView and a nested LinearLayout,
 * llOffer. The inflate overloads inflate LayoutRes.dialog_not_callback_recommend and pass the root
 * to bind. bind checks both ids through ViewFinder and either constructs the binding or throws a
 * NullPointerException with the missing id's resource name.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogNotCallbackRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Nested LinearLayout, distinct from the root of the same type.
     */
    @NonNull
    public final LinearLayout llOffer;

    public DialogNotCallbackRecommendBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView ivClose, @NonNull LinearLayout llOffer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llOffer = llOffer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotCallbackRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotCallbackRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attachment is done by addView, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.dialog_not_callback_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotCallbackRecommendBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break out of the labeled block, it holds
        // the id of the view that was null; the first statement of the block assigns it, so it is
        // definitely assigned where the error message reads it.
        int id;
        missingId: {
            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findView(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.llOffer;
            LinearLayout llOffer = (LinearLayout) ViewFinder.findView(id, rootView);
            if (llOffer == null) {
                break missingId;
            }

            return new DialogNotCallbackRecommendBinding((LinearLayout) rootView, ivClose, llOffer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
