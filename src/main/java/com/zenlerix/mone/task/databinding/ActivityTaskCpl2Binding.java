/*
 * Binds the activity_task_cpl2 layout to typed, non-null references to its ConstraintLayout root
 * and 28 views beneath it, among them a TabLayout, a ViewPager2 and a ViewSwitcher. Either inflate
 * method inflates the layout and may add it to a parent. It then resolves each view through
 * ViewFinder.find with ids from ViewIds, in the same order as the fields. Only when every lookup
 * is non-null does it build an instance. The first null makes it throw a NullPointerException
 * carrying that id's resource name. Instances hold nothing but these final references.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

public final class ActivityTaskCpl2Binding implements ViewBinding {
  /**
   * Private, exposed only by getRoot; inflate sets it to the inflated layout root after casting it
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public view fields are final and assigned only in the constructor. They are
   * non-null for any binding made by inflate, because inflate constructs only after every lookup
   * succeeded. The constructor performs no null checks of its own.
   */
  @NonNull
  public final LinearLayoutCompat bottomLL;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat constraintBottom;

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
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout linearLayoutCompat;

  @NonNull
  public final LinearLayout llInfoDetails;

  @NonNull
  public final LinearLayout llInfoNone;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressCountdownView progressCountdownView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final ImageView tvFire;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStepExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Copies each argument into its same-named field without validation. The parameter order must
   * stay in step with the argument list of the call at the end of inflate.
   */
  public ActivityTaskCpl2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLL, @NonNull CardView cardView,
      @NonNull LinearLayoutCompat constraintBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView imageView3, @NonNull ImageView imgClose, @NonNull ImageView imgFaq,
      @NonNull ImageView imgOfferIcon, @NonNull ImageView imgRefresh,
      @NonNull RelativeLayout linearLayoutCompat, @NonNull LinearLayout llInfoDetails,
      @NonNull LinearLayout llInfoNone, @NonNull LinearLayoutCompat llTop,
      @NonNull ProgressBar progressBar, @NonNull ProgressCountdownView progressCountdownView,
      @NonNull TabLayout tabs, @NonNull TextView tvCoin, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadHint, @NonNull TextView tvEqual, @NonNull ImageView tvFire,
      @NonNull TextView tvId, @NonNull TextView tvMoney, @NonNull TextView tvStepExplain,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalReward, @NonNull ViewPager2 viewPager,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.cardView = cardView;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.imgFaq = imgFaq;
    this.imgOfferIcon = imgOfferIcon;
    this.imgRefresh = imgRefresh;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llInfoDetails = llInfoDetails;
    this.llInfoNone = llInfoNone;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.progressCountdownView = progressCountdownView;
    this.tabs = tabs;
    this.tvCoin = tvCoin;
    this.tvDownload = tvDownload;
    this.tvDownloadHint = tvDownloadHint;
    this.tvEqual = tvEqual;
    this.tvFire = tvFire;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvStepExplain = tvStepExplain;
    this.tvTitle = tvTitle;
    this.tvTotalReward = tvTotalReward;
    this.viewPager = viewPager;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root made by inflate; repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityTaskCpl2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes produce no LayoutParams. The
    // returned view is unattached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCpl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the parent, if any, only supplies LayoutParams.
    // LayoutInflater returns the parent when attach is true, but the lookups and the cast below
    // need the layout root itself.
    View rootView = inflater.inflate(LayoutRes.activity_task_cpl2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Adding happens before the lookups, so the root remains in the parent even when inflate later
    // throws.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Any break jumps past the return to the two lines after the block. Because lookups stop at
    // the first null, only one missing id is ever reported, the earliest in this sequence.
    missingId: {
      // Setting the id before each find keeps it pointing at the view being looked up, so after a
      // break it names the failed view. Moving the assignment after the find would report the
      // preceding id instead.
      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLL = ViewFinder.find(id, rootView);
      if (bottomLL == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewFinder.find(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.constraintBottom;
      LinearLayoutCompat constraintBottom = ViewFinder.find(id, rootView);
      if (constraintBottom == null) {
        break missingId;
      }

      id = ViewIds.constraintTop;
      ConstraintLayout constraintTop = ViewFinder.find(id, rootView);
      if (constraintTop == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = ViewFinder.find(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = ViewFinder.find(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = ViewFinder.find(id, rootView);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = ViewFinder.find(id, rootView);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.imgRefresh;
      ImageView imgRefresh = ViewFinder.find(id, rootView);
      if (imgRefresh == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutCompat;
      RelativeLayout linearLayoutCompat = ViewFinder.find(id, rootView);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = ViewIds.llInfoDetails;
      LinearLayout llInfoDetails = ViewFinder.find(id, rootView);
      if (llInfoDetails == null) {
        break missingId;
      }

      id = ViewIds.llInfoNone;
      LinearLayout llInfoNone = ViewFinder.find(id, rootView);
      if (llInfoNone == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayoutCompat llTop = ViewFinder.find(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewFinder.find(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      ProgressCountdownView progressCountdownView = ViewFinder.find(id, rootView);
      if (progressCountdownView == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = ViewFinder.find(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = ViewFinder.find(id, rootView);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvDownload;
      TextView tvDownload = ViewFinder.find(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = ViewIds.tvDownloadHint;
      TextView tvDownloadHint = ViewFinder.find(id, rootView);
      if (tvDownloadHint == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = ViewFinder.find(id, rootView);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvFire;
      ImageView tvFire = ViewFinder.find(id, rootView);
      if (tvFire == null) {
        break missingId;
      }

      id = ViewIds.tvId;
      TextView tvId = ViewFinder.find(id, rootView);
      if (tvId == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = ViewFinder.find(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvStepExplain;
      TextView tvStepExplain = ViewFinder.find(id, rootView);
      if (tvStepExplain == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTotalReward;
      TextView tvTotalReward = ViewFinder.find(id, rootView);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Near the end of the sequence; a null here means every earlier view was found, and the
      // report names this id.
      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewFinder.find(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Final lookup; past this check all 28 locals are non-null.
      id = ViewIds.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewFinder.find(id, rootView);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even though every view was found. Arguments bind by position, and
      // many adjacent parameters share a type, such as the TextViews and ImageViews, so a
      // reordering can compile yet bind the wrong views.
      return new ActivityTaskCpl2Binding((ConstraintLayout) rootView, bottomLL, cardView,
          constraintBottom, constraintTop, imageView3, imgClose, imgFaq, imgOfferIcon, imgRefresh,
          linearLayoutCompat, llInfoDetails, llInfoNone, llTop, progressBar, progressCountdownView,
          tabs, tvCoin, tvDownload, tvDownloadHint, tvEqual, tvFire, tvId, tvMoney, tvStepExplain,
          tvTitle, tvTotalReward, viewPager, viewSwitcher);
    }
    // Only reached via a break from the block. getResourceName returns the "package:type/entry"
    // form of the id and throws Resources.NotFoundException for an unknown id. Reusing the label's
    // name for this String is legal because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends inflation without a binding. Its message is the fixed prefix joined to
    // the resource name, such as the prefix followed by "package:id/entry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
