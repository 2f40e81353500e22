/*
 * Binds the activity_cashout_details layout, whose root is a LinearLayout, to thirty-three typed
 * child references. inflate loads the layout without attaching and adds the root to the parent
 * itself when asked. It then looks up each child by id in the fixed order used below, and all the
 * views it finds go to the constructor, which only stores them. The first lookup that returns null
 * stops the sequence, and the id left in the local variable id becomes the resource name in a
 * NullPointerException. Several views come in numbered groups of three, and each member is looked
 * up under its own id.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;

/**
 * Implements ViewBinding, whose getRoot returns a View; getRootLayout adds an accessor typed as
 * LinearLayout for the same root.
 */
public final class ActivityCashoutDetailsBinding implements ViewBinding {
    /**
     * The inflated root; the cast at the end of inflate requires the layout's root element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final LinearLayout cardLayout1;

    @NonNull
    public final LinearLayout cardLayout2;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardTitle1;

    @NonNull
    public final TextView cardTitle2;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final LinearLayoutCompat nameLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCard1;

    @NonNull
    public final TextView tvCard2;

    @NonNull
    public final TextView tvCashoutBottom;

    @NonNull
    public final TextView tvCountNum;

    /**
     * tvIfsc, tvIfsc1 and tvIfsc2 are declared as EditText, so inflate casts their lookups to
     * EditText; a plain TextView at one of those ids fails that cast.
     */
    @NonNull
    public final EditText tvIfsc;

    @NonNull
    public final EditText tvIfsc1;

    @NonNull
    public final EditText tvIfsc2;

    @NonNull
    public final TextView tvJF;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final LinearLayout typeLayout1;

    @NonNull
    public final LinearLayout typeLayout2;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final TextView typeTitle1;

    @NonNull
    public final TextView typeTitle2;

