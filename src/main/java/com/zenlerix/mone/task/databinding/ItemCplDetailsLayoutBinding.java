/*
 * Binds the item_cpl_details_layout layout, a LinearLayout row with a status image and two text
 * views for a reward and a step name. The two-argument inflate inflates it, optionally attaches
 * it, then looks up imgStatus, tvReward and tvStepName in that order. The first one not found ends
 * the block with its id, and the method throws a NullPointerException carrying that id's resource
 * name; when all three are found, they are stored with the root.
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

public final class ItemCplDetailsLayoutBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final ImageView imgStatus;

 public final TextView tvReward;

 public final TextView tvStepName;

 public ItemCplDetailsLayoutBinding(LinearLayout rootView, ImageView imgStatus,
     TextView tvReward, TextView tvStepName) {
   this.rootView = rootView;
   this.imgStatus = imgStatus;
   this.tvReward = tvReward;
   this.tvStepName = tvStepName;
 }

 /**
  * Typed access to the same root that getRoot returns as a View.
  */
 public LinearLayout getRootView() {
   return rootView;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Delegates with a null parent and attachToParent false.
  */
 public static ItemCplDetailsLayoutBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCplDetailsLayoutBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // The inflater never attaches; the row is added to parent on the next lines only when asked,
   // which fails if parent is null.
   View root = inflater.inflate(LayoutRes.item_cpl_details_layout, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
     // imgStatus is cast to ImageView, so a view of another type under this id throws
     // ClassCastException rather than the missing-view error.
     id = ViewIds.imgStatus;
     ImageView imgStatus = (ImageView) ViewFinder.find(id,root);
     if (imgStatus == null) {
       break missingId;
     }

     id = ViewIds.tvReward;
     TextView tvReward = (TextView) ViewFinder.find(id,root);
     if (tvReward == null) {
       break missingId;
     }

     id = ViewIds.tvStepName;
     TextView tvStepName = (TextView) ViewFinder.find(id,root);
     if (tvStepName == null) {
       break missingId;
     }

     return new ItemCplDetailsLayoutBinding((LinearLayout) root, imgStatus, tvReward,
         tvStepName);
   }
   // With attachToParent true the row has already been added to parent by the time this throws.
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
