/*
 * Binds the dialog_special_hint layout, whose root is a LinearLayoutCompat, to four typed fields.
 * inflate builds the view tree and delegates to bind, and bind finds each child by id in turn,
 * building the binding only when all four are present. A missing child ends bind with an exception
 * that names it instead of returning a partial binding.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogSpecialHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayoutCompat llSpaceTask;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMsg;

  /**
   * Takes the views as given without null checks; bind is the path that guarantees each one was
   * found.
   */
  public DialogSpecialHintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayoutCompat llSpaceTask,
      @NonNull TextView tvHint, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.llSpaceTask = llSpaceTask;
    this.tvHint = tvHint;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root; a true
    // attachToParent below needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.dialog_special_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageView2, llSpaceTask, tvHint, tvMsg; the first null breaks out, skips the
    // constructor, and leaves id on that view for the error message.
    missingId: {
      id = ViewIds.imageView2;
      ImageView imageView2 = (ImageView) ViewFinder.findView(id, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.llSpaceTask;
      LinearLayoutCompat llSpaceTask = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llSpaceTask == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = (TextView) ViewFinder.findView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tvMsg;
      TextView tvMsg = (TextView) ViewFinder.findView(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayoutCompat at the top of the layout; any other type throws
      // ClassCastException here.
      return new DialogSpecialHintBinding((LinearLayoutCompat) rootView, imageView2, llSpaceTask,
          tvHint, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
