/*
 * Binds the item_cashout_history layout, a LinearLayout row with an icon image and five text
 * views. The two-argument inflate inflates it, optionally attaches it to the parent, then looks up
 * each child by id; the first lookup that returns null ends the block and throws with that id's
 * resource name. The constructor's parameter order differs from the field order: itemIcon comes
 * first and rootView second.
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

public final class ItemCashoutHistoryBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final TextView itemCard;

 public final TextView itemDate;

 public final ImageView itemIcon;

 public final TextView itemMoney;

 public final TextView itemName;

 public final TextView itemStatus;

 /**
  * itemIcon comes before rootView here; a mismatch there would fail to compile because the types
  * differ, but the five TextView parameters are matched by position only, so swapping two of them
  * compiles and silently mixes up the fields.
  */
 public ItemCashoutHistoryBinding(ImageView itemIcon, LinearLayout rootView,
     TextView itemCard, TextView itemDate, TextView itemMoney,
     TextView itemName, TextView itemStatus) {
   this.rootView = rootView;
   this.itemCard = itemCard;
   this.itemDate = itemDate;
   this.itemIcon = itemIcon;
   this.itemMoney = itemMoney;
   this.itemName = itemName;
   this.itemStatus = itemStatus;
 }

 public LinearLayout getRootView() {
   return rootView;
 }

 @Override
 public View getRoot() {
   return rootView;
 }

 /**
  * Inflates with no parent, so the row gets no container layout params.
  */
 public static ItemCashoutHistoryBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 public static ItemCashoutHistoryBinding inflate(LayoutInflater inflater,
     ViewGroup parent, boolean attachToParent) {
   // Never attached by the inflater; the addView call below needs a non-null parent when
   // attachToParent is true.
   View root = inflater.inflate(LayoutRes.item_cashout_history, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   // Leaves the block with the id of the first missing view.
   int id;
   missingId: {
     // Checks run card, date, icon, money, name, status; the icon is searched third even though it
     // is the constructor's first argument.
     id = ViewIds.item_card;
     TextView itemCard = (TextView) ViewFinder.find(id,root);
     if (itemCard == null) {
       break missingId;
     }

     id = ViewIds.item_date;
     TextView itemDate = (TextView) ViewFinder.find(id,root);
     if (itemDate == null) {
       break missingId;
     }

     id = ViewIds.item_icon;
     ImageView itemIcon = (ImageView) ViewFinder.find(id,root);
     if (itemIcon == null) {
       break missingId;
     }

     id = ViewIds.item_money;
     TextView itemMoney = (TextView) ViewFinder.find(id,root);
     if (itemMoney == null) {
       break missingId;
     }

     id = ViewIds.item_name;
     TextView itemName = (TextView) ViewFinder.find(id,root);
     if (itemName == null) {
       break missingId;
     }

     id = ViewIds.item_status;
     TextView itemStatus = (TextView) ViewFinder.find(id,root);
     if (itemStatus == null) {
       break missingId;
     }

     // Arguments follow the constructor's order, icon first and the cast root second, not the
     // field order.
     return new ItemCashoutHistoryBinding(itemIcon, (LinearLayout) root, itemCard, itemDate,
         itemMoney, itemName, itemStatus);
   }
   // Builds the message from the name of whichever id was last set before the break.
   String missingId = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
