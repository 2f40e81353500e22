/*
 * Binds the new-version dialog layout, a LinearLayout root with an ImageView and three TextViews.
 * Inflating LayoutRes.dialog_new_version feeds bind, which finds the four children in order
 * through ViewFinder. It aborts with a NullPointerException naming the first absent id. The
 * constructor takes the image before the root, unlike the field order, so direct callers must pass
 * arguments in that order.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogNewVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView; bind casts the view with this id to TextView, so any TextView subclass in
     * the layout also passes.
     */
    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final TextView newVersion;

    @NonNull
    public final TextView tvContent;

    /**
     * imgTop comes first and rootView second; swapping those two does not compile because their
     * types differ, but the three TextView arguments can be swapped without any error.
     */
    public DialogNewVersionBinding(@NonNull ImageView imgTop, @NonNull LinearLayout rootView,
                                   @NonNull TextView btnUpdate, @NonNull TextView newVersion,
                                   @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.imgTop = imgTop;
        this.newVersion = newVersion;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is left to addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.dialog_new_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewVersionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.btn_update;
            TextView btnUpdate = (TextView) ViewFinder.findView(id, rootView);
            if (btnUpdate == null) {
                break missingId;
            }

            id = ViewIds.img_top;
            ImageView imgTop = (ImageView) ViewFinder.findView(id, rootView);
            if (imgTop == null) {
                break missingId;
            }

            id = ViewIds.new_version;
            TextView newVersion = (TextView) ViewFinder.findView(id, rootView);
            if (newVersion == null) {
                break missingId;
            }

            id = ViewIds.tvContent;
            TextView tvContent = (TextView) ViewFinder.findView(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogNewVersionBinding(imgTop, (LinearLayout) rootView, btnUpdate, newVersion,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
