/*
 * Wraps a view tree inflated from LayoutRes.view_special_withdraw whose root must be a
 * ConstraintLayout, and exposes thirty of its descendants as public final fields so callers reach
 * them without repeated lookups. Construction normally goes through inflate, which inflates the
 * layout and hands the root to bind. bind looks up each child by id in a fixed order, stops at the
 * first lookup that returns null and throws, and otherwise passes all thirty views plus the root
 * to the constructor. The binding keeps no other state, and because every field is final the
 * references never change after construction.
 */
package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.CountdownTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every other member is
 * specific to this layout.
 */
public final class ViewSpecialWithdrawBinding implements ViewBinding {
   /**
    * Kept private and returned by both getRootLayout and getRoot; bind fills it by casting the
    * view it is given, so the layout's top element has to be a ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout conHot;

   @NonNull
   public final ConstraintLayout conProgress;

   @NonNull
   public final ImageView imgOne;

   @NonNull
   public final ImageView imgPayChannel;

   @NonNull
   public final ImageView imgStatus;

   @NonNull
   public final ImageView imgThree;

   @NonNull
   public final ImageView imgTwo;

   @NonNull
   public final ImageView ivIcon;

   @NonNull
   public final ImageView ivProgressMoney;

   @NonNull
   public final LinearLayout linearLayout2;

   @NonNull
   public final LinearLayout linearLayout3;

   @NonNull
   public final LinearLayout llFire;

   @NonNull
   public final LinearLayout llMyCountDown;

   @NonNull
   public final LinearLayout llProgress;

   @NonNull
   public final LinearLayout llTime;

   @NonNull
   public final ProgressBar progressBar;

   /**
    * Holds a second ProgressBar beside progressBar; the two come from different ids,
    * ViewIds.progressBar and ViewIds.progressBar_cashout, so each can be updated on its own.
    */
   @NonNull
   public final ProgressBar progressBarCashout;

   /**
    * Declared as LinearLayout; bind casts the view found under ViewIds.rlEarn to that type, so
    * changing that element's class in the layout makes bind throw ClassCastException.
    */
   @NonNull
   public final LinearLayout rlEarn;

   @NonNull
   public final TextView textView5;

   @NonNull
   public final TextView tvCash;

   @NonNull
   public final TextView tvCondition;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvCount;

   /**
    * The only field whose type is a project widget; bind casts to CountdownTextView, so the
    * element at ViewIds.tvMyCountDown must be that class or a subclass of it.
    */
   @NonNull
   public final CountdownTextView tvMyCountDown;

   @NonNull
   public final TextView tvNum;

   @NonNull
   public final TextView tvProgress;

   @NonNull
   public final TextView tvStatu;

   @NonNull
   public final TextView tvStatus;

   @NonNull
   public final TextView tvTime;

   /**
    * Typed as plain View, so bind stores the lookup result without a cast and any element class is
    * accepted at ViewIds.view.
    */
   @NonNull
   public final View view;

