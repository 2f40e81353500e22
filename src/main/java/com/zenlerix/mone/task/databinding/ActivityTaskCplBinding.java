/*
 * Holds typed references to the views of the activity_task_cpl layout, so callers can reach them
 * without repeated lookups. A caller gets an instance through one of the inflate methods, which
 * inflate the layout and pass its root to bind. bind looks up every required view by its ID, casts
 * it to the declared class and throws a NullPointerException naming the first ID it cannot find.
 * The result keeps each view in a public final field set once by the constructor. It exposes the
 * root both as a LinearLayout and, through the ViewBinding contract, as a plain View.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

/**
 * Instances never change after construction, so a binding stays tied to the one view tree it was
 * built from. Inflating again yields a new tree and a new binding.
 */
public final class ActivityTaskCplBinding implements ViewBinding {
    /**
     * Private root of the tree, returned by getRootLayout and getRoot, which differ only in their
     * declared type.
     */
    private final LinearLayout rootView;

    public final ImageView back;
    public final ConstraintLayout contentTop;
    public final ImageView cplIcon;
    public final RecyclerView cplRecycler;
    public final CardView icon;
    public final ImageView imageView3;
    public final ImageView imgFaq;
    public final LinearLayout llPlay;
    public final ProgressBar progressBar;
    public final ProgressCountdownView progressCountdownView;
    public final TextView tvCoin;
    public final TextView tvEqual;
    public final TextView tvMoney;
    public final TextView tvStepExplain;
    public final TextView tvTitle;
    public final TextView tvTotalReward;
    public final View view3;
    public final ViewSwitcher viewSwitcher;
    /**
     * Stores the given references as they are, with no null or type checks; only bind performs
     * those checks. Six parameters are TextViews and four are ImageViews, so arguments passed in
     * the wrong order still compile and silently attach fields to the wrong views.
     */
    public ActivityTaskCplBinding(
            LinearLayout rootView,
            ImageView back,
            ConstraintLayout contentTop,
            ImageView cplIcon,
            RecyclerView cplRecycler,
            CardView icon,
            ImageView imageView3,
            ImageView imgFaq,
            LinearLayout llPlay,
            ProgressBar progressBar,
            ProgressCountdownView progressCountdownView,
            TextView tvCoin,
            TextView tvEqual,
            TextView tvMoney,
            TextView tvStepExplain,
            TextView tvTitle,
            TextView tvTotalReward,
            View view3,
            ViewSwitcher viewSwitcher
    ) {
        this.rootView = rootView;
        this.back = back;
        this.contentTop = contentTop;
        this.cplIcon = cplIcon;
        this.cplRecycler = cplRecycler;
        this.icon = icon;
        this.imageView3 = imageView3;
        this.imgFaq = imgFaq;
        this.llPlay = llPlay;
        this.progressBar = progressBar;
        this.progressCountdownView = progressCountdownView;
        this.tvCoin = tvCoin;
        this.tvEqual = tvEqual;
        this.tvMoney = tvMoney;
        this.tvStepExplain = tvStepExplain;
        this.tvTitle = tvTitle;
        this.tvTotalReward = tvTotalReward;
        this.view3 = view3;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and gets no layout params from
     * a parent. The caller must place the root itself.
     */
    public static ActivityTaskCplBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added to the parent afterwards
     * only when attachToParent is true. The parent is still passed so the inflater can build
     * layout params for the root from it. If attachToParent is true, parent must not be null, or
     * addView throws a NullPointerException.
     */
    public static ActivityTaskCplBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutRes.activity_task_cpl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attach, so a missing view throws only after the root is already in
        // the parent.
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first missing one, so the error names
     * only that ID even if several are absent. A view found under an ID but of another class makes
     * the cast throw a ClassCastException instead. Each error message uses getResourceName to turn
     * the int ID into its readable resource name.
     */
    private static ActivityTaskCplBinding bind(View rootView) {
        final int id_back = ViewIds.back;
        // The cast runs before the null check, which works because casting null yields null; only
        // the check below reports a missing view.
        final ImageView back = (ImageView) ViewFinder.findChildView(id_back, rootView);
        if (back == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_back)
            ));

