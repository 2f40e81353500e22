/*
 * Inflates the progress countdown layout and wraps its ConstraintLayout root with typed references
 * to an image, an inner ConstraintLayout, a progress bar, a CountdownTextView and a progress text
 * view. The lookups happen inside inflate rather than in a separate bind. A binding is therefore
 * obtained only for a view this class inflated itself, or through the public constructor. Children
 * are found in a fixed order, and the first one that is absent ends inflation with an exception
 * naming it.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.CountdownTextView;

public final class LayoutProgressCountdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgTime;

    /**
     * llProgress is a nested ConstraintLayout inside the root, found by its own id and distinct
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout llProgress;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as the app's CountdownTextView, so the layout must declare that widget at this id or
     * the cast below fails.
     */
    @NonNull
    public final CountdownTextView tvCountdown;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public static LayoutProgressCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressCountdownBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; the root is added by hand afterwards
        // and only if attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(LayoutRes.layout_progress_countdown, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each id assignment comes before its lookup, so on a break id names the first absent
        // child; if only tvCountdown is missing, the message is built from ViewIds.tvCountdown.
        int id = ViewIds.imgTime;
        missingId: {
            ImageView imgTime = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgTime == null) {
                break missingId;
            }
            id = ViewIds.llProgress;
            ConstraintLayout llProgress = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (llProgress == null) {
                break missingId;
            }
            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, view);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.tvCountdown;
            CountdownTextView tvCountdown = (CountdownTextView) ViewFinder.findChildViewById(id, view);
            if (tvCountdown == null) {
                break missingId;
            }
            id = ViewIds.tvProgress;
            TextView tvProgress = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvProgress == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; the root cast assumes a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new LayoutProgressCountdownBinding((ConstraintLayout) view,
                                                      imgTime,
                                                      llProgress,
                                                      progressBar,
                                                      tvCountdown,
                                                      tvProgress);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LayoutProgressCountdownBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView imgTime,
                                          @NonNull ConstraintLayout llProgress,
                                          @NonNull ProgressBar progressBar,
                                          @NonNull CountdownTextView tvCountdown,
                                          @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.imgTime = imgTime;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.tvCountdown = tvCountdown;
        this.tvProgress = tvProgress;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
