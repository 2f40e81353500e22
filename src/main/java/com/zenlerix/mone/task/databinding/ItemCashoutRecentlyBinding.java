/*
 * Binds the item_cashout_recently layout: a LinearLayout root holding tvAvatar, which is an
 * ImageView, and three text views. inflate looks the four children up by id in order and stops at
 * the first one that returns null, throwing with its resource name. Otherwise it passes them to a
 * constructor whose first parameter is tvAvatar and whose second is the root.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemCashoutRecentlyBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final ImageView tvAvatar;

 public final TextView tvMoney;

 public final TextView tvName;

 public final TextView tvTime;

 /**
  * The first two parameters have different types and cannot be swapped unnoticed; tvMoney, tvName
  * and tvTime are all TextViews, so their order must match by position.
  */
 public ItemCashoutRecentlyBinding(ImageView tvAvatar, LinearLayout rootView,
     TextView tvMoney, TextView tvName, TextView tvTime) {
   this.rootView = rootView;
   this.tvAvatar = tvAvatar;
   this.tvMoney = tvMoney;
   this.tvName = tvName;
   this.tvTime = tvTime;
 }

 public LinearLayout getRootView() {
   return rootView;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Same as passing a null parent and no attaching.
  */
 public static ItemCashoutRecentlyBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCashoutRecentlyBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Detached inflation; the next lines attach by hand and would fail on a null parent with
   // attachToParent true.
   View root = inflater.inflate(LayoutRes.item_cashout_recently, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
     // tvAvatar is cast to ImageView, not TextView, so an id bound to a text view in the layout
     // would throw ClassCastException here.
     id = ViewIds.tvAvatar;
     ImageView tvAvatar = (ImageView) ViewFinder.find(id,root);
     if (tvAvatar == null) {
       break missingId;
     }

     id = ViewIds.tvMoney;
     TextView tvMoney = (TextView) ViewFinder.find(id,root);
     if (tvMoney == null) {
       break missingId;
     }

     id = ViewIds.tvName;
     TextView tvName = (TextView) ViewFinder.find(id,root);
     if (tvName == null) {
       break missingId;
     }

     id = ViewIds.tvTime;
     TextView tvTime = (TextView) ViewFinder.find(id,root);
     if (tvTime == null) {
       break missingId;
     }

     // Arguments follow the constructor's order, with the image view ahead of the cast root.
     return new ItemCashoutRecentlyBinding(tvAvatar, (LinearLayout) root, tvMoney, tvName,
         tvTime);
   }
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
