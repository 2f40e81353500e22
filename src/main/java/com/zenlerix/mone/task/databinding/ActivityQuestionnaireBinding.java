/*
 * Binds the views of the questionnaire activity layout to typed fields, so callers can reach them
 * without looking up IDs themselves. The static inflate methods inflate the layout, optionally
 * attach it to a parent, then look up twenty child views by ID in a fixed order. Either all twenty
 * are found and passed to the constructor, or the first missing one stops the process with a
 * NullPointerException that names it. After construction the instance holds only final references,
 * and getRoot and getRootLayout return the same root view.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  /**
   * The layout root, exposed through both getRootLayout and getRoot; inflate casts it to
   * ConstraintLayout, so the layout's top-level element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; inflate builds an instance
   * only after every lookup returned non-null, so an instance it returns has no null view.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgOfferIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressCountdownView progressCountdownView;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given, without checks; callers must keep the parameter order, since
   * neighbouring parameters share types (nine TextViews, four ImageViews) and a swapped pair would
   * still compile.
   */
  public ActivityQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView imageView3, @NonNull ImageView imgClose, @NonNull ImageView imgFaq,
      @NonNull ImageView imgOfferIcon, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull LinearLayout llInfo,
      @NonNull ProgressCountdownView progressCountdownView, @NonNull RecyclerView recycleContent,
      @NonNull TextView tvBottom, @NonNull TextView tvCoin, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvEqual, @NonNull TextView tvMoney, @NonNull TextView tvStepCount,
      @NonNull TextView tvStepTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.imgFaq = imgFaq;
    this.imgOfferIcon = imgOfferIcon;
    this.linearLayout = linearLayout;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.llInfo = llInfo;
    this.progressCountdownView = progressCountdownView;
    this.recycleContent = recycleContent;
    this.tvBottom = tvBottom;
    this.tvCoin = tvCoin;
    this.tvCurrentStep = tvCurrentStep;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.tvStepCount = tvStepCount;
    this.tvStepTitle = tvStepTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast to use
   * constraint-layout methods.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; adding is done by hand below.
    View root = inflater.inflate(LayoutRes.activity_questionnaire, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; since adding comes before the lookups, a later missing view throws
    // while the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Set before each lookup, so on leaving the block by break it still holds the ID of the view
    // that was not found.
    int id;
    // The labelled block is the single failure path: any null lookup breaks to the code after it,
    // and the return at its end is the only normal exit.
    missingId: {
      id = ViewIds.constraintBottom;
      // A null result counts as a missing view; a view that exists under this ID but has another
      // type fails the cast with ClassCastException instead.
      ConstraintLayout constraintBottom = (ConstraintLayout) ViewFinder.findChild(id, root);
      if (constraintBottom == null) {
        break missingId;
      }

      id = ViewIds.constraintTop;
      ConstraintLayout constraintTop = (ConstraintLayout) ViewFinder.findChild(id, root);
      if (constraintTop == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = (ImageView) ViewFinder.findChild(id, root);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChild(id, root);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = (ImageView) ViewFinder.findChild(id, root);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = (ImageView) ViewFinder.findChild(id, root);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(id, root);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewFinder.findChild(id, root);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = ViewIds.llInfo;
      LinearLayout llInfo = (LinearLayout) ViewFinder.findChild(id, root);
      if (llInfo == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      ProgressCountdownView progressCountdownView =
          (ProgressCountdownView) ViewFinder.findChild(id, root);
      if (progressCountdownView == null) {
        break missingId;
      }

      id = ViewIds.recycleContent;
      RecyclerView recycleContent = (RecyclerView) ViewFinder.findChild(id, root);
      if (recycleContent == null) {
        break missingId;
      }

      id = ViewIds.tvBottom;
      TextView tvBottom = (TextView) ViewFinder.findChild(id, root);
      if (tvBottom == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = (TextView) ViewFinder.findChild(id, root);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvCurrentStep;
      TextView tvCurrentStep = (TextView) ViewFinder.findChild(id, root);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = (TextView) ViewFinder.findChild(id, root);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = (TextView) ViewFinder.findChild(id, root);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvStepCount;
      TextView tvStepCount = (TextView) ViewFinder.findChild(id, root);
      if (tvStepCount == null) {
        break missingId;
      }

      id = ViewIds.tvStepTitle;
      TextView tvStepTitle = (TextView) ViewFinder.findChild(id, root);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = (TextView) ViewFinder.findChild(id, root);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChild(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of root here fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityQuestionnaireBinding((ConstraintLayout) root, constraintBottom,
          constraintTop, imageView3, imgClose, imgFaq, imgOfferIcon, linearLayout,
          linearLayoutCompat5, llInfo, progressCountdownView, recycleContent, tvBottom, tvCoin,
          tvCurrentStep, tvEqual, tvMoney, tvStepCount, tvStepTitle, tvTips, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/entry, so the
    // message names the layout entry; when several views are absent only the first in lookup order
    // is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
