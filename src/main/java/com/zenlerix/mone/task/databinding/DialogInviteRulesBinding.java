/*
 * Binds the invite-rules dialog layout, whose root is a MaterialCardView holding a plain View
 * divider, a close ImageView, two LinearLayoutCompat rows, a RecyclerView and three TextViews. The
 * inflate overloads inflate LayoutRes.dialog_invite_rules and hand the root to bind. bind looks up
 * all eight children in declaration order through ViewFinder. Only when every lookup succeeds does
 * it cast the root and construct the binding; the first absent id stops it and is reported in a
 * NullPointerException. The binding stores references only and sets no content on the views.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogInviteRulesBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed only as View, so a view of any class with this id satisfies bind, which does no cast
     * for it.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayoutCompat layoutLevelSubtitle;

    @NonNull
    public final LinearLayoutCompat layoutTableHeader;

    /**
     * Found by id only; the binding attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView recyclerLevels;

    @NonNull
    public final TextView tvLevelDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidInvitations;

    public DialogInviteRulesBinding(@NonNull MaterialCardView rootView, @NonNull View dividerTop,
                                    @NonNull ImageView ivClose, @NonNull LinearLayoutCompat layoutLevelSubtitle,
                                    @NonNull LinearLayoutCompat layoutTableHeader,
                                    @NonNull RecyclerView recyclerLevels,
                                    @NonNull TextView tvLevelDescription, @NonNull TextView tvTitle,
                                    @NonNull TextView tvValidInvitations) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.ivClose = ivClose;
        this.layoutLevelSubtitle = layoutLevelSubtitle;
        this.layoutTableHeader = layoutTableHeader;
        this.recyclerLevels = recyclerLevels;
        this.tvLevelDescription = tvLevelDescription;
        this.tvTitle = tvTitle;
        this.tvValidInvitations = tvValidInvitations;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment, when requested, is done by
        // addView and requires parent to be non-null.
        View root = inflater.inflate(LayoutRes.dialog_invite_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteRulesBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.dividerTop;
            View dividerTop = ViewFinder.findView(id, rootView);
            if (dividerTop == null) {
                break missingId;
            }

            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findView(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.layoutLevelSubtitle;
            LinearLayoutCompat layoutLevelSubtitle = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
            if (layoutLevelSubtitle == null) {
                break missingId;
            }

            id = ViewIds.layoutTableHeader;
            LinearLayoutCompat layoutTableHeader = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
            if (layoutTableHeader == null) {
                break missingId;
            }

            id = ViewIds.recyclerLevels;
            RecyclerView recyclerLevels = (RecyclerView) ViewFinder.findView(id, rootView);
            if (recyclerLevels == null) {
                break missingId;
            }

            id = ViewIds.tvLevelDescription;
            TextView tvLevelDescription = (TextView) ViewFinder.findView(id, rootView);
            if (tvLevelDescription == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tvValidInvitations;
            TextView tvValidInvitations = (TextView) ViewFinder.findView(id, rootView);
            if (tvValidInvitations == null) {
                break missingId;
            }

            // The MaterialCardView cast happens last, so a root of another type fails only after
            // all eight children were found.
            return new DialogInviteRulesBinding((MaterialCardView) rootView, dividerTop, ivClose,
                    layoutLevelSubtitle, layoutTableHeader, recyclerLevels, tvLevelDescription, tvTitle,
                    tvValidInvitations);
        }
        // The name is resolved through the root's own Resources, so the id must exist in the
        // resources the view was inflated with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