        final int id_contentTop = ViewIds.contentTop;
        final ConstraintLayout contentTop = (ConstraintLayout) ViewFinder.findChildView(id_contentTop, rootView);
        if (contentTop == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_contentTop)
            ));

        final int id_cplIcon = ViewIds.cplIcon;
        final ImageView cplIcon = (ImageView) ViewFinder.findChildView(id_cplIcon, rootView);
        if (cplIcon == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_cplIcon)
            ));

        final int id_cplRecycler = ViewIds.cplRecycler;
        final RecyclerView cplRecycler = (RecyclerView) ViewFinder.findChildView(id_cplRecycler, rootView);
        if (cplRecycler == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_cplRecycler)
            ));

        final int id_icon = ViewIds.icon;
        final CardView icon = (CardView) ViewFinder.findChildView(id_icon, rootView);
        if (icon == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_icon)
            ));

        final int id_imageView3 = ViewIds.imageView3;
        final ImageView imageView3 = (ImageView) ViewFinder.findChildView(id_imageView3, rootView);
        if (imageView3 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imageView3)
            ));

        final int id_imgFaq = ViewIds.imgFaq;
        final ImageView imgFaq = (ImageView) ViewFinder.findChildView(id_imgFaq, rootView);
        if (imgFaq == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imgFaq)
            ));

        final int id_llPlay = ViewIds.llPlay;
        final LinearLayout llPlay = (LinearLayout) ViewFinder.findChildView(id_llPlay, rootView);
        if (llPlay == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_llPlay)
            ));

        final int id_progressBar = ViewIds.progressBar;
        final ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(id_progressBar, rootView);
        if (progressBar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_progressBar)
            ));

        final int id_progressCountdownView = ViewIds.progressCountdownView;
        final ProgressCountdownView progressCountdownView = (ProgressCountdownView) ViewFinder.findChildView(id_progressCountdownView, rootView);
        if (progressCountdownView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_progressCountdownView)
            ));

        final int id_tvCoin = ViewIds.tvCoin;
        final TextView tvCoin = (TextView) ViewFinder.findChildView(id_tvCoin, rootView);
        if (tvCoin == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvCoin)
            ));

        final int id_tvEqual = ViewIds.tvEqual;
        final TextView tvEqual = (TextView) ViewFinder.findChildView(id_tvEqual, rootView);
        if (tvEqual == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvEqual)
            ));

        final int id_tvMoney = ViewIds.tvMoney;
        final TextView tvMoney = (TextView) ViewFinder.findChildView(id_tvMoney, rootView);
        if (tvMoney == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvMoney)
            ));

        final int id_tvStepExplain = ViewIds.tvStepExplain;
        final TextView tvStepExplain = (TextView) ViewFinder.findChildView(id_tvStepExplain, rootView);
        if (tvStepExplain == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvStepExplain)
            ));

        final int id_tvTitle = ViewIds.tvTitle;
        final TextView tvTitle = (TextView) ViewFinder.findChildView(id_tvTitle, rootView);
        if (tvTitle == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvTitle)
            ));

        final int id_tvTotalReward = ViewIds.tvTotalReward;
        final TextView tvTotalReward = (TextView) ViewFinder.findChildView(id_tvTotalReward, rootView);
        if (tvTotalReward == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvTotalReward)
            ));

        final int id_view3 = ViewIds.view3;
        // No cast is needed because the field is declared as a plain View, so any view class under
        // this ID is accepted; only its absence fails.
        final View view3 = ViewFinder.findChildView(id_view3, rootView);
        if (view3 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_view3)
            ));

        final int id_viewSwitcher = ViewIds.viewSwitcher;
        final ViewSwitcher viewSwitcher = (ViewSwitcher) ViewFinder.findChildView(id_viewSwitcher, rootView);
        if (viewSwitcher == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_viewSwitcher)
            ));

        // rootView is cast to LinearLayout only after all lookups pass; a layout whose root is
        // another class fails here with a ClassCastException.
        return new ActivityTaskCplBinding(
                (LinearLayout) rootView,
                back,
                contentTop,
                cplIcon,
                cplRecycler,
                icon,
                imageView3,
                imgFaq,
                llPlay,
                progressBar,
                progressCountdownView,
                tvCoin,
                tvEqual,
                tvMoney,
                tvStepExplain,
                tvTitle,
                tvTotalReward,
                view3,
                viewSwitcher
        );
    }

    /**
     * Same object as getRoot, but typed as LinearLayout so callers can use layout-specific methods
     * without a cast.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Satisfies the ViewBinding contract by returning the same root as getRootLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
