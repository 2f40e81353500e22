/*
 * Inflates or binds the task step layout: a ConstraintLayout root holding a coin image, three
 * LinearLayouts, a CountdownTextView and six text views. inflate only inflates and optionally
 * attaches the root, then passes it to bind, which performs all eleven lookups in declaration
 * order. The first child that cannot be found stops bind with an exception naming its resource. A
 * binding returned from either entry point therefore has every reference filled.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.CountdownTextView;

public final class LayoutTaskStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCoin;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llLeftCount;

    @NonNull
    public final LinearLayout llPhotoView;

    @NonNull
    public final TextView tvCount;

    /**
     * tvCountDown is typed as CountdownTextView, unlike the plain TextView tvCount, so the layout
     * must use that widget at its id.
     */
    @NonNull
    public final CountdownTextView tvCountDown;

    @NonNull
    public final TextView tvLeftTask;

    @NonNull
    public final TextView tvRewardToday;

    @NonNull
    public final TextView tvStepHint;

    @NonNull
    public final TextView tvStepNum;

    @NonNull
    public final TextView tvStepTitle;

    @NonNull
    public static LayoutTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskStepBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done by the addView below when
        // attachToParent is true, which requires parent to be non-null.
        View view = inflater.inflate(LayoutRes.layout_task_step, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // All lookup work is in bind, so code that inflates this layout another way can call bind
        // directly and get the same checks.
        return bind(view);
    }

    public LayoutTaskStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCoin,
                                 @NonNull LinearLayout llCountDown,
                                 @NonNull LinearLayout llLeftCount,
                                 @NonNull LinearLayout llPhotoView, @NonNull TextView tvCount,
                                 @NonNull CountdownTextView tvCountDown,
                                 @NonNull TextView tvLeftTask,
                                 @NonNull TextView tvRewardToday, @NonNull TextView tvStepHint,
                                 @NonNull TextView tvStepNum, @NonNull TextView tvStepTitle) {
        this.rootView = rootView;
        this.imgCoin = imgCoin;
        this.llCountDown = llCountDown;
        this.llLeftCount = llLeftCount;
        this.llPhotoView = llPhotoView;
        this.tvCount = tvCount;
        this.tvCountDown = tvCountDown;
        this.tvLeftTask = tvLeftTask;
        this.tvRewardToday = tvRewardToday;
        this.tvStepHint = tvStepHint;
        this.tvStepNum = tvStepNum;
        this.tvStepTitle = tvStepTitle;
    }

    /**
     * Returns rootView typed as ConstraintLayout; getRoot returns the same object as a plain View
     * for the ViewBinding interface.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * view must be this layout's root; it is cast to ConstraintLayout only after every child is
     * found, so a wrong root type with all ids present fails with ClassCastException, not the
     * missing-view exception.
     */
    @NonNull
    public static LayoutTaskStepBinding bind(@NonNull View view) {
        // id always names the lookup in progress; e.g. with the first six children present and
        // tvLeftTask absent, the break leaves id at ViewIds.tvLeftTask and the message names that
        // resource.
        int id = ViewIds.imgCoin;
        missingId: {
            ImageView imgCoin = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgCoin == null) {
                break missingId;
            }
            id = ViewIds.llCountDown;
            LinearLayout llCountDown = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llCountDown == null) {
                break missingId;
            }
            id = ViewIds.llLeftCount;
            LinearLayout llLeftCount = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llLeftCount == null) {
                break missingId;
            }
            id = ViewIds.llPhotoView;
            LinearLayout llPhotoView = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llPhotoView == null) {
                break missingId;
            }
            id = ViewIds.tvCount;
            TextView tvCount = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvCount == null) {
                break missingId;
            }
            id = ViewIds.tvCountDown;
            // The cast assumes the view at this id is a CountdownTextView; a different widget type
            // there throws ClassCastException rather than breaking out.
            CountdownTextView tvCountDown = (CountdownTextView) ViewFinder.findChildViewById(id, view);
            if (tvCountDown == null) {
                break missingId;
            }
            id = ViewIds.tvLeftTask;
            TextView tvLeftTask = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvLeftTask == null) {
                break missingId;
            }
            id = ViewIds.tvRewardToday;
            TextView tvRewardToday = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvRewardToday == null) {
                break missingId;
            }
            id = ViewIds.tvStepHint;
            TextView tvStepHint = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvStepHint == null) {
                break missingId;
            }
            id = ViewIds.tvStepNum;
            TextView tvStepNum = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvStepNum == null) {
                break missingId;
            }
            id = ViewIds.tvStepTitle;
            TextView tvStepTitle = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvStepTitle == null) {
                break missingId;
            }
            // Only reached after all eleven lookups succeed; the arguments follow the
            // constructor's parameter order and must stay in step with it if a child is added.
            return new LayoutTaskStepBinding((ConstraintLayout) view,
                                             imgCoin,
                                             llCountDown,
                                             llLeftCount,
                                             llPhotoView,
                                             tvCount,
                                             tvCountDown,
                                             tvLeftTask,
                                             tvRewardToday,
                                             tvStepHint,
                                             tvStepNum,
                                             tvStepTitle);
        }
        // The labeled block is left only by break, so this throw runs exactly when some child was
        // absent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