    /**
     * Assigns the root and all thirty-three references without checks. The parameter order must
     * match the argument order in the call at the end of inflate, because many neighbours share a
     * type and a swap would still compile.
     */
    public ActivityCashoutDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardLayout, @NonNull LinearLayout cardLayout1,
            @NonNull LinearLayout cardLayout2, @NonNull TextView cardTitle,
            @NonNull TextView cardTitle1, @NonNull TextView cardTitle2, @NonNull EditText etName,
            @NonNull EditText etNumber, @NonNull ImageView imgClose,
            @NonNull LinearLayoutCompat linearLayoutCompat2,
            @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull LinearLayoutCompat nameLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView tvCard,
            @NonNull TextView tvCard1, @NonNull TextView tvCard2,
            @NonNull TextView tvCashoutBottom, @NonNull TextView tvCountNum,
            @NonNull EditText tvIfsc, @NonNull EditText tvIfsc1, @NonNull EditText tvIfsc2,
            @NonNull TextView tvJF, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvThree, @NonNull TextView tvTips, @NonNull TextView tvTwo,
            @NonNull LinearLayout typeLayout, @NonNull LinearLayout typeLayout1,
            @NonNull LinearLayout typeLayout2, @NonNull TextView typeTitle,
            @NonNull TextView typeTitle1, @NonNull TextView typeTitle2) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.cardLayout1 = cardLayout1;
        this.cardLayout2 = cardLayout2;
        this.cardTitle = cardTitle;
        this.cardTitle1 = cardTitle1;
        this.cardTitle2 = cardTitle2;
        this.etName = etName;
        this.etNumber = etNumber;
        this.imgClose = imgClose;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.nameLayout = nameLayout;
        this.relativeLayout = relativeLayout;
        this.tvCard = tvCard;
        this.tvCard1 = tvCard1;
        this.tvCard2 = tvCard2;
        this.tvCashoutBottom = tvCashoutBottom;
        this.tvCountNum = tvCountNum;
        this.tvIfsc = tvIfsc;
        this.tvIfsc1 = tvIfsc1;
        this.tvIfsc2 = tvIfsc2;
        this.tvJF = tvJF;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvThree = tvThree;
        this.tvTips = tvTips;
        this.tvTwo = tvTwo;
        this.typeLayout = typeLayout;
        this.typeLayout1 = typeLayout1;
        this.typeLayout2 = typeLayout2;
        this.typeTitle = typeTitle;
        this.typeTitle1 = typeTitle1;
        this.typeTitle2 = typeTitle2;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers can use it without
     * casting.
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
     * Convenience overload with no parent and no attaching, so the root's layout_ attributes from
     * the layout file are not applied until the caller adds it with its own params.
     */
    @NonNull
    public static ActivityCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Either builds the binding or throws. Passing attachToParent as true needs a non-null parent.
     */
    @NonNull
    public static ActivityCashoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attachToRoot so that this call returns the inflated root instead of
        // the parent; the parent, if there is one, is used only to generate layout params.
        View rootView = inflater.inflate(LayoutRes.activity_cashout_details, parent, false);
        // Adding happens before the lookups, so if one of them fails the root stays attached to
        // the parent when the exception propagates.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Look up every required child view; stop at the first one that is missing.
        int id;
        missingId: {
            // The id constants use names such as card_layout while the fields use cardLayout. Only
            // these statements pair them, so renaming a constant means editing its matching step
            // here.
            id = ViewIds.card_layout;
            // The cast comes before the null check, so a view of the wrong type at this id ends in
            // ClassCastException, not in the missing-view error.
            LinearLayout cardLayout = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (cardLayout == null) {
                break missingId;
            }

            id = ViewIds.card_layout1;
            LinearLayout cardLayout1 = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (cardLayout1 == null) {
                break missingId;
            }

            id = ViewIds.card_layout2;
            LinearLayout cardLayout2 = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (cardLayout2 == null) {
                break missingId;
            }

            id = ViewIds.card_title;
            TextView cardTitle = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (cardTitle == null) {
                break missingId;
            }

            id = ViewIds.card_title1;
            TextView cardTitle1 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (cardTitle1 == null) {
                break missingId;
            }

            id = ViewIds.card_title2;
            TextView cardTitle2 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (cardTitle2 == null) {
                break missingId;
            }

            // etName and etNumber are cast to EditText; with the three tvIfsc views they make up
            // the five EditText fields of this binding.
            id = ViewIds.etName;
            EditText etName = (EditText) ViewFinder.findChildViewById(id,rootView);
            if (etName == null) {
                break missingId;
            }

            id = ViewIds.etNumber;
            EditText etNumber = (EditText) ViewFinder.findChildViewById(id,rootView);
            if (etNumber == null) {
                break missingId;
            }

            id = ViewIds.imgClose;
            ImageView imgClose = (ImageView) ViewFinder.findChildViewById(id,rootView);
            if (imgClose == null) {
                break missingId;
            }

            id = ViewIds.linearLayoutCompat2;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = ViewIds.linearLayoutCompat3;
            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
            if (linearLayoutCompat3 == null) {
                break missingId;
            }

            // nameLayout is one of three LinearLayoutCompat views, together with
            // linearLayoutCompat2 and linearLayoutCompat3. The cast needs the compat class, so a
            // plain LinearLayout at this id would fail it.
            id = ViewIds.name_layout;
            LinearLayoutCompat nameLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id,rootView);
            if (nameLayout == null) {
                break missingId;
            }

            id = ViewIds.relativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(id,rootView);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_card;
            TextView tvCard = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvCard == null) {
                break missingId;
            }

            id = ViewIds.tv_card1;
            TextView tvCard1 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvCard1 == null) {
                break missingId;
            }

            id = ViewIds.tv_card2;
            TextView tvCard2 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvCard2 == null) {
                break missingId;
            }

            // Views after a failed step are never looked up, so when several are absent the error
            // reports only the first missing id in this order.
            id = ViewIds.tvCashoutBottom;
            TextView tvCashoutBottom = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvCashoutBottom == null) {
                break missingId;
            }

            id = ViewIds.tvCountNum;
            TextView tvCountNum = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvCountNum == null) {
                break missingId;
            }

            id = ViewIds.tvIfsc;
            EditText tvIfsc = (EditText) ViewFinder.findChildViewById(id,rootView);
            if (tvIfsc == null) {
                break missingId;
            }

            id = ViewIds.tvIfsc1;
            EditText tvIfsc1 = (EditText) ViewFinder.findChildViewById(id,rootView);
            if (tvIfsc1 == null) {
                break missingId;
            }

            id = ViewIds.tvIfsc2;
            EditText tvIfsc2 = (EditText) ViewFinder.findChildViewById(id,rootView);
            if (tvIfsc2 == null) {
                break missingId;
            }

            id = ViewIds.tvJF;
            TextView tvJF = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvJF == null) {
                break missingId;
            }

            id = ViewIds.tvMoney;
            TextView tvMoney = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvMoney == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tvThree;
            TextView tvThree = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvThree == null) {
                break missingId;
            }

            id = ViewIds.tvTips;
            TextView tvTips = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvTips == null) {
                break missingId;
            }

            id = ViewIds.tvTwo;
            TextView tvTwo = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvTwo == null) {
                break missingId;
            }

            id = ViewIds.type_layout;
            LinearLayout typeLayout = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (typeLayout == null) {
                break missingId;
            }

            id = ViewIds.type_layout1;
            LinearLayout typeLayout1 = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (typeLayout1 == null) {
                break missingId;
            }

            id = ViewIds.type_layout2;
            LinearLayout typeLayout2 = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (typeLayout2 == null) {
                break missingId;
            }

            id = ViewIds.type_title;
            TextView typeTitle = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (typeTitle == null) {
                break missingId;
            }

            id = ViewIds.type_title1;
            TextView typeTitle1 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (typeTitle1 == null) {
                break missingId;
            }

            // Example: with type_title2 as the only missing view, thirty-two lookups succeed, id
            // is ViewIds.type_title2 at the break, and the message names that resource. If
            // type_layout were also missing, only type_layout would be reported.
            id = ViewIds.type_title2;
            TextView typeTitle2 = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (typeTitle2 == null) {
                break missingId;
            }

            // Runs only after all thirty-three lookups succeed. The cast of rootView is the last
            // check, so a root that is not a LinearLayout is caught only after every child was
            // found.
            return new ActivityCashoutDetailsBinding((LinearLayout) rootView, cardLayout,
                    cardLayout1, cardLayout2, cardTitle, cardTitle1, cardTitle2, etName, etNumber,
                    imgClose, linearLayoutCompat2, linearLayoutCompat3, nameLayout, relativeLayout,
                    tvCard, tvCard1, tvCard2, tvCashoutBottom, tvCountNum, tvIfsc, tvIfsc1,
                    tvIfsc2, tvJF, tvMoney, tvName, tvThree, tvTips, tvTwo, typeLayout, typeLayout1,
                    typeLayout2, typeTitle, typeTitle1, typeTitle2);
        }
        // Reachable only through a break. getResourceName maps the numeric id to its
        // package:type/entry name, and it throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message ends with that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
