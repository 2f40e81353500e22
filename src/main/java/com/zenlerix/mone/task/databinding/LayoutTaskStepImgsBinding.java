/*
 * Inflates or binds a task step layout that includes a RecyclerView: a ConstraintLayout root
 * holding a nested ConstraintLayout, three images, two LinearLayouts, the RecyclerView and seven
 * text views. inflate creates the root, optionally attaches it and hands it to bind, which runs
 * fourteen lookups in declaration order. A missing child ends bind with an exception naming the
 * first absent id. Otherwise the binding carries a reference for every child.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class LayoutTaskStepImgsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * constrainMask is a ConstraintLayout found below the root, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout constrainMask;

    @NonNull
    public final ImageView imgCoin;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgSwipGif;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recyclerImages;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView tvCopyComment;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRewardToday;

    @NonNull
    public final TextView tvStepHint;

    @NonNull
    public final TextView tvStepNum;

    @NonNull
    public final TextView tvStepTitle;

    /**
     * Shorthand for inflating with no parent and no attachment, leaving the root's layout params
     * to whoever adds it.
     */
    @NonNull
    public static LayoutTaskStepImgsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTaskStepImgsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is created detached so attachment happens only through the addView below;
        // passing parent still lets the inflater build layout params for it.
        View view = inflater.inflate(LayoutRes.layout_task_step_imgs, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so a null parent is allowed only with false.
            parent.addView(view);
        }
        // Shared with callers that already hold a root view, so both paths apply the same fourteen
        // checks.
        return bind(view);
    }

    public LayoutTaskStepImgsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout constrainMask,
                                     @NonNull ImageView imgCoin, @NonNull ImageView imgMore,
                                     @NonNull ImageView imgSwipGif,
                                     @NonNull LinearLayout llMore,
                                     @NonNull LinearLayout llTitle,
                                     @NonNull RecyclerView recyclerImages,
                                     @NonNull TextView textView12, @NonNull TextView tvCopyComment,
                                     @NonNull TextView tvHint, @NonNull TextView tvRewardToday,
                                     @NonNull TextView tvStepHint, @NonNull TextView tvStepNum,
                                     @NonNull TextView tvStepTitle) {
        this.rootView = rootView;
        this.constrainMask = constrainMask;
        this.imgCoin = imgCoin;
        this.imgMore = imgMore;
        this.imgSwipGif = imgSwipGif;
        this.llMore = llMore;
        this.llTitle = llTitle;
        this.recyclerImages = recyclerImages;
        this.textView12 = textView12;
        this.tvCopyComment = tvCopyComment;
        this.tvHint = tvHint;
        this.tvRewardToday = tvRewardToday;
        this.tvStepHint = tvStepHint;
        this.tvStepNum = tvStepNum;
        this.tvStepTitle = tvStepTitle;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout to spare callers a cast.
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
     * view must be the root of this layout; the cast to ConstraintLayout happens in the return,
     * after all children are found.
     */
    @NonNull
    public static LayoutTaskStepImgsBinding bind(@NonNull View view) {
        // id tracks the lookup in progress; if constrainMask through recyclerImages are present
        // but textView12 is not, the break leaves id at ViewIds.textView12 and the message names
        // that resource.
        int id = ViewIds.constrainMask;
        missingId: {
            ConstraintLayout constrainMask = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (constrainMask == null) {
                break missingId;
            }
            id = ViewIds.imgCoin;
            ImageView imgCoin = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgCoin == null) {
                break missingId;
            }
            id = ViewIds.imgMore;
            ImageView imgMore = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgMore == null) {
                break missingId;
            }
            id = ViewIds.imgSwipGif;
            ImageView imgSwipGif = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imgSwipGif == null) {
                break missingId;
            }
            id = ViewIds.llMore;
            LinearLayout llMore = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llMore == null) {
                break missingId;
            }
            id = ViewIds.llTitle;
            LinearLayout llTitle = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llTitle == null) {
                break missingId;
            }
            id = ViewIds.recyclerImages;
            // The cast assumes a RecyclerView at this id; another view type raises
            // ClassCastException instead of taking the missing-child path.
            RecyclerView recyclerImages = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recyclerImages == null) {
                break missingId;
            }
            id = ViewIds.textView12;
            TextView textView12 = (TextView) ViewFinder.findChildViewById(id, view);
            if (textView12 == null) {
                break missingId;
            }
            id = ViewIds.tvCopyComment;
            TextView tvCopyComment = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvCopyComment == null) {
                break missingId;
            }
            id = ViewIds.tvHint;
            TextView tvHint = (TextView) ViewFinder.findChildViewById(id, view);
            if (tvHint == null) {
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
            // All fourteen children were found; the arguments follow the constructor's parameter
            // order, and the two lists must change together if a child is added or removed.
            return new LayoutTaskStepImgsBinding((ConstraintLayout) view,
                                                 constrainMask,
                                                 imgCoin,
                                                 imgMore,
                                                 imgSwipGif,
                                                 llMore,
                                                 llTitle,
                                                 recyclerImages,
                                                 textView12,
                                                 tvCopyComment,
                                                 tvHint,
                                                 tvRewardToday,
                                                 tvStepHint,
                                                 tvStepNum,
                                                 tvStepTitle);
        }
        // Reached only via a break; getResourceName turns id into its resource name, and the
        // NullPointerException reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
