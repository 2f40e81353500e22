/*
 * Wraps the invite screen's view tree and gives callers direct typed references to its child views
 * instead of repeated lookups. inflate builds the tree from LayoutRes.invite_new, optionally adds
 * it to a parent, and passes the root to bind. bind looks up 82 child views by ID through
 * ViewFinder in a fixed order and stops at the first one that comes back null, throwing an
 * exception that names that ID. Only when every lookup succeeds does bind call the constructor, so
 * a returned instance never holds a null field. getRoot returns the same root view that bind
 * received.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.youth.banner.Banner;

/**
 * Each instance is immutable once built: every field is final and set only in the constructor. The
 * class is final, so the root type and the field set can't be widened by subclassing. A new
 * instance is created per bind call, so two binds over the same root give two objects that point
 * at the same views.
 */
public final class InviteNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to LinearLayout before
   * storing it here, so the layout's root element must be a LinearLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  /**
   * Typed as the Banner widget from the com.youth.banner library. Its lookup is cast straight to
   * that class, so the layout must declare this exact widget type or a subclass of it.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared as a plain TextView despite its name. Any TextView subclass placed in the layout
   * under this ID passes the cast, but callers only see the TextView API.
   */
  @NonNull
  public final TextView btnCopyInviteCode;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imageView8;

  /**
   * Has its own ID, separate from imageView8, and is looked up on its own. The layout must contain
   * both views, or bind fails.
   */
  @NonNull
  public final ImageView imageView8Thd;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView9Thd;

  @NonNull
  public final ImageView imgAvaOne;

  @NonNull
  public final ImageView imgAvaThd;

  @NonNull
  public final ImageView imgAvaTwo;

  @NonNull
  public final ImageView imgAvaUserTwo;

  @NonNull
  public final ImageView imgBottomTwo;

  @NonNull
  public final ImageView imgMeRank;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ConstraintLayout layoutEarn;

  @NonNull
  public final ConstraintLayout layoutInviteCode;

  @NonNull
  public final ConstraintLayout layoutInviteCodeBox;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout10Sec;

  @NonNull
  public final LinearLayout linearLayout10Thd;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout11Sec;

  @NonNull
  public final LinearLayout linearLayout11Thd;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The name says linear layout but the field type is ConstraintLayout, and bind casts to
   * ConstraintLayout. Code that treats it as a LinearLayout (for example, its
   * LinearLayout.LayoutParams) won't compile against this field.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayoutA;

  /**
   * Like linearLayout8, this is a ConstraintLayout despite the name, while its neighbours
   * linearLayoutA and linearLayoutC are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout llEarnCenter;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNewRule;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Only the RecyclerView itself is bound here. No adapter or layout manager is set anywhere in
   * this class, so whoever uses the binding must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerRank;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * An ImageView, not a text view. Its lookup is cast to ImageView to match.
   */
  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBindCode;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountThd;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvHeaderPrize;

  @NonNull
  public final TextView tvInviteAll;

  @NonNull
  public final TextView tvInviteWeek;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMeComm;

  @NonNull
  public final TextView tvMeInviteCount;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMePrize;

  @NonNull
  public final TextView tvMeRank;

  @NonNull
  public final TextView tvMoneyOne;

  @NonNull
  public final TextView tvMoneyThree;

  @NonNull
  public final TextView tvMoneyTwo;

  @NonNull
  public final TextView tvMyInviteCode;

  @NonNull
  public final TextView tvMyInviteCodeLabel;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThd;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvNewRule;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReferFriend;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepTitle1;

  @NonNull
  public final TextView tvStepTitle2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWeek;

  public InviteNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull Banner banner, @NonNull TextView btnCopyInviteCode,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull ImageView imageView8, @NonNull ImageView imageView8Thd,
      @NonNull ImageView imageView9, @NonNull ImageView imageView9Thd, @NonNull ImageView imgAvaOne,
      @NonNull ImageView imgAvaThd, @NonNull ImageView imgAvaTwo, @NonNull ImageView imgAvaUserTwo,
      @NonNull ImageView imgBottomTwo, @NonNull ImageView imgMeRank, @NonNull ImageView imgMore,
      @NonNull ImageView imgStep1, @NonNull ImageView imgStep2, @NonNull ImageView imgStep3,
      @NonNull ImageView imgTop, @NonNull ConstraintLayout layoutEarn,
      @NonNull ConstraintLayout layoutInviteCode, @NonNull ConstraintLayout layoutInviteCodeBox,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout10Sec,
      @NonNull LinearLayout linearLayout10Thd, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout11Sec, @NonNull LinearLayout linearLayout11Thd,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout linearLayout8, @NonNull LinearLayout linearLayoutA,
      @NonNull ConstraintLayout linearLayoutB, @NonNull LinearLayout linearLayoutC,
      @NonNull LinearLayout llEarnCenter, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llNewRule, @NonNull LinearLayout llTime, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerRank, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull ImageView tips, @NonNull TextView tvAll,
      @NonNull TextView tvBindCode, @NonNull TextView tvCenter, @NonNull TextView tvCountOne,
      @NonNull TextView tvCountThd, @NonNull TextView tvCountTwo, @NonNull TextView tvHeaderPrize,
      @NonNull TextView tvInviteAll, @NonNull TextView tvInviteWeek, @NonNull TextView tvLeft,
      @NonNull TextView tvMeComm, @NonNull TextView tvMeInviteCount, @NonNull TextView tvMeName,
      @NonNull TextView tvMePrize, @NonNull TextView tvMeRank, @NonNull TextView tvMoneyOne,
      @NonNull TextView tvMoneyThree, @NonNull TextView tvMoneyTwo, @NonNull TextView tvMyInviteCode,
      @NonNull TextView tvMyInviteCodeLabel, @NonNull TextView tvNameOne,
      @NonNull TextView tvNameThd, @NonNull TextView tvNameTwo, @NonNull TextView tvNewRule,
      @NonNull TextView tvRate, @NonNull TextView tvReferFriend, @NonNull TextView tvRight,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvStepTitle1, @NonNull TextView tvStepTitle2, @NonNull TextView tvTime,
      @NonNull TextView tvTitle2, @NonNull TextView tvTopTitle, @NonNull TextView tvWeek) {
    // Each parameter goes to the field of the same name. Many neighbouring parameters share a type
    // (runs of TextView or ImageView), so a reordered argument list would still compile but would
    // silently swap which view a field refers to.
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.banner = banner;
    this.btnCopyInviteCode = btnCopyInviteCode;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.imageView8 = imageView8;
    this.imageView8Thd = imageView8Thd;
    this.imageView9 = imageView9;
    this.imageView9Thd = imageView9Thd;
    this.imgAvaOne = imgAvaOne;
    this.imgAvaThd = imgAvaThd;
    this.imgAvaTwo = imgAvaTwo;
    this.imgAvaUserTwo = imgAvaUserTwo;
    this.imgBottomTwo = imgBottomTwo;
    this.imgMeRank = imgMeRank;
    this.imgMore = imgMore;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgTop = imgTop;
    this.layoutEarn = layoutEarn;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutInviteCodeBox = layoutInviteCodeBox;
    this.linearLayout10 = linearLayout10;
    this.linearLayout10Sec = linearLayout10Sec;
    this.linearLayout10Thd = linearLayout10Thd;
    this.linearLayout11 = linearLayout11;
    this.linearLayout11Sec = linearLayout11Sec;
    this.linearLayout11Thd = linearLayout11Thd;
    this.linearLayout12 = linearLayout12;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.llEarnCenter = llEarnCenter;
    this.llMore = llMore;
    this.llNewRule = llNewRule;
    this.llTime = llTime;
    this.recycler = recycler;
    this.recyclerRank = recyclerRank;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tips = tips;
    this.tvAll = tvAll;
    this.tvBindCode = tvBindCode;
    this.tvCenter = tvCenter;
    this.tvCountOne = tvCountOne;
    this.tvCountThd = tvCountThd;
    this.tvCountTwo = tvCountTwo;
    this.tvHeaderPrize = tvHeaderPrize;
    this.tvInviteAll = tvInviteAll;
    this.tvInviteWeek = tvInviteWeek;
    this.tvLeft = tvLeft;
    this.tvMeComm = tvMeComm;
    this.tvMeInviteCount = tvMeInviteCount;
    this.tvMeName = tvMeName;
    this.tvMePrize = tvMePrize;
    this.tvMeRank = tvMeRank;
    this.tvMoneyOne = tvMoneyOne;
    this.tvMoneyThree = tvMoneyThree;
    this.tvMoneyTwo = tvMoneyTwo;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvMyInviteCodeLabel = tvMyInviteCodeLabel;
    this.tvNameOne = tvNameOne;
    this.tvNameThd = tvNameThd;
    this.tvNameTwo = tvNameTwo;
    this.tvNewRule = tvNewRule;
    this.tvRate = tvRate;
    this.tvReferFriend = tvReferFriend;
    this.tvRight = tvRight;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepTitle1 = tvStepTitle1;
    this.tvStepTitle2 = tvStepTitle2;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvTopTitle = tvTopTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, which Java allows as
   * a covariant return. Callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than looking anything up, so repeated calls give the same
    // object.
    return rootView;
  }

  /**
   * Convenience form for when no container is known yet. It delegates with a null parent and no
   * attaching, so the returned root has no parent. Because LayoutInflater gets no parent, the
   * root's own layout_ attributes aren't turned into LayoutParams, and the caller must add the
   * root to a container itself.
   */
  @NonNull
  public static InviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is handed to LayoutInflater so the root gets LayoutParams that fit
   * that parent, whether or not attachToParent is set. attachToParent only decides whether the
   * root is also added as a child of parent.
   */
  @NonNull
  public static InviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, even when the caller asked to
    // attach. This way inflate returns the layout's own root rather than the parent, and bind then
    // receives the right view. For example, with attachToParent true, LayoutInflater attaching by
    // itself would return parent, and the cast to LinearLayout in bind would act on the wrong
    // view.
    View root = inflater.inflate(LayoutRes.invite_new, parent, false);
    // Attaching needs a real parent: with attachToParent true and parent null, the addView call
    // below throws a NullPointerException before any binding happens.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // The child lookups run only after the optional attachment, so the root is already in place in
    // parent when bind runs.
    return bind(root);
  }

  /**
   * Works both on a freshly inflated root and on any existing view whose tree holds the required
   * IDs. Either it returns a fully populated binding or it throws; it never returns a partly
   * filled one.
   */
  @NonNull
  public static InviteNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break. At the
    // throw below, it holds the ID whose lookup just failed.
    int id;
    // A labeled block used in place of nested ifs. Every failed check runs break missingId, which
    // skips the return and falls through to the exception. A block only exits this way or by
    // returning, so reaching the code after it always means one lookup failed.
    missingId: {
      // The ID is stored before each lookup, not after, so a null result leaves id pointing at the
      // view that was not found. Example: if arrow1 is found and arrow2 isn't, id equals
      // ViewIds.arrow2 when the break runs, and the message names arrow2.
      id = ViewIds.arrow1;
      // The cast happens before the null check. A view that exists under this ID but has another
      // type throws ClassCastException here rather than the missing-view exception, so the custom
      // message only covers views that are absent.
      ImageView arrow1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (arrow1 == null) {
        break missingId;
      }

      // Reached only when arrow1 was found. Each lookup is guarded by all earlier ones, so when
      // several views are missing, only the first one in this order is reported.
      id = ViewIds.arrow2;
      ImageView arrow2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (arrow2 == null) {
        break missingId;
      }

      id = ViewIds.banner;
      // Cast to the library's Banner class. A different widget left under this ID in the layout
      // would fail at this cast, not at the null check.
      Banner banner = (Banner) ViewFinder.findChildViewById(id, rootView);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.btnCopyInviteCode;
      // Cast to TextView, so a Button or any other TextView subclass under this ID is accepted.
      TextView btnCopyInviteCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnCopyInviteCode == null) {
        break missingId;
      }

      id = ViewIds.cardView2;
      // The three CardView lookups in a row each need their own ID. Finding cardView2 says nothing
      // about cardView3 or cardView4.
      CardView cardView2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.cardView3;
      CardView cardView3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView3 == null) {
        break missingId;
      }

      id = ViewIds.cardView4;
      CardView cardView4 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView4 == null) {
        break missingId;
      }

      id = ViewIds.imageView8;
      ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView8 == null) {
        break missingId;
      }

      id = ViewIds.imageView8Thd;
      ImageView imageView8Thd = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView8Thd == null) {
        break missingId;
      }

      id = ViewIds.imageView9;
      ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView9 == null) {
        break missingId;
      }

      id = ViewIds.imageView9Thd;
      ImageView imageView9Thd = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView9Thd == null) {
        break missingId;
      }

      id = ViewIds.imgAvaOne;
      ImageView imgAvaOne = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgAvaOne == null) {
        break missingId;
      }

      id = ViewIds.imgAvaThd;
      ImageView imgAvaThd = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgAvaThd == null) {
        break missingId;
      }

      id = ViewIds.imgAvaTwo;
      ImageView imgAvaTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgAvaTwo == null) {
        break missingId;
      }

      id = ViewIds.imgAvaUserTwo;
      ImageView imgAvaUserTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgAvaUserTwo == null) {
        break missingId;
      }

      id = ViewIds.imgBottomTwo;
      ImageView imgBottomTwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBottomTwo == null) {
        break missingId;
      }

      id = ViewIds.imgMeRank;
      ImageView imgMeRank = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMeRank == null) {
        break missingId;
      }

      id = ViewIds.imgMore;
      ImageView imgMore = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMore == null) {
        break missingId;
      }

      id = ViewIds.imgStep1;
      ImageView imgStep1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgStep1 == null) {
        break missingId;
      }

      id = ViewIds.imgStep2;
      ImageView imgStep2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgStep2 == null) {
        break missingId;
      }

      id = ViewIds.imgStep3;
      ImageView imgStep3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgStep3 == null) {
        break missingId;
      }

      id = ViewIds.imgTop;
      ImageView imgTop = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgTop == null) {
        break missingId;
      }

      id = ViewIds.layoutEarn;
      // The three ConstraintLayout lookups start here. The cast type must match the field types
      // declared above, or the constructor call at the end would not compile.
      ConstraintLayout layoutEarn = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEarn == null) {
        break missingId;
      }

      id = ViewIds.layoutInviteCode;
      // Binds the container and its box as separate fields, so each ID must exist in the tree
      // regardless of how the two are arranged in the layout.
      ConstraintLayout layoutInviteCode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutInviteCode == null) {
        break missingId;
      }

      id = ViewIds.layoutInviteCodeBox;
      ConstraintLayout layoutInviteCodeBox = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutInviteCodeBox == null) {
        break missingId;
      }

      id = ViewIds.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout10Sec;
      // The Sec and Thd variants are independent IDs. Each is looked up and checked on its own,
      // like the plain linearLayout10.
      LinearLayout linearLayout10Sec = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout10Sec == null) {
        break missingId;
      }

      id = ViewIds.linearLayout10Thd;
      LinearLayout linearLayout10Thd = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout10Thd == null) {
        break missingId;
      }

      id = ViewIds.linearLayout11;
      LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout11Sec;
      LinearLayout linearLayout11Sec = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout11Sec == null) {
        break missingId;
      }

      id = ViewIds.linearLayout11Thd;
      LinearLayout linearLayout11Thd = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout11Thd == null) {
        break missingId;
      }

      id = ViewIds.linearLayout12;
      LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout8;
      // The name suggests a LinearLayout but the cast is to ConstraintLayout, matching the field
      // type. Changing the layout element type without changing this cast would raise
      // ClassCastException at bind time.
      ConstraintLayout linearLayout8 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutA;
      LinearLayout linearLayoutA = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayoutA == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutB;
      // Cast to ConstraintLayout for the same reason as linearLayout8, while the lookups just
      // before and after it cast to LinearLayout.
      ConstraintLayout linearLayoutB = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutC;
      LinearLayout linearLayoutC = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayoutC == null) {
        break missingId;
      }

      id = ViewIds.llEarnCenter;
      LinearLayout llEarnCenter = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llEarnCenter == null) {
        break missingId;
      }

      id = ViewIds.llMore;
      LinearLayout llMore = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMore == null) {
        break missingId;
      }

      id = ViewIds.llNewRule;
      LinearLayout llNewRule = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNewRule == null) {
        break missingId;
      }

      id = ViewIds.llTime;
      LinearLayout llTime = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llTime == null) {
        break missingId;
      }

      id = ViewIds.recycler;
      // Only the reference is taken here. Setting an adapter or layout manager is left to whoever
      // uses the binding.
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.recyclerRank;
      RecyclerView recyclerRank = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerRank == null) {
        break missingId;
      }

      id = ViewIds.textView13;
      TextView textView13 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView13 == null) {
        break missingId;
      }

      id = ViewIds.textView14;
      TextView textView14 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView14 == null) {
        break missingId;
      }

      id = ViewIds.tips;
      // Cast to ImageView, in line with the field type, so the layout must use an image view for
      // this ID.
      ImageView tips = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (tips == null) {
        break missingId;
      }

      id = ViewIds.tvAll;
      TextView tvAll = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAll == null) {
        break missingId;
      }

      id = ViewIds.tvBindCode;
      TextView tvBindCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBindCode == null) {
        break missingId;
      }

      id = ViewIds.tvCenter;
      TextView tvCenter = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCenter == null) {
        break missingId;
      }

      id = ViewIds.tvCountOne;
      // The One, Thd and Two count views are checked in alphabetical order of their names, not in
      // display order. With more than one of them missing, the error names tvCountOne first.
      TextView tvCountOne = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCountOne == null) {
        break missingId;
      }

      id = ViewIds.tvCountThd;
      TextView tvCountThd = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCountThd == null) {
        break missingId;
      }

      id = ViewIds.tvCountTwo;
      TextView tvCountTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = ViewIds.tvHeaderPrize;
      TextView tvHeaderPrize = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHeaderPrize == null) {
        break missingId;
      }

      id = ViewIds.tvInviteAll;
      TextView tvInviteAll = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInviteAll == null) {
        break missingId;
      }

      id = ViewIds.tvInviteWeek;
      TextView tvInviteWeek = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvInviteWeek == null) {
        break missingId;
      }

      id = ViewIds.tvLeft;
      TextView tvLeft = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLeft == null) {
        break missingId;
      }

      id = ViewIds.tvMeComm;
      TextView tvMeComm = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMeComm == null) {
        break missingId;
      }

      id = ViewIds.tvMeInviteCount;
      TextView tvMeInviteCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMeInviteCount == null) {
        break missingId;
      }

      id = ViewIds.tvMeName;
      TextView tvMeName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMeName == null) {
        break missingId;
      }

      id = ViewIds.tvMePrize;
      TextView tvMePrize = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMePrize == null) {
        break missingId;
      }

      id = ViewIds.tvMeRank;
      TextView tvMeRank = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMeRank == null) {
        break missingId;
      }

      id = ViewIds.tvMoneyOne;
      // tvMoneyThree is looked up before tvMoneyTwo because the order follows the names
      // alphabetically, as the field list does. This decides which one is reported when both are
      // missing.
      TextView tvMoneyOne = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMoneyOne == null) {
        break missingId;
      }

      id = ViewIds.tvMoneyThree;
      TextView tvMoneyThree = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMoneyThree == null) {
        break missingId;
      }

      id = ViewIds.tvMoneyTwo;
      TextView tvMoneyTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMoneyTwo == null) {
        break missingId;
      }

      id = ViewIds.tvMyInviteCode;
      // The code view and its label have separate IDs and are checked one after the other, so
      // either one missing fails the bind.
      TextView tvMyInviteCode = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = ViewIds.tvMyInviteCodeLabel;
      TextView tvMyInviteCodeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMyInviteCodeLabel == null) {
        break missingId;
      }

      id = ViewIds.tvNameOne;
      TextView tvNameOne = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNameOne == null) {
        break missingId;
      }

      id = ViewIds.tvNameThd;
      TextView tvNameThd = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNameThd == null) {
        break missingId;
      }

      id = ViewIds.tvNameTwo;
      TextView tvNameTwo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = ViewIds.tvNewRule;
      TextView tvNewRule = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNewRule == null) {
        break missingId;
      }

      id = ViewIds.tvRate;
      TextView tvRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRate == null) {
        break missingId;
      }

      id = ViewIds.tvReferFriend;
      TextView tvReferFriend = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvReferFriend == null) {
        break missingId;
      }

      id = ViewIds.tvRight;
      TextView tvRight = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      id = ViewIds.tvStep1;
      // The three step texts are looked up by separate IDs, while only two step-title views
      // (tvStepTitle1 and tvStepTitle2) are bound.
      TextView tvStep1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStep1 == null) {
        break missingId;
      }

      id = ViewIds.tvStep2;
      TextView tvStep2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStep2 == null) {
        break missingId;
      }

      id = ViewIds.tvStep3;
      TextView tvStep3 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStep3 == null) {
        break missingId;
      }

      id = ViewIds.tvStepTitle1;
      TextView tvStepTitle1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStepTitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvStepTitle2;
      TextView tvStepTitle2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStepTitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tvTitle2;
      TextView tvTitle2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvTopTitle;
      TextView tvTopTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWeek;
      // The last of the 82 checks. Passing it means every lookup above returned a non-null view of
      // the expected type.
      TextView tvWeek = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWeek == null) {
        break missingId;
      }

      // The root passed in is cast to LinearLayout only here, after all child lookups succeed. A
      // root of another type therefore does all 82 lookups before failing with ClassCastException.
      // The argument order must match the constructor's parameter order exactly.
      return new InviteNewBinding((LinearLayout) rootView, arrow1, arrow2, banner,
          btnCopyInviteCode, cardView2, cardView3, cardView4, imageView8, imageView8Thd, imageView9,
          imageView9Thd, imgAvaOne, imgAvaThd, imgAvaTwo, imgAvaUserTwo, imgBottomTwo, imgMeRank,
          imgMore, imgStep1, imgStep2, imgStep3, imgTop, layoutEarn, layoutInviteCode,
          layoutInviteCodeBox, linearLayout10, linearLayout10Sec, linearLayout10Thd,
          linearLayout11, linearLayout11Sec, linearLayout11Thd, linearLayout12, linearLayout7,
          linearLayout8, linearLayoutA, linearLayoutB, linearLayoutC, llEarnCenter, llMore,
          llNewRule, llTime, recycler, recyclerRank, textView13, textView14, tips, tvAll,
          tvBindCode, tvCenter, tvCountOne, tvCountThd, tvCountTwo, tvHeaderPrize, tvInviteAll,
          tvInviteWeek, tvLeft, tvMeComm, tvMeInviteCount, tvMeName, tvMePrize, tvMeRank,
          tvMoneyOne, tvMoneyThree, tvMoneyTwo, tvMyInviteCode, tvMyInviteCodeLabel, tvNameOne,
          tvNameThd, tvNameTwo, tvNewRule, tvRate, tvReferFriend, tvRight, tvStep1, tvStep2,
          tvStep3, tvStepTitle1, tvStepTitle2, tvTime, tvTitle2, tvTopTitle, tvWeek);
    }
    // Runs only after a break. getResourceName turns the failed ID into its full resource name for
    // the message. If id isn't a valid resource ID, this call throws Resources.NotFoundException
    // instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a required view that is absent. Callers that catch the
    // exception can read the missing resource name from its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