   /**
    * Takes the root first and then every child in the same order bind looks them up and passes
    * them. It only stores references and performs no null checks of its own; the nulls are caught
    * in bind, before this constructor is called.
    */
   public ViewSpecialWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conHot,
         @NonNull ConstraintLayout conProgress, @NonNull ImageView imgOne, @NonNull ImageView imgPayChannel,
         @NonNull ImageView imgStatus, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
         @NonNull ImageView ivIcon, @NonNull ImageView ivProgressMoney, @NonNull LinearLayout linearLayout2,
         @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llFire, @NonNull LinearLayout llMyCountDown,
         @NonNull LinearLayout llProgress, @NonNull LinearLayout llTime, @NonNull ProgressBar progressBar,
         @NonNull ProgressBar progressBarCashout, @NonNull LinearLayout rlEarn, @NonNull TextView textView5,
         @NonNull TextView tvCash, @NonNull TextView tvCondition, @NonNull TextView tvContent,
         @NonNull TextView tvCount, @NonNull CountdownTextView tvMyCountDown, @NonNull TextView tvNum,
         @NonNull TextView tvProgress, @NonNull TextView tvStatu, @NonNull TextView tvStatus,
         @NonNull TextView tvTime, @NonNull View view) {
      // Assignments copy references only, so later changes made through a field act on the live
      // view inside the inflated tree.
      this.rootView = rootView;
      this.conHot = conHot;
      this.conProgress = conProgress;
      this.imgOne = imgOne;
      this.imgPayChannel = imgPayChannel;
      this.imgStatus = imgStatus;
      this.imgThree = imgThree;
      this.imgTwo = imgTwo;
      this.ivIcon = ivIcon;
      this.ivProgressMoney = ivProgressMoney;
      this.linearLayout2 = linearLayout2;
      this.linearLayout3 = linearLayout3;
      this.llFire = llFire;
      this.llMyCountDown = llMyCountDown;
      this.llProgress = llProgress;
      this.llTime = llTime;
      this.progressBar = progressBar;
      this.progressBarCashout = progressBarCashout;
      this.rlEarn = rlEarn;
      this.textView5 = textView5;
      this.tvCash = tvCash;
      this.tvCondition = tvCondition;
      this.tvContent = tvContent;
      this.tvCount = tvCount;
      this.tvMyCountDown = tvMyCountDown;
      this.tvNum = tvNum;
      this.tvProgress = tvProgress;
      this.tvStatu = tvStatu;
      this.tvStatus = tvStatus;
      this.tvTime = tvTime;
      this.view = view;
   }

   /**
    * Use this form when no parent exists yet: the root is inflated without a parent and is not
    * attached, so the caller adds getRoot() to the hierarchy itself.
    */
   @NonNull
   public static ViewSpecialWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The root is always inflated detached and then attached by hand, so bind receives the same
    * root object whether or not attachment was asked for.
    */
   @NonNull
   public static ViewSpecialWithdrawBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
      // while still returning the layout's own root rather than parent; with a null parent no such
      // params are generated.
      View root = inflater.inflate(LayoutRes.view_special_withdraw, parent, false);
      // Calling with attachToParent true and a null parent throws NullPointerException here,
      // before any child lookup happens.
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding runs after the optional addView, so if a child is missing the exception comes
      // after the root has already been added to parent.
      return bind(root);
   }

   // Looks up every child view; the id of the first missing one ends up in the exception.
   @NonNull
   public static ViewSpecialWithdrawBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress; each step writes it before searching, so when
      // control leaves the labeled block it still names the id that failed.
      int id;
      // Inside this labeled block the only way out without an exception is the return at the
      // innermost level; a null at any depth skips the rest of the nesting and reaches the break,
      // then the throw below.
      missingId: {
         // Lookups run in the same order as the fields. Adding a view takes a new field, a new
         // constructor parameter and assignment, and one more nested step here, with the return
         // moved to the new innermost level.
         id = ViewIds.conHot;
         // A null result is treated as a missing id. A view of the wrong class does not reach the
         // missing-view path; the cast throws ClassCastException at once.
         ConstraintLayout conHot = (ConstraintLayout) ViewFinder.find(id, rootView);
         // Example: if conHot and conProgress are found but the imgOne lookup returns null, every
         // deeper step is skipped, id still equals ViewIds.imgOne, and the exception reports that
         // resource's name.
         if (conHot != null) {
            id = ViewIds.conProgress;
            ConstraintLayout conProgress = (ConstraintLayout) ViewFinder.find(id, rootView);
            if (conProgress != null) {
               id = ViewIds.imgOne;
               ImageView imgOne = (ImageView) ViewFinder.find(id, rootView);
               if (imgOne != null) {
                  id = ViewIds.imgPayChannel;
                  ImageView imgPayChannel = (ImageView) ViewFinder.find(id, rootView);
                  if (imgPayChannel != null) {
                     id = ViewIds.imgStatus;
                     ImageView imgStatus = (ImageView) ViewFinder.find(id, rootView);
                     if (imgStatus != null) {
                        id = ViewIds.imgThree;
                        ImageView imgThree = (ImageView) ViewFinder.find(id, rootView);
                        if (imgThree != null) {
                           id = ViewIds.imgTwo;
                           ImageView imgTwo = (ImageView) ViewFinder.find(id, rootView);
                           if (imgTwo != null) {
                              id = ViewIds.iv_icon;
                              ImageView ivIcon = (ImageView) ViewFinder.find(id, rootView);
                              if (ivIcon != null) {
                                 id = ViewIds.iv_progress_money;
                                 ImageView ivProgressMoney = (ImageView) ViewFinder.find(id, rootView);
                                 if (ivProgressMoney != null) {
                                    id = ViewIds.linearLayout2;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(id, rootView);
                                    if (linearLayout2 != null) {
                                       id = ViewIds.linearLayout3;
                                       LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(id, rootView);
                                       if (linearLayout3 != null) {
                                          id = ViewIds.llFire;
                                          LinearLayout llFire = (LinearLayout) ViewFinder.find(id, rootView);
                                          if (llFire != null) {
                                             id = ViewIds.llMyCountDown;
                                             LinearLayout llMyCountDown = (LinearLayout) ViewFinder.find(id, rootView);
                                             if (llMyCountDown != null) {
                                                id = ViewIds.llProgress;
                                                LinearLayout llProgress = (LinearLayout) ViewFinder.find(id, rootView);
                                                if (llProgress != null) {
                                                   id = ViewIds.llTime;
                                                   LinearLayout llTime = (LinearLayout) ViewFinder.find(id, rootView);
                                                   if (llTime != null) {
                                                      id = ViewIds.progressBar;
                                                      ProgressBar progressBar = (ProgressBar) ViewFinder.find(id, rootView);
                                                      if (progressBar != null) {
                                                         id = ViewIds.progressBar_cashout;
                                                         ProgressBar progressBarCashout = (ProgressBar) ViewFinder.find(id, rootView);
                                                         if (progressBarCashout != null) {
                                                            id = ViewIds.rlEarn;
                                                            LinearLayout rlEarn = (LinearLayout) ViewFinder.find(id, rootView);
                                                            if (rlEarn != null) {
                                                               id = ViewIds.textView5;
                                                               TextView textView5 = (TextView) ViewFinder.find(id, rootView);
                                                               if (textView5 != null) {
                                                                  id = ViewIds.tv_cash;
                                                                  TextView tvCash = (TextView) ViewFinder.find(id, rootView);
                                                                  if (tvCash != null) {
                                                                     id = ViewIds.tvCondition;
                                                                     TextView tvCondition = (TextView) ViewFinder.find(id, rootView);
                                                                     if (tvCondition != null) {
                                                                        id = ViewIds.tv_content;
                                                                        TextView tvContent = (TextView) ViewFinder.find(id, rootView);
                                                                        if (tvContent != null) {
                                                                           id = ViewIds.tvCount;
                                                                           TextView tvCount = (TextView) ViewFinder.find(id, rootView);
                                                                           if (tvCount != null) {
                                                                              id = ViewIds.tvMyCountDown;
                                                                              CountdownTextView tvMyCountDown = (CountdownTextView) ViewFinder.find(id, rootView);
                                                                              if (tvMyCountDown != null) {
                                                                                 id = ViewIds.tv_num;
                                                                                 TextView tvNum = (TextView) ViewFinder.find(id, rootView);
                                                                                 if (tvNum != null) {
                                                                                    id = ViewIds.tvProgress;
                                                                                    TextView tvProgress = (TextView) ViewFinder.find(id, rootView);
                                                                                    if (tvProgress != null) {
                                                                                       id = ViewIds.tv_statu;
                                                                                       TextView tvStatu = (TextView) ViewFinder.find(id, rootView);
                                                                                       if (tvStatu != null) {
                                                                                          id = ViewIds.tvStatus;
                                                                                          TextView tvStatus = (TextView) ViewFinder.find(id, rootView);
                                                                                          if (tvStatus != null) {
                                                                                             id = ViewIds.tvTime;
                                                                                             TextView tvTime = (TextView) ViewFinder.find(id, rootView);
                                                                                             if (tvTime != null) {
                                                                                                id = ViewIds.view;
                                                                                                View view = ViewFinder.find(id, rootView);
                                                                                                if (view != null) {
                                                                                                   // Reached only when all thirty lookups succeeded.
                                                                                                   // The root cast is the last step, so a root that is
                                                                                                   // not a ConstraintLayout fails with
                                                                                                   // ClassCastException only after every child was
                                                                                                   // found.
                                                                                                   return new ViewSpecialWithdrawBinding((ConstraintLayout) rootView,
                                                                                                      conHot, conProgress, imgOne, imgPayChannel, imgStatus, imgThree, imgTwo,
                                                                                                      ivIcon, ivProgressMoney, linearLayout2, linearLayout3, llFire,
                                                                                                      llMyCountDown, llProgress, llTime, progressBar, progressBarCashout,
                                                                                                      rlEarn, textView5, tvCash, tvCondition, tvContent, tvCount,
                                                                                                      tvMyCountDown, tvNum, tvProgress, tvStatu, tvStatus, tvTime, view);
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Reached whenever any nested check failed; leaving the block here carries the last
         // assigned id to the error path, and no partial binding is ever built.
         break missingId;
      }
      // getResourceName returns the full package:type/entry name for the id, or throws
      // Resources.NotFoundException if the id is not defined in the root's resources.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is thrown as NullPointerException, so callers that catch that type also catch
      // a missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the same object as getRoot, typed as ConstraintLayout, so callers that need
    * ConstraintLayout methods do not have to cast.
    */
   @NonNull
   public final ConstraintLayout getRootLayout() {
      return rootView;
   }

   /**
    * Required by ViewBinding; it returns the same rootView with the interface's View return type.
    */
   @NonNull
   @Override
   public final View getRoot() {
      return rootView;
   }
}
