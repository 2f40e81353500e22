/*
 * Binds the main screen layout to typed fields for the tabs, balance displays, progress ring,
 * pager and reward card. inflate creates the view tree under a RelativeLayout root, then looks up
 * thirty-two required children one after another, recording each id before its lookup. If every
 * view is found, it passes them with the root to the constructor in one fixed order. Otherwise it
 * leaves the labelled block and throws NullPointerException with the resource name of the first
 * missing id. The resulting binding is immutable: each field is final and set once.
 */
package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.CircularProgressView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Its RelativeLayout type matches the cast at the end of
   * inflate.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The four tab containers do not share a concrete type: tabs 1 and 3 are LinearLayouts and tabs
   * 2 and 4 are RelativeLayouts. Code that handles them in a loop must use a common supertype such
   * as View.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RelativeLayout llTab4;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LottieAnimationView lottieMoney;

  @NonNull
  public final MaterialCardView materialCardViewReward;

  @NonNull
  public final MaterialTextView materialTextView2;

  /**
   * Bound to this project's CircularProgressView, not a platform ProgressBar, so only that class's
   * own methods are available through this field.
   */
  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ImageView tabImg1;

  @NonNull
  public final ImageView tabImg2;

  @NonNull
  public final ImageView tabImg3;

  @NonNull
  public final ImageView tabImg4;

  @NonNull
  public final TextView tabTxt1;

  @NonNull
  public final TextView tabTxt2;

  @NonNull
  public final TextView tabTxt3;

  @NonNull
  public final TextView tabTxt4;

  /**
   * tvBalance and tvMoney are both RollingTextView, while the other text fields are plain TextView
   * or MaterialTextView.
   */
  @NonNull
  public final RollingTextView tvBalance;

  @NonNull
  public final TextView tvCashMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RollingTextView tvMoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoint4;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnMsgNumber;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final CardView zhCard;

  /**
   * Takes thirty-three arguments, the root plus thirty-two children, and stores each one
   * unchanged. Many neighbours share a type, such as tabImg1 to tabImg4 and tabTxt1 to tabTxt4, so
   * swapping two of them still compiles and silently binds the wrong view. inflate is the one
   * caller shown, and its argument list follows this order exactly.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView ivUserHead,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llContent, @NonNull LinearLayout llTab1,
      @NonNull RelativeLayout llTab2, @NonNull LinearLayout llTab3, @NonNull RelativeLayout llTab4,
      @NonNull LinearLayout llTopContent, @NonNull LottieAnimationView lottieMoney,
      @NonNull MaterialCardView materialCardViewReward, @NonNull MaterialTextView materialTextView2,
      @NonNull CircularProgressView progress, @NonNull RelativeLayout rlProgress,
      @NonNull ImageView tabImg1, @NonNull ImageView tabImg2, @NonNull ImageView tabImg3,
      @NonNull ImageView tabImg4, @NonNull TextView tabTxt1, @NonNull TextView tabTxt2,
      @NonNull TextView tabTxt3, @NonNull TextView tabTxt4, @NonNull RollingTextView tvBalance,
      @NonNull TextView tvCashMoney, @NonNull TextView tvContent, @NonNull RollingTextView tvMoney,
      @NonNull TextView tvPoint, @NonNull TextView tvPoint4, @NonNull TextView tvSymbol,
      @NonNull TextView tvUnMsgNumber, @NonNull ViewPager2 viewPager2, @NonNull CardView zhCard) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.ivUserHead = ivUserHead;
    this.llCoin = llCoin;
    this.llContent = llContent;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTopContent = llTopContent;
    this.lottieMoney = lottieMoney;
    this.materialCardViewReward = materialCardViewReward;
    this.materialTextView2 = materialTextView2;
    this.progress = progress;
    this.rlProgress = rlProgress;
    this.tabImg1 = tabImg1;
    this.tabImg2 = tabImg2;
    this.tabImg3 = tabImg3;
    this.tabImg4 = tabImg4;
    this.tabTxt1 = tabTxt1;
    this.tabTxt2 = tabTxt2;
    this.tabTxt3 = tabTxt3;
    this.tabTxt4 = tabTxt4;
    this.tvBalance = tvBalance;
    this.tvCashMoney = tvCashMoney;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvPoint = tvPoint;
    this.tvPoint4 = tvPoint4;
    this.tvSymbol = tvSymbol;
    this.tvUnMsgNumber = tvUnMsgNumber;
    this.viewPager2 = viewPager2;
    this.zhCard = zhCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view stays unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while returning the inflated root, which the lookups and the final cast need.
    View rootView = inflater.inflate(LayoutRes.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(rootView);
    }
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id of the lookup in progress, and the only way past the block's end is a
    // break, since the block finishes in a return. For example, if rlProgress and viewPager2 are
    // both missing, the scan stops at rlProgress, which comes first, and the exception names it.
    missingId: {
      id = ViewIds.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewFinder.findView(id, rootView);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = ViewIds.ivUserHead;
      AppCompatImageView ivUserHead = ViewFinder.findView(id, rootView);
      if (ivUserHead == null) {
        break missingId;
      }

      id = ViewIds.llCoin;
      LinearLayout llCoin = ViewFinder.findView(id, rootView);
      if (llCoin == null) {
        break missingId;
      }

      // The field is llContent but its id constant is ll_content. Several ids below mix styles in
      // the same way.
      id = ViewIds.ll_content;
      LinearLayout llContent = ViewFinder.findView(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llTab1;
      LinearLayout llTab1 = ViewFinder.findView(id, rootView);
      if (llTab1 == null) {
        break missingId;
      }

      id = ViewIds.llTab2;
      RelativeLayout llTab2 = ViewFinder.findView(id, rootView);
      if (llTab2 == null) {
        break missingId;
      }

      id = ViewIds.llTab3;
      LinearLayout llTab3 = ViewFinder.findView(id, rootView);
      if (llTab3 == null) {
        break missingId;
      }

      id = ViewIds.llTab4;
      RelativeLayout llTab4 = ViewFinder.findView(id, rootView);
      if (llTab4 == null) {
        break missingId;
      }

      id = ViewIds.llTopContent;
      LinearLayout llTopContent = ViewFinder.findView(id, rootView);
      if (llTopContent == null) {
        break missingId;
      }

      id = ViewIds.lottieMoney;
      LottieAnimationView lottieMoney = ViewFinder.findView(id, rootView);
      if (lottieMoney == null) {
        break missingId;
      }

      id = ViewIds.materialCardViewReward;
      MaterialCardView materialCardViewReward = ViewFinder.findView(id, rootView);
      if (materialCardViewReward == null) {
        break missingId;
      }

      id = ViewIds.materialTextView2;
      MaterialTextView materialTextView2 = ViewFinder.findView(id, rootView);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = ViewIds.progress;
      CircularProgressView progress = ViewFinder.findView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.rlProgress;
      RelativeLayout rlProgress = ViewFinder.findView(id, rootView);
      if (rlProgress == null) {
        break missingId;
      }

      // The tab image ids are named tab_img1, tab_img2, tabImg3 and tab_img4. The third differs in
      // style, so changes to these ids must use each name exactly as it stands.
      id = ViewIds.tab_img1;
      ImageView tabImg1 = ViewFinder.findView(id, rootView);
      if (tabImg1 == null) {
        break missingId;
      }

      id = ViewIds.tab_img2;
      ImageView tabImg2 = ViewFinder.findView(id, rootView);
      if (tabImg2 == null) {
        break missingId;
      }

      id = ViewIds.tabImg3;
      ImageView tabImg3 = ViewFinder.findView(id, rootView);
      if (tabImg3 == null) {
        break missingId;
      }

      id = ViewIds.tab_img4;
      ImageView tabImg4 = ViewFinder.findView(id, rootView);
      if (tabImg4 == null) {
        break missingId;
      }

      // All four tab text ids use the underscore style, unlike most other ids in this method.
      id = ViewIds.tab_txt1;
      TextView tabTxt1 = ViewFinder.findView(id, rootView);
      if (tabTxt1 == null) {
        break missingId;
      }

      id = ViewIds.tab_txt2;
      TextView tabTxt2 = ViewFinder.findView(id, rootView);
      if (tabTxt2 == null) {
        break missingId;
      }

      id = ViewIds.tab_txt3;
      TextView tabTxt3 = ViewFinder.findView(id, rootView);
      if (tabTxt3 == null) {
        break missingId;
      }

      id = ViewIds.tab_txt4;
      TextView tabTxt4 = ViewFinder.findView(id, rootView);
      if (tabTxt4 == null) {
        break missingId;
      }

      id = ViewIds.tvBalance;
      RollingTextView tvBalance = ViewFinder.findView(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = ViewIds.tvCashMoney;
      TextView tvCashMoney = ViewFinder.findView(id, rootView);
      if (tvCashMoney == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = ViewFinder.findView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      RollingTextView tvMoney = ViewFinder.findView(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvPoint;
      TextView tvPoint = ViewFinder.findView(id, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      id = ViewIds.tvPoint4;
      TextView tvPoint4 = ViewFinder.findView(id, rootView);
      if (tvPoint4 == null) {
        break missingId;
      }

      id = ViewIds.tvSymbol;
      TextView tvSymbol = ViewFinder.findView(id, rootView);
      if (tvSymbol == null) {
        break missingId;
      }

      id = ViewIds.tvUnMsgNumber;
      TextView tvUnMsgNumber = ViewFinder.findView(id, rootView);
      if (tvUnMsgNumber == null) {
        break missingId;
      }

      id = ViewIds.viewPager2;
      ViewPager2 viewPager2 = ViewFinder.findView(id, rootView);
      if (viewPager2 == null) {
        break missingId;
      }

      id = ViewIds.zhCard;
      CardView zhCard = ViewFinder.findView(id, rootView);
      if (zhCard == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root fails with
      // ClassCastException even when every child is present.
      return new ActivityMainBinding((RelativeLayout) rootView, appCompatImageView3, ivUserHead,
          llCoin, llContent, llTab1, llTab2, llTab3, llTab4, llTopContent, lottieMoney,
          materialCardViewReward, materialTextView2, progress, rlProgress, tabImg1, tabImg2,
          tabImg3, tabImg4, tabTxt1, tabTxt2, tabTxt3, tabTxt4, tvBalance, tvCashMoney, tvContent,
          tvMoney, tvPoint, tvPoint4, tvSymbol, tvUnMsgNumber, viewPager2, zhCard);
    }
    // getResourceName resolves the failing id to its full name so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
