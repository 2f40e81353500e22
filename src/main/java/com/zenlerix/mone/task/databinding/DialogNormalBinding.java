/*
 * Binds the normal dialog layout, a LinearLayoutCompat root with three TextViews: tvHint, tvMsg
 * and tvTitle. The inflate overloads inflate LayoutRes.dialog_normal and hand the root to bind.
 * bind resolves the three children in turn through ViewFinder and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class DialogNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    public DialogNormalBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvHint,
                               @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvHint = tvHint;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed for layout params but not for attachment; addView attaches the root
        // afterwards and needs parent to be non-null when asked to.
        View root = inflater.inflate(LayoutRes.dialog_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.tvHint;
            TextView tvHint = (TextView) ViewFinder.findView(id, rootView);
            if (tvHint == null) {
                break missingId;
            }

            id = ViewIds.tvMsg;
            TextView tvMsg = (TextView) ViewFinder.findView(id, rootView);
            if (tvMsg == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast is the last check, so a root of another type fails only
            // after all three children were found.
            return new DialogNormalBinding((LinearLayoutCompat) rootView, tvHint, tvMsg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
