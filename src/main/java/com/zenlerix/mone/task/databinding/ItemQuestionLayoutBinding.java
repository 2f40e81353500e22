/*
 * Wraps the question item layout, whose LinearLayout root carries two images and a text view.
 * inflate loads the layout, finds each child by id in order, and returns the holder or throws a
 * NullPointerException naming the first child not found. The constraint field is not looked up at
 * all; it is the root itself under a second name.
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

public final class ItemQuestionLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  public final LinearLayout constraint;

  public final ImageView img;

  public final ImageView imgIsAnswer;

  public final TextView tvContent;

  public ItemQuestionLayoutBinding(LinearLayout rootView,
      LinearLayout constraint, ImageView img, ImageView imgIsAnswer,
      TextView tvContent) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.img = img;
    this.imgIsAnswer = imgIsAnswer;
    this.tvContent = tvContent;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemQuestionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is added to it before the lookups, so a
   * missing child still leaves it attached.
   */
  public static ItemQuestionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken straight from root with a cast, needing no lookup and setting no id; a root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout constraint = (LinearLayout) root;

      id = ViewIds.img;
      ImageView img = (ImageView) ViewFinder.findChildViewById(id, root);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.imgIsAnswer;
      ImageView imgIsAnswer = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgIsAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemQuestionLayoutBinding((LinearLayout) root, constraint, img, imgIsAnswer,
          tvContent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
