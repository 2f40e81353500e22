/*
 * Inflates the game info layout and exposes its LinearLayout root together with the info and name
 * text views. The one-argument inflate passes a null parent; the full inflate looks up tvInfo and
 * then tvName, stops at the first one that is absent and throws with that resource's name.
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

public final class LayoutGameInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static LayoutGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so attachment happens only through the explicit
        // addView below and only when requested.
        View view = inflater.inflate(LayoutRes.layout_game_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A break out of this block skips the return and reaches the throw, with id still set to
        // the child that was not found.
        int id = ViewIds.tvInfo;
        missingId: {
            TextView tvInfo = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvInfo == null) {
                break missingId;
            }
            id = ViewIds.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvName == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new LayoutGameInfoBinding((LinearLayout) view,
                                             tvInfo,
                                             tvName);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LayoutGameInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
                                 @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
