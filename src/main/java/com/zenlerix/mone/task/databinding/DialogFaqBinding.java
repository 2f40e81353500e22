/*
 * Holds typed references to the FAQ dialog's views: a confirm text, an image, a close icon, a top
 * row, a material card, a title and a WebView for content. inflate builds the dialog_faq layout
 * and passes the root to bind, which can also bind a root inflated elsewhere. bind looks up all
 * seven children in a fixed order. It returns a holder only if each is present and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btnConfirm is a plain TextView, unlike the MaterialCardView under the same id in
   * DialogBindInviteCodeBinding, so each layout decides the type its cast expects.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView dialogImgFaq;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final TextView tvTitle;

  /**
   * A WebView is inflated with the rest of the layout, so every bind of this dialog creates one
   * along with the other children.
   */
  @NonNull
  public final WebView webViewContent;

  public DialogFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView dialogImgFaq, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llTop, @NonNull MaterialCardView materialCardView4,
      @NonNull TextView tvTitle, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogImgFaq = dialogImgFaq;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.materialCardView4 = materialCardView4;
    this.tvTitle = tvTitle;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.dialog_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed. For example, if materialCardView4 is missing,
    // the message names ViewIds.materialCardView4, and tvTitle and webViewContent are not looked
    // for.
    missingId: {
      id = ViewIds.btnConfirm;
      TextView btnConfirm = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.dialogImgFaq;
      ImageView dialogImgFaq = (ImageView) ViewFinder.findChildView(id, rootView);
      if (dialogImgFaq == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.materialCardView4;
      MaterialCardView materialCardView4 = (MaterialCardView) ViewFinder.findChildView(id, rootView);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.webViewContent;
      WebView webViewContent = (WebView) ViewFinder.findChildView(id, rootView);
      if (webViewContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups, so a wrong root type
      // appears as a ClassCastException.
      return new DialogFaqBinding((ConstraintLayout) rootView, btnConfirm, dialogImgFaq, ivClose,
          llTop, materialCardView4, tvTitle, webViewContent);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
