/*
 * Binds the guide_three layout to five typed views (a clickable-looking ConstraintLayout, an
 * image, a linear layout and two text views) plus its ConstraintLayout root. The two-argument
 * inflate does the work: it inflates, optionally attaches, then looks up each child by id in a
 * fixed order. The first lookup that returns null ends the block and turns into an exception
 * naming that id, so a returned binding has every field set.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class GuideThreeBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final ConstraintLayout conButton;

 public final ImageView imageView;

 public final LinearLayout linearLayout5;

 public final TextView textView;

 public final TextView tvMoney;

 public GuideThreeBinding(ConstraintLayout rootView,
     ConstraintLayout conButton, ImageView imageView,
     LinearLayout linearLayout5, TextView textView, TextView tvMoney) {
   this.rootView = rootView;
   this.conButton = conButton;
   this.imageView = imageView;
   this.linearLayout5 = linearLayout5;
   this.textView = textView;
   this.tvMoney = tvMoney;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Shortcut with no parent and no attaching.
  */
 public static GuideThreeBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static GuideThreeBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // attachToParent is never passed to the inflater; the root is added below instead, so a null
   // parent with attachToParent true fails at addView.
   View root = inflater.inflate(LayoutRes.guide_three, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   // Lookups run in field order and stop at the first null; if both textView and tvMoney were
   // absent, only textView's id would be reported, since tvMoney is never searched.
   missingId: {
     id = ViewIds.conButton;
     ConstraintLayout conButton = (ConstraintLayout) ViewFinder.find(id,root);
     if (conButton == null) {
       break missingId;
     }

     id = ViewIds.imageView;
     ImageView imageView = (ImageView) ViewFinder.find(id,root);
     if (imageView == null) {
       break missingId;
     }

     id = ViewIds.linearLayout5;
     LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(id,root);
     if (linearLayout5 == null) {
       break missingId;
     }

     id = ViewIds.textView;
     TextView textView = (TextView) ViewFinder.find(id,root);
     if (textView == null) {
       break missingId;
     }

     id = ViewIds.tvMoney;
     TextView tvMoney = (TextView) ViewFinder.find(id,root);
     if (tvMoney == null) {
       break missingId;
     }

     // The root cast runs only after all five lookups succeed; a root that is not a
     // ConstraintLayout throws ClassCastException instead of the missing-view error.
     return new GuideThreeBinding((ConstraintLayout) root, conButton, imageView, linearLayout5,
         textView, tvMoney);
   }
   // getResourceName turns the int id held in id into its readable name for the message; with
   // attachToParent true the root is already in parent when this throws.
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
