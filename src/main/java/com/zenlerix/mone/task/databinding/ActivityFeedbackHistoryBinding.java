/*
 * Binds the feedback history screen's layout. inflate builds the view tree, finds its four
 * required children by id, and stores them with the LinearLayout root in final fields. A missing
 * child stops the build with a NullPointerException that names its resource. The one-argument
 * inflate does the same with no parent.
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
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar historyPro;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final ViewSwitcher historySwitcher;

  /**
   * Stores the references without checks; inflate is what guarantees each view was found before
   * this is called.
   */
  public ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar historyPro, @NonNull RecyclerView historyRecycler,
      @NonNull ViewSwitcher historySwitcher) {
    this.rootView = rootView;
    this.back = back;
    this.historyPro = historyPro;
    this.historyRecycler = historyRecycler;
    this.historySwitcher = historySwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so addView below is the only attach. That path needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id being looked up, so after a break it names the missing view. For example, if
    // back is found but historyPro is null, id stays at ViewIds.historyPro.
    int id;
    missingId: {
      id = ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findView(id, root);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.historyPro;
      ProgressBar historyPro = (ProgressBar) ViewFinder.findView(id, root);
      if (historyPro == null) {
        break missingId;
      }

      id = ViewIds.historyRecycler;
      RecyclerView historyRecycler = (RecyclerView) ViewFinder.findView(id, root);
      if (historyRecycler == null) {
        break missingId;
      }

      id = ViewIds.historySwitcher;
      ViewSwitcher historySwitcher = (ViewSwitcher) ViewFinder.findView(id, root);
      if (historySwitcher == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a LinearLayout for
      // this cast to pass.
      return new ActivityFeedbackHistoryBinding((LinearLayout) root, back, historyPro,
          historyRecycler, historySwitcher);
    }
    // Reached only through a break. getResourceName turns the id left there into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
