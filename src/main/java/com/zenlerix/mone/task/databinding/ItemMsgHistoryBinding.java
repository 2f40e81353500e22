/*
 * Binds the item_msg_history layout, a CardView with a status icon, a reply block and six text
 * views, into a holder of final view references. inflate creates the tree, optionally attaches it,
 * and hands it to bind, which can also wrap a view inflated elsewhere. bind searches for the eight
 * children in a fixed order and returns a binding only if all of them are found. The first missing
 * id is reported by resource name in a NullPointerException.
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

import androidx.cardview.widget.CardView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemMsgHistoryBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView ivStatus;

    /**
     * 回复框
     */
    public final LinearLayout llReplied;

    public final TextView tvCreateTime;

    public final TextView tvDes;

    public final TextView tvRepliedTime;

    public final TextView tvRepliedTxt;

    public final TextView tvStatusName;

    public final TextView tvType;

    public static ItemMsgHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMsgHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_msg_history
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Parameters are stored directly, with the root first. This constructor checks nothing, so the
     * guarantee that every field is non-null holds only for instances made by bind.
     */
    public ItemMsgHistoryBinding(CardView rootView, ImageView ivStatus,
                                        LinearLayout llReplied, TextView tvCreateTime,
                                        TextView tvDes, TextView tvRepliedTime,
                                        TextView tvRepliedTxt, TextView tvStatusName,
                                        TextView tvType) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.llReplied = llReplied;
        this.tvCreateTime = tvCreateTime;
        this.tvDes = tvDes;
        this.tvRepliedTime = tvRepliedTime;
        this.tvRepliedTxt = tvRepliedTxt;
        this.tvStatusName = tvStatusName;
        this.tvType = tvType;
    }

    /**
     * Typed as CardView so callers can set card properties without a cast. getRoot returns the
     * same object as a plain View.
     */
    public final CardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The lookup order is ivStatus, llReplied, tvCreateTime, tvDes, tvRepliedTime, tvRepliedTxt,
     * tvStatusName, tvType. If tvDes is missing, the message names tvDes and the four views after
     * it are never searched.
     */
    public static ItemMsgHistoryBinding bind(View rootView) {
        int i = ViewIds.ivStatus;
        ImageView ivStatus = (ImageView) ViewFinder.findView(i, rootView);
        if (ivStatus != null) {
            i = ViewIds.llReplied;
            LinearLayout llReplied = (LinearLayout) ViewFinder.findView(i, rootView);
            if (llReplied != null) {
                i = ViewIds.tvCreateTime;
                TextView tvCreateTime = (TextView) ViewFinder.findView(i, rootView);
                if (tvCreateTime != null) {
                    i = ViewIds.tvDes;
                    TextView tvDes = (TextView) ViewFinder.findView(i, rootView);
                    if (tvDes != null) {
                        i = ViewIds.tvRepliedTime;
                        TextView tvRepliedTime = (TextView) ViewFinder.findView(i, rootView);
                        if (tvRepliedTime != null) {
                            i = ViewIds.tvRepliedTxt;
                            TextView tvRepliedTxt = (TextView) ViewFinder.findView(i, rootView);
                            if (tvRepliedTxt != null) {
                                i = ViewIds.tvStatusName;
                                TextView tvStatusName = (TextView) ViewFinder.findView(i, rootView);
                                if (tvStatusName != null) {
                                    i = ViewIds.tvType;
                                    TextView tvType = (TextView) ViewFinder.findView(i, rootView);
                                    if (tvType != null) {
                                        // The CardView cast runs last, so a wrong root type
                                        // surfaces as a ClassCastException only once all eight
                                        // children exist.
                                        return new ItemMsgHistoryBinding((CardView) rootView, ivStatus,
                                                llReplied, tvCreateTime, tvDes, tvRepliedTime, tvRepliedTxt,
                                                tvStatusName, tvType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String err = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
