/*
 * Binds the views of the send-feedback activity layout to typed fields. The inflate methods
 * inflate the layout with a LinearLayout root, optionally attach it to a parent, and look up
 * eighteen views by ID one after another. Once all are found they go to the constructor; the first
 * ID whose lookup returns null ends the process with a NullPointerException carrying that ID's
 * resource name.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivitySendfeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout; inflate casts it to LinearLayout, so the layout's outer element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets every public view field once; inflate passes only views it found, so they
   * are non-null on instances it creates.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editDescribe;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddImg;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final ProgressBar subPro;

  @NonNull
  public final ProgressBar tagPro;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final ViewSwitcher tagSwitcher;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUnMsgNumber;

  @NonNull
  public final ProgressBar upPro;

  @NonNull
  public final RecyclerView uploadRecycler;

  /**
   * Assigns the arguments unchecked; the order matters because several parameters share a type
   * (three ProgressBars, two RecyclerViews, two EditTexts) and mixing them up would compile.
   */
  public ActivitySendfeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText editContact, @NonNull EditText editDescribe, @NonNull ImageView history,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llAddImg, @NonNull LinearLayout llSubmit,
      @NonNull RelativeLayout rlHistory, @NonNull ProgressBar subPro,
      @NonNull ProgressBar tagPro, @NonNull RecyclerView tagRecycler,
      @NonNull ViewSwitcher tagSwitcher, @NonNull TextView tvAdd, @NonNull TextView tvLength,
      @NonNull TextView tvSend, @NonNull TextView tvUnMsgNumber, @NonNull ProgressBar upPro,
      @NonNull RecyclerView uploadRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.editContact = editContact;
    this.editDescribe = editDescribe;
    this.history = history;
    this.ivAdd = ivAdd;
    this.llAddImg = llAddImg;
    this.llSubmit = llSubmit;
    this.rlHistory = rlHistory;
    this.subPro = subPro;
    this.tagPro = tagPro;
    this.tagRecycler = tagRecycler;
    this.tagSwitcher = tagSwitcher;
    this.tvAdd = tvAdd;
    this.tvLength = tvLength;
    this.tvSend = tvSend;
    this.tvUnMsgNumber = tvUnMsgNumber;
    this.upPro = upPro;
    this.uploadRecycler = uploadRecycler;
  }

  /**
   * Same object as getRoot, but typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySendfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params here; actual attaching is
    // the separate addView step.
    View root = inflater.inflate(LayoutRes.activity_sendfeedback, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException; the
    // root is attached before lookups, so it stays attached even if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Updated before every lookup so that after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the exception below; the return at its end is
    // reached only if none did.
    missingId: {
      id = ViewIds.back;
      // Null means the view is missing; a view of the wrong type under this ID would throw
      // ClassCastException at the cast instead.
      ImageView back = (ImageView) ViewFinder.findChild(id, root);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.editContact;
      EditText editContact = (EditText) ViewFinder.findChild(id, root);
      if (editContact == null) {
        break missingId;
      }

      id = ViewIds.editDescribe;
      EditText editDescribe = (EditText) ViewFinder.findChild(id, root);
      if (editDescribe == null) {
        break missingId;
      }

      id = ViewIds.history;
      ImageView history = (ImageView) ViewFinder.findChild(id, root);
      if (history == null) {
        break missingId;
      }

      id = ViewIds.ivAdd;
      ImageView ivAdd = (ImageView) ViewFinder.findChild(id, root);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds.llAddImg;
      LinearLayout llAddImg = (LinearLayout) ViewFinder.findChild(id, root);
      if (llAddImg == null) {
        break missingId;
      }

      id = ViewIds.llSubmit;
      LinearLayout llSubmit = (LinearLayout) ViewFinder.findChild(id, root);
      if (llSubmit == null) {
        break missingId;
      }

      id = ViewIds.rlHistory;
      RelativeLayout rlHistory = (RelativeLayout) ViewFinder.findChild(id, root);
      if (rlHistory == null) {
        break missingId;
      }

      id = ViewIds.subPro;
      ProgressBar subPro = (ProgressBar) ViewFinder.findChild(id, root);
      if (subPro == null) {
        break missingId;
      }

      id = ViewIds.tagPro;
      ProgressBar tagPro = (ProgressBar) ViewFinder.findChild(id, root);
      if (tagPro == null) {
        break missingId;
      }

      id = ViewIds.tagRecycler;
      RecyclerView tagRecycler = (RecyclerView) ViewFinder.findChild(id, root);
      if (tagRecycler == null) {
        break missingId;
      }

      id = ViewIds.tagSwitcher;
      ViewSwitcher tagSwitcher = (ViewSwitcher) ViewFinder.findChild(id, root);
      if (tagSwitcher == null) {
        break missingId;
      }

      id = ViewIds.tvAdd;
      TextView tvAdd = (TextView) ViewFinder.findChild(id, root);
      if (tvAdd == null) {
        break missingId;
      }

      id = ViewIds.tvLength;
      TextView tvLength = (TextView) ViewFinder.findChild(id, root);
      if (tvLength == null) {
        break missingId;
      }

      id = ViewIds.tvSend;
      TextView tvSend = (TextView) ViewFinder.findChild(id, root);
      if (tvSend == null) {
        break missingId;
      }

      id = ViewIds.tvUnMsgNumber;
      TextView tvUnMsgNumber = (TextView) ViewFinder.findChild(id, root);
      if (tvUnMsgNumber == null) {
        break missingId;
      }

      id = ViewIds.upPro;
      ProgressBar upPro = (ProgressBar) ViewFinder.findChild(id, root);
      if (upPro == null) {
        break missingId;
      }

      id = ViewIds.uploadRecycler;
      RecyclerView uploadRecycler = (RecyclerView) ViewFinder.findChild(id, root);
      if (uploadRecycler == null) {
        break missingId;
      }

      // All eighteen lookups succeeded here; the cast of root to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new ActivitySendfeedbackBinding((LinearLayout) root, back, editContact,
          editDescribe, history, ivAdd, llAddImg, llSubmit, rlHistory, subPro, tagPro, tagRecycler,
          tagSwitcher, tvAdd, tvLength, tvSend, tvUnMsgNumber, upPro, uploadRecycler);
    }
    // The numeric ID is turned into its full resource name for the message, and only the first
    // missing view in lookup order is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
