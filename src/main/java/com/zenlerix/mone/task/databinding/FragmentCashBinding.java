/*
 * Wraps the fragment_cash layout and holds typed references to fifteen views inside it, so callers
 * can use them without their own lookups. A static inflate builds the view tree and may attach it
 * to a parent. It then looks up each required view under the root in a fixed order and passes them
 * all to the constructor. If any lookup yields null, the chain stops and a NullPointerException
 * names the missing resource. The specialView subtree is wrapped in its own
 * ViewSpecialWithdrawBinding, so the views inside it are reached through that nested object.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

/**
 * All fields are final and set once by the constructor. A binding therefore keeps pointing at the
 * same view objects for its whole life, even if the tree is later changed.
 */
public final class FragmentCashBinding implements ViewBinding {
    /**
     * The layout's top-level view, stored as the cast result of the inflated root. It is private
     * and exposed through getRootView, typed, and getRoot, as a plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialCardView cashoutHistory;

    @NonNull
    public final LinearLayoutCompat llTop;

    @NonNull
    public final MaterialCardView materialCardView3;

    @NonNull
    public final MaterialCardView myCashoutHistory;

    @NonNull
    public final RecyclerView recentHistory;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerHistory;

    /**
     * A nested binding rather than a view, built from the view found under the specialView ID.
     * Reach the views inside the included layout through this object's own fields.
     */
    @NonNull
    public final ViewSpecialWithdrawBinding specialView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Only stores references and checks nothing. The non-null annotations state the contract, but
     * only inflate actually tests each value before calling this.
     */
    public FragmentCashBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView cardView,
                                @NonNull MaterialCardView cashoutHistory, @NonNull LinearLayoutCompat llTop,
                                @NonNull MaterialCardView materialCardView3,
                                @NonNull MaterialCardView myCashoutHistory, @NonNull RecyclerView recentHistory,
                                @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerHistory,
                                @NonNull ViewSpecialWithdrawBinding specialView, @NonNull TextView textView3,
                                @NonNull TextView tvBalance, @NonNull TextView tvHistory, @NonNull TextView tvMoney,
                                @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cashoutHistory = cashoutHistory;
        this.llTop = llTop;
        this.materialCardView3 = materialCardView3;
        this.myCashoutHistory = myCashoutHistory;
        this.recentHistory = recentHistory;
        this.recycler = recycler;
        this.recyclerHistory = recyclerHistory;
        this.specialView = specialView;
        this.textView3 = textView3;
        this.tvBalance = tvBalance;
        this.tvHistory = tvHistory;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayoutCompat, so callers can use that
     * class's methods without a cast.
     */
    @NonNull
    public LinearLayoutCompat getRootView() {
        return this.rootView;
    }

    /**
     * Satisfies ViewBinding by exposing the root of the inflated tree as a View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the inflater has no container from which to
     * build layout params for the root.
     */
    @NonNull
    @CheckResult
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @CheckResult
    public static FragmentCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed but attachToRoot is false. The inflater can then use the parent to
        // build the root's layout params while the attach step below stays under this method's
        // control. With true, inflate would return the parent instead of the layout root.
        View root = inflater.inflate(LayoutRes.fragment_cash, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is added before any lookup, so a later missing-view exception leaves
        // it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup and is not touched after a failed one. After the
        // chain it therefore holds the ID of the first missing view: if both llTop and tvMoney
        // were absent, the message would name llTop, because llTop is looked up first.
        int id = ViewIds.cardView;
        // Each result is cast to its field type. A view of an unrelated class under this ID throws
        // ClassCastException here, not the missing-view error, while a null result passes the cast
        // and is caught by the test below.
        MaterialCardView cardView = (MaterialCardView) ViewFinder.findView(id, root);
        if (null != cardView) {
            id = ViewIds.cashout_history;
            MaterialCardView cashoutHistory = (MaterialCardView) ViewFinder.findView(id, root);
            if (null != cashoutHistory) {
                id = ViewIds.llTop;
                LinearLayoutCompat llTop = (LinearLayoutCompat) ViewFinder.findView(id, root);
                if (null != llTop) {
                    id = ViewIds.materialCardView3;
                    MaterialCardView materialCardView3 = (MaterialCardView) ViewFinder.findView(id, root);
                    if (null != materialCardView3) {
                        id = ViewIds.my_cashout_history;
                        MaterialCardView myCashoutHistory = (MaterialCardView) ViewFinder.findView(id, root);
                        if (null != myCashoutHistory) {
                            id = ViewIds.recentHistory;
                            RecyclerView recentHistory = (RecyclerView) ViewFinder.findView(id, root);
                            if (null != recentHistory) {
                                id = ViewIds.recycler;
                                RecyclerView recycler = (RecyclerView) ViewFinder.findView(id, root);
                                if (null != recycler) {
                                    id = ViewIds.recyclerHistory;
                                    RecyclerView recyclerHistory = (RecyclerView) ViewFinder.findView(id, root);
                                    if (null != recyclerHistory) {
                                        id = ViewIds.specialView;
                                        View specialView = ViewFinder.findView(id, root);
                                        if (null != specialView) {
                                            // The nested binding is created as soon as specialView
                                            // is found, before the remaining lookups, and is
                                            // discarded if any of them fails.
                                            ViewSpecialWithdrawBinding _specialView = ViewSpecialWithdrawBinding.bind(specialView);
                                            id = ViewIds.textView3;
                                            TextView textView3 = (TextView) ViewFinder.findView(id, root);
                                            if (null != textView3) {
                                                id = ViewIds.tvBalance;
                                                TextView tvBalance = (TextView) ViewFinder.findView(id, root);
                                                if (null != tvBalance) {
                                                    id = ViewIds.tvHistory;
                                                    TextView tvHistory = (TextView) ViewFinder.findView(id, root);
                                                    if (null != tvHistory) {
                                                        id = ViewIds.tvMoney;
                                                        TextView tvMoney = (TextView) ViewFinder.findView(id, root);
                                                        if (null != tvMoney) {
                                                            id = ViewIds.tvTitle;
                                                            TextView tvTitle = (TextView) ViewFinder.findView(id, root);
                                                            if (null != tvTitle) {
                                                                id = ViewIds.tvTitle1;
                                                                TextView tvTitle1 = (TextView) ViewFinder.findView(id, root);
                                                                if (null != tvTitle1) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root cast requires the layout's top
                                                                    // element to be a LinearLayoutCompat.
                                                                    return new FragmentCashBinding((LinearLayoutCompat) root, cardView, cashoutHistory, llTop, materialCardView3, myCashoutHistory, recentHistory, recycler, recyclerHistory, _specialView, textView3, tvBalance, tvHistory, tvMoney, tvTitle, tvTitle1);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, for the
        // message. An ID with no resource entry would make this call throw
        // Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        // Throwing here rather than returning null means every normal return of inflate really is
        // non-null, matching its annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
