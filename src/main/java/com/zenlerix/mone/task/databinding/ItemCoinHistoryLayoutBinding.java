/*
 * Binds the item_coin_history_layout layout: a ConstraintLayout root with three text views for
 * coin, info and name. The two-argument inflate inflates the layout, optionally attaches it, then
 * finds each text view by id in that order. The first lookup that returns null breaks out with its
 * id and becomes a NullPointerException naming it, so the returned binding never carries a null
 * view.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemCoinHistoryLayoutBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final TextView tvCoin;

 public final TextView tvInfo;

 public final TextView tvName;

 public ItemCoinHistoryLayoutBinding(ConstraintLayout rootView, TextView tvCoin,
     TextView tvInfo, TextView tvName) {
   this.rootView = rootView;
   this.tvCoin = tvCoin;
   this.tvInfo = tvInfo;
   this.tvName = tvName;
 }

 /**
  * Gives the root as a ConstraintLayout; getRoot returns the same object typed as View.
  */
 public ConstraintLayout getRootView() {
   return rootView;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * No parent, so the root is neither attached nor given container layout params.
  */
 public static ItemCoinHistoryLayoutBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCoinHistoryLayoutBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Always inflated detached; the following addView needs a non-null parent when attachToParent
   // is true.
   View root = inflater.inflate(LayoutRes.item_coin_history_layout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   // Example: a layout lacking only tvName passes the first two checks, leaves with id set to
   // ViewIds.tvName and throws with that name.
   missingId: {
     id = ViewIds.tvCoin;
     TextView tvCoin = (TextView) ViewFinder.find(id,root);
     if (tvCoin == null) {
       break missingId;
     }

     id = ViewIds.tvInfo;
     TextView tvInfo = (TextView) ViewFinder.find(id,root);
     if (tvInfo == null) {
       break missingId;
     }

     id = ViewIds.tvName;
     TextView tvName = (TextView) ViewFinder.find(id,root);
     if (tvName == null) {
       break missingId;
     }

     // Cast succeeds only if the layout's top element is a ConstraintLayout.
     return new ItemCoinHistoryLayoutBinding((ConstraintLayout) root, tvCoin, tvInfo, tvName);
   }
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
