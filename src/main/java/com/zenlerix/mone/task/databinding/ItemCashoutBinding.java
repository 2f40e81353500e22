/*
 * Binds the item_cashout layout, a MaterialCardView holding an image, two LinearLayoutCompat rows,
 * a progress bar and seven text views. The two-argument inflate inflates the layout, optionally
 * attaches it, reuses the root itself as cardView, then looks up the other eleven views by id in
 * field order. The first lookup that returns null breaks out with that id and ends in a
 * NullPointerException naming it. When every lookup succeeds, the constructor receives the root
 * twice, as rootView and as cardView.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemCashoutBinding implements ViewBinding {
 /**
  * Holds the same object as cardView when built through inflate.
  */
 private final MaterialCardView rootView;

 /**
  * Not looked up by id: inflate fills it with the cast root, so it cannot trigger the missing-view
  * error.
  */
 public final MaterialCardView cardView;

 public final ImageView imgChannel;

 public final LinearLayoutCompat llCoin;

 public final LinearLayoutCompat llTaskInfo;

 public final ProgressBar progressBar;

 public final TextView tvCoin;

 public final TextView tvComplete;

 public final TextView tvCondition;

 public final TextView tvFlag;

 public final TextView tvMoney;

 public final TextView tvSuccess;

 public final TextView tvTomorrowFlag;

 public ItemCashoutBinding(MaterialCardView rootView,
     MaterialCardView cardView, ImageView imgChannel,
     LinearLayoutCompat llCoin, LinearLayoutCompat llTaskInfo,
     ProgressBar progressBar, TextView tvCoin, TextView tvComplete,
     TextView tvCondition, TextView tvFlag, TextView tvMoney,
     TextView tvSuccess, TextView tvTomorrowFlag) {
   this.rootView = rootView;
   this.cardView = cardView;
   this.imgChannel = imgChannel;
   this.llCoin = llCoin;
   this.llTaskInfo = llTaskInfo;
   this.progressBar = progressBar;
   this.tvCoin = tvCoin;
   this.tvComplete = tvComplete;
   this.tvCondition = tvCondition;
   this.tvFlag = tvFlag;
   this.tvMoney = tvMoney;
   this.tvSuccess = tvSuccess;
   this.tvTomorrowFlag = tvTomorrowFlag;
 }

 /**
  * Returns the root with its card type, whereas getRoot returns a plain View.
  */
 public MaterialCardView getRootView() {
   return rootView;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Inflates detached and without container layout params.
  */
 public static ItemCashoutBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCashoutBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // The inflater never attaches; attachment is done on the next lines, which need a non-null
   // parent whenever attachToParent is true.
   View root = inflater.inflate(LayoutRes.item_cashout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
     // Because this cast runs before any lookup, a root that is not a MaterialCardView throws
     // ClassCastException before a single child is searched.
     MaterialCardView cardView = (MaterialCardView) root;
     // Eleven lookups follow in field order; if llTaskInfo were missing, id would hold
     // ViewIds.llTaskInfo and progressBar and the lookups after it would never run.
     id = ViewIds.imgChannel;
     ImageView imgChannel = (ImageView) ViewFinder.find(id,root);
     if (imgChannel == null) {
       break missingId;
     }

     id = ViewIds.llCoin;
     LinearLayoutCompat llCoin = (LinearLayoutCompat) ViewFinder.find(id,root);
     if (llCoin == null) {
       break missingId;
     }

     id = ViewIds.llTaskInfo;
     LinearLayoutCompat llTaskInfo = (LinearLayoutCompat) ViewFinder.find(id,root);
     if (llTaskInfo == null) {
       break missingId;
     }

     id = ViewIds.progressBar;
     ProgressBar progressBar = (ProgressBar) ViewFinder.find(id,root);
     if (progressBar == null) {
       break missingId;
     }

     id = ViewIds.tvCoin;
     TextView tvCoin = (TextView) ViewFinder.find(id,root);
     if (tvCoin == null) {
       break missingId;
     }

     id = ViewIds.tvComplete;
     TextView tvComplete = (TextView) ViewFinder.find(id,root);
     if (tvComplete == null) {
       break missingId;
     }

     id = ViewIds.tvCondition;
     TextView tvCondition = (TextView) ViewFinder.find(id,root);
     if (tvCondition == null) {
       break missingId;
     }

     id = ViewIds.tvFlag;
     TextView tvFlag = (TextView) ViewFinder.find(id,root);
     if (tvFlag == null) {
       break missingId;
     }

     id = ViewIds.tvMoney;
     TextView tvMoney = (TextView) ViewFinder.find(id,root);
     if (tvMoney == null) {
       break missingId;
     }

     id = ViewIds.tvSuccess;
     TextView tvSuccess = (TextView) ViewFinder.find(id,root);
     if (tvSuccess == null) {
       break missingId;
     }

     id = ViewIds.tvTomorrowFlag;
     TextView tvTomorrowFlag = (TextView) ViewFinder.find(id,root);
     if (tvTomorrowFlag == null) {
       break missingId;
     }

     // The same root object is passed for both rootView and cardView.
     return new ItemCashoutBinding((MaterialCardView) root, cardView, imgChannel, llCoin,
         llTaskInfo, progressBar, tvCoin, tvComplete, tvCondition, tvFlag, tvMoney, tvSuccess,
         tvTomorrowFlag);
   }
   // The message uses the readable name of the first missing id; when attachToParent was true the
   // root is already attached to parent at this point.
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
