/*
 * Binds the item_cer_top layout, a LinearLayout with three text views. inflate only inflates and
 * optionally attaches; bind does the id lookups (coin, time, type, in that order) and builds the
 * binding. A null lookup result breaks out with that id and becomes a NullPointerException with
 * the id's resource name, so inflate and bind both return a fully filled binding or throw.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemCerTopBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final TextView tvCoin;

 public final TextView tvTime;

 public final TextView tvType;

 public ItemCerTopBinding(LinearLayout rootView, TextView tvCoin,
     TextView tvTime, TextView tvType) {
   this.rootView = rootView;
   this.tvCoin = tvCoin;
   this.tvTime = tvTime;
   this.tvType = tvType;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Inflates with no parent and no attaching.
  */
 public static ItemCerTopBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCerTopBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Attachment happens by hand on the next lines, so a null parent with attachToParent true fails
   // at addView.
   View root = inflater.inflate(LayoutRes.item_cer_top, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Can be called directly on a tree inflated elsewhere; inflate also delegates here, so both
  * routes check the same three ids.
  */
 public static ItemCerTopBinding bind(View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
     // If tvCoin is present but tvTime is absent, id holds ViewIds.tvTime when the block is left
     // and tvType is never searched.
     id = ViewIds.tvCoin;
     TextView tvCoin = (TextView) ViewFinder.find(id,rootView);
     if (tvCoin == null) {
       break missingId;
     }

     id = ViewIds.tvTime;
     TextView tvTime = (TextView) ViewFinder.find(id,rootView);
     if (tvTime == null) {
       break missingId;
     }

     id = ViewIds.tvType;
     TextView tvType = (TextView) ViewFinder.find(id,rootView);
     if (tvType == null) {
       break missingId;
     }

     // A rootView that is not a LinearLayout throws ClassCastException here, only after all three
     // lookups succeed.
     return new ItemCerTopBinding((LinearLayout) rootView, tvCoin, tvTime, tvType);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
