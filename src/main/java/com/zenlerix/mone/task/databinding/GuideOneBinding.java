/*
 * Binds the guide_one layout to typed fields. The two-argument inflate builds the view tree, finds
 * an image view and a linear layout by id under the root, and wraps them with the ConstraintLayout
 * root. If a lookup returns null, construction stops and the method throws with the resource name
 * of that id, so a binding that is returned never holds a null field.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class GuideOneBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final ImageView imageView;

 public final LinearLayout linearLayout5;

 public GuideOneBinding(ConstraintLayout rootView, ImageView imageView,
     LinearLayout linearLayout5) {
   this.rootView = rootView;
   this.imageView = imageView;
   this.linearLayout5 = linearLayout5;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Inflates with no parent, so the root gets no container layout params and stays unattached.
  */
 public static GuideOneBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static GuideOneBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Inflation never attaches, and the parent only supplies layout params; the root is added by
   // hand afterward, so parent must be non-null whenever attachToParent is true.
   View root = inflater.inflate(LayoutRes.guide_one, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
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

     // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
     // ClassCastException here.
     return new GuideOneBinding((ConstraintLayout) root, imageView, linearLayout5);
   }
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
