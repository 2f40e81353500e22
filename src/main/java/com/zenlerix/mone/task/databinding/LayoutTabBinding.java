/*
 * Inflates the tab layout, whose LinearLayout root holds one title text view, and returns a
 * binding for both; with a single child the lookup is a plain null check rather than a labeled
 * block.
 */
package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class LayoutTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand only when attachToParent is true; that case
        // needs a non-null parent.
        View view = inflater.inflate(LayoutRes.layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = ViewIds.tvTitle;
        TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, view);
        if (tvTitle == null) {
            // Throws at once if tvTitle is absent, naming its resource through getResourceName.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new LayoutTabBinding((LinearLayout) view, tvTitle);
    }

    public LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed counterpart of getRoot for callers that need LinearLayout methods.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
