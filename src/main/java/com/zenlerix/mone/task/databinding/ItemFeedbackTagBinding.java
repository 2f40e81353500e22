/*
 * Binds the item_feedback_tag layout, a LinearLayout root with an icon and a tag label, into a
 * holder whose fields are fixed at construction. inflate creates the view tree and delegates to
 * bind, which can also wrap a view inflated elsewhere. bind looks up ivIcon and then tvTag, and
 * throws naming the first one that is not found.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemFeedbackTagBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivIcon;

    public final LinearLayout llRoot;

    public final TextView tvTag;

    public static ItemFeedbackTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_feedback_tag
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind. A missing child therefore throws after the root has
        // already been added to parent.
        return bind(root);
    }

    public ItemFeedbackTagBinding(LinearLayout rootView,
                                         ImageView ivIcon, LinearLayout llRoot,
                                         TextView tvTag) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvTag = tvTag;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The root itself is reused as llRoot, so llRoot and getRootView return the same object. The
     * cast to LinearLayout runs only once ivIcon has been found. When ivIcon is missing, i still
     * holds its id and the message names it.
     */
    public static ItemFeedbackTagBinding bind(View rootView) {
        int i = ViewIds.ivIcon;
        ImageView ivIcon = (ImageView) ViewFinder.findView(i, rootView);
        if (ivIcon != null) {
            LinearLayout ll = (LinearLayout) rootView;
            i = ViewIds.tvTag;
            TextView tvTag = (TextView) ViewFinder.findView(i, rootView);
            if (tvTag != null) {
                return new ItemFeedbackTagBinding(ll, ivIcon, ll, tvTag);
            }
        }
        String err = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
