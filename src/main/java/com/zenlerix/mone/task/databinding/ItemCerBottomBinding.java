/*
 * Binds the item_cer_bottom layout, a LinearLayout holding two text views. Unlike the single-step
 * bindings, inflating and binding are separate: inflate builds and optionally attaches the tree,
 * then hands it to bind. bind looks up tvEndOne and then tvStartOne and throws with the first
 * missing id's name.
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

public final class ItemCerBottomBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final TextView tvEndOne;

 public final TextView tvStartOne;

 public ItemCerBottomBinding(LinearLayout rootView, TextView tvEndOne,
     TextView tvStartOne) {
   this.rootView = rootView;
   this.tvEndOne = tvEndOne;
   this.tvStartOne = tvStartOne;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Detached inflation with no container params, then bind.
  */
 public static ItemCerBottomBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCerBottomBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // The inflater never attaches; addView below needs a non-null parent when attachToParent is
   // true.
   View root = inflater.inflate(LayoutRes.item_cer_bottom, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 /**
  * Works on any view tree already built, not only one this class inflated; rootView must be a
  * LinearLayout holding both ids, or the cast or the lookups fail.
  */
 public static ItemCerBottomBinding bind(View rootView) {
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
     id = ViewIds.tvEndOne;
     TextView tvEndOne = (TextView) ViewFinder.find(id,rootView);
     if (tvEndOne == null) {
       break missingId;
     }

     id = ViewIds.tvStartOne;
     TextView tvStartOne = (TextView) ViewFinder.find(id,rootView);
     if (tvStartOne == null) {
       break missingId;
     }

     return new ItemCerBottomBinding((LinearLayout) rootView, tvEndOne, tvStartOne);
   }
   // Resources come from the given rootView, so the name is resolved in its context.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
