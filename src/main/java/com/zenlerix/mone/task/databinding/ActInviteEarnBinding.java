/*
 * Binds the act_invite_earn layout to typed view references. inflate loads the layout, adds its
 * root to a parent only when asked, then looks up twenty-two child views by id in a fixed order.
 * It passes those views and the root to the constructor, which only stores them. The first lookup
 * that comes back null leaves the labeled block, and the code then throws a NullPointerException
 * naming that view's resource. Once built, the object holds only final references: callers read
 * the public fields, or the root through getRoot or getRootLayout, which return the same
 * ConstraintLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing which
 * layout class it holds.
 */
public final class ActInviteEarnBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed only through getRoot and getRootLayout,
     * which both return this same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final LinearLayoutCompat layoutLevelSubtitle;

    @NonNull
    public final LinearLayoutCompat layoutTableHeader;

    @NonNull
    public final MaterialCardView levelInfo;

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final LinearLayout linearLayoutC;

    @NonNull
    public final LinearLayout llNewRule;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerLevels;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvLevelDescription;

    @NonNull
    public final TextView tvNewRule;

    @NonNull
    public final TextView tvPedding;

    @NonNull
    public final TextView tvRefer;

    @NonNull
    public final TextView tvValidInvitations;

    /**
     * Typed as plain View, so inflate stores whatever view carries this id without any cast.
     */
    @NonNull
    public final View view2;

    /**
     * Stores each reference as given without checking it; the references are valid because inflate
     * passes only views it has found, so a direct caller must supply real views itself.
     */
    public ActInviteEarnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView11,
            @NonNull LinearLayoutCompat layoutLevelSubtitle,
            @NonNull LinearLayoutCompat layoutTableHeader, @NonNull MaterialCardView levelInfo,
            @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB,
            @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout llNewRule,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerLevels, @NonNull TextView textView11,
            @NonNull TextView textView13, @NonNull ImageView tips, @NonNull TextView tvCommission,
            @NonNull TextView tvLevelDescription, @NonNull TextView tvNewRule,
            @NonNull TextView tvPedding, @NonNull TextView tvRefer,
            @NonNull TextView tvValidInvitations, @NonNull View view2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView11 = imageView11;
        this.layoutLevelSubtitle = layoutLevelSubtitle;
        this.layoutTableHeader = layoutTableHeader;
        this.levelInfo = levelInfo;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.linearLayoutC = linearLayoutC;
        this.llNewRule = llNewRule;
        this.nestedScrollView = nestedScrollView;
        this.recycler = recycler;
        this.recyclerLevels = recyclerLevels;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.tips = tips;
        this.tvCommission = tvCommission;
        this.tvLevelDescription = tvLevelDescription;
        this.tvNewRule = tvNewRule;
        this.tvPedding = tvPedding;
        this.tvRefer = tvRefer;
        this.tvValidInvitations = tvValidInvitations;
        this.view2 = view2;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, saving callers the cast that the
     * View returned by getRoot would need.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater ignores the root element's layout_ attributes, so a caller
     * that later adds this root somewhere must give it layout params.
     */
    @NonNull
    public static ActInviteEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because the root is then added
     * with parent.addView.
     */
    @NonNull
    public static ActInviteEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, because inflate with true returns the
        // parent instead of the layout root, and the casts and lookups below need the root. The
        // parent still supplies layout params, and the add is done by hand in the next step.
        View rootView = inflater.inflate(LayoutRes.act_invite_earn, parent, false);
        if (attachToParent) {
            // The root is added before any lookup runs, so if a later lookup fails, the root stays
            // in the parent when the exception propagates.
            parent.addView(rootView);
        }
        // Look up every required child view; stop at the first one that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after any break it holds the id of the view
            // that was not found; this first assignment also runs before any break, which
            // satisfies Java's definite-assignment rule for the use after the block.
            id = ViewIds.constraintLayout;
            // The cast runs before the null check, so a view that exists under this id but has
            // another type throws ClassCastException here instead of the missing-view error below.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constraintLayout == null) {
                break missingId;
            }

            id = ViewIds.imageView11;
            ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(id,rootView);
            if (imageView11 == null) {
                break missingId;
            }

            id = ViewIds.layoutLevelSubtitle;
            LinearLayoutCompat layoutLevelSubtitle = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
            if (layoutLevelSubtitle == null) {
                break missingId;
            }

            id = ViewIds.layoutTableHeader;
            LinearLayoutCompat layoutTableHeader = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
            if (layoutTableHeader == null) {
                break missingId;
            }

            id = ViewIds.levelInfo;
            MaterialCardView levelInfo = (MaterialCardView) ViewFinder.findChildViewById(id,rootView);
            if (levelInfo == null) {
                break missingId;
            }

            id = ViewIds.linearLayoutA;
            LinearLayout linearLayoutA = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (linearLayoutA == null) {
                break missingId;
            }

            id = ViewIds.linearLayoutB;
            LinearLayout linearLayoutB = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (linearLayoutB == null) {
                break missingId;
            }

            id = ViewIds.linearLayoutC;
            LinearLayout linearLayoutC = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (linearLayoutC == null) {
                break missingId;
            }

            id = ViewIds.llNewRule;
            LinearLayout llNewRule = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (llNewRule == null) {
                break missingId;
            }

            id = ViewIds.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(id,rootView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ViewIds.recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(id,rootView);
            if (recycler == null) {
                break missingId;
            }

            // Views after a failed step are never looked up, so when several are absent only the
            // first missing one in this order is reported.
            id = ViewIds.recyclerLevels;
            RecyclerView recyclerLevels = (RecyclerView) ViewFinder.findChildViewById(id,rootView);
            if (recyclerLevels == null) {
                break missingId;
            }

            id = ViewIds.textView11;
            TextView textView11 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (textView11 == null) {
                break missingId;
            }

            id = ViewIds.textView13;
            TextView textView13 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (textView13 == null) {
                break missingId;
            }

            id = ViewIds.tips;
            ImageView tips = (ImageView) ViewFinder.findChildViewById(id,rootView);
            if (tips == null) {
                break missingId;
            }

            id = ViewIds.tvCommission;
            TextView tvCommission = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvCommission == null) {
                break missingId;
            }

            id = ViewIds.tvLevelDescription;
            TextView tvLevelDescription = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvLevelDescription == null) {
                break missingId;
            }

            id = ViewIds.tvNewRule;
            TextView tvNewRule = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvNewRule == null) {
                break missingId;
            }

            // Example: if every earlier view is found and this one is not, id equals
            // ViewIds.tvPedding when the break runs, the message names that resource, and tvRefer,
            // tvValidInvitations and view2 are never looked up.
            id = ViewIds.tvPedding;
            TextView tvPedding = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvPedding == null) {
                break missingId;
            }

            id = ViewIds.tvRefer;
            TextView tvRefer = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvRefer == null) {
                break missingId;
            }

            id = ViewIds.tvValidInvitations;
            TextView tvValidInvitations = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvValidInvitations == null) {
                break missingId;
            }

            // There is no cast here because view2 is declared as View, so only a missing id can
            // stop this step.
            id = ViewIds.view2;
            View view2 = ViewFinder.findChildViewById(id,rootView);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeed. The cast of rootView requires the
            // layout's root element to be a ConstraintLayout, and that check runs only after every
            // child was found.
            return new ActInviteEarnBinding((ConstraintLayout) rootView, constraintLayout,
                    imageView11, layoutLevelSubtitle, layoutTableHeader, levelInfo, linearLayoutA,
                    linearLayoutB, linearLayoutC, llNewRule, nestedScrollView, recycler,
                    recyclerLevels, textView11, textView13, tips, tvCommission, tvLevelDescription,
                    tvNewRule, tvPedding, tvRefer, tvValidInvitations, view2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, so the layout must
        // contain every id looked up above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
