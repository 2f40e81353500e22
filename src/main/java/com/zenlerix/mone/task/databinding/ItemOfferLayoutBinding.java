/*
 * Holds one inflated item_offer_layout view tree as thirty public final references. Twenty-nine
 * are children fetched by ViewIds constant; rlRoot is the RelativeLayout root itself. Callers
 * normally go through the inflate methods. These inflate the layout and may add it to a parent.
 * They then run the lookups through ViewFinder.findChildView in field order, and only a full set
 * of non-null results reaches the constructor. A null result stops the chain, and the id of that
 * view becomes a resource name in a NullPointerException. Beyond these references the class keeps
 * no state.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

/** View binding for the item_offer_layout layout. */
public final class ItemOfferLayoutBinding implements ViewBinding {
    /**
     * Root of the tree as a RelativeLayout. inflate hands the same object in as rlRoot, so for a
     * binding built that way both names point to one view.
     */
    @androidx.annotation.NonNull private final RelativeLayout rootView;

    /**
     * Its cast in inflate requires a ProgressBar, or a subclass of it, under ViewIds.earnPro. Any
     * other class throws ClassCastException before the null check.
     */
    @androidx.annotation.NonNull public final ProgressBar earnPro;

    @androidx.annotation.NonNull public final FrameLayout flPlay;

    @androidx.annotation.NonNull public final ImageView ivClickGif;

    /**
     * The ivtag, llTag and tvTag groups each carry the suffixes 1 to 3, and every numbered view is
     * bound and required on its own. Removing any single one from the layout makes inflate throw.
     */
    @androidx.annotation.NonNull public final ImageView ivtag1;

    @androidx.annotation.NonNull public final ImageView ivtag2;

    @androidx.annotation.NonNull public final ImageView ivtag3;

    /**
     * Bound from ViewIds.linearLayout3 like any other child. Its name says nothing about its
     * position among the other LinearLayouts.
     */
    @androidx.annotation.NonNull public final LinearLayout linearLayout3;

    @androidx.annotation.NonNull public final LinearLayout llInfo;

    @androidx.annotation.NonNull public final LinearLayout llTag;

    @androidx.annotation.NonNull public final LinearLayout llTag1;

    @androidx.annotation.NonNull public final LinearLayout llTag2;

    @androidx.annotation.NonNull public final LinearLayout llTag3;

    @androidx.annotation.NonNull public final LinearLayout llTime;

    @androidx.annotation.NonNull public final LinearLayout llTips;

    @androidx.annotation.NonNull public final ImageView offerIcon;

    @androidx.annotation.NonNull public final TextView offerMon;

    @androidx.annotation.NonNull public final TextView offerReward;

    @androidx.annotation.NonNull public final TextView offerTitle;

    /**
     * Found by id, unlike rlRoot, although both are RelativeLayouts. The two are never the same
     * object unless the layout gives its root the rlContent id.
     */
    @androidx.annotation.NonNull public final RelativeLayout rlContent;

    /**
     * Never looked up. inflate fills it with the root cast to RelativeLayout.
     */
    @androidx.annotation.NonNull public final RelativeLayout rlRoot;

    /**
     * Read from the constant ViewIds.rl_tx. taskNum comes from task_num and tx1Img to tx3Img from
     * tx1_img to tx3_img in the same way, so a field's name and its id constant can be changed
     * independently.
     */
    @androidx.annotation.NonNull public final RelativeLayout rlTx;

    @androidx.annotation.NonNull public final TextView taskNum;

    @androidx.annotation.NonNull public final TextView tvEarn;

    @androidx.annotation.NonNull public final TextView tvTag1;

    @androidx.annotation.NonNull public final TextView tvTag2;

    @androidx.annotation.NonNull public final TextView tvTag3;

    @androidx.annotation.NonNull public final TextView tvTime;

    @androidx.annotation.NonNull public final ImageView tx1Img;

    @androidx.annotation.NonNull public final ImageView tx2Img;

    @androidx.annotation.NonNull public final ImageView tx3Img;

    /**
     * Assigns thirty-one references without any checks; the NonNull annotations only guide
     * tooling. Long runs of parameters share a type, for example the six LinearLayouts from llTag
     * to llTips and the three TextViews tvTag1 to tvTag3. A call with two of them swapped still
     * compiles and silently binds the wrong views.
     */
    public ItemOfferLayoutBinding(
            @androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ProgressBar earnPro,
            @androidx.annotation.NonNull FrameLayout flPlay,
            @androidx.annotation.NonNull ImageView ivClickGif,
            @androidx.annotation.NonNull ImageView ivtag1,
            @androidx.annotation.NonNull ImageView ivtag2,
            @androidx.annotation.NonNull ImageView ivtag3,
            @androidx.annotation.NonNull LinearLayout linearLayout3,
            @androidx.annotation.NonNull LinearLayout llInfo,
            @androidx.annotation.NonNull LinearLayout llTag,
            @androidx.annotation.NonNull LinearLayout llTag1,
            @androidx.annotation.NonNull LinearLayout llTag2,
            @androidx.annotation.NonNull LinearLayout llTag3,
            @androidx.annotation.NonNull LinearLayout llTime,
            @androidx.annotation.NonNull LinearLayout llTips,
            @androidx.annotation.NonNull ImageView offerIcon,
            @androidx.annotation.NonNull TextView offerMon,
            @androidx.annotation.NonNull TextView offerReward,
            @androidx.annotation.NonNull TextView offerTitle,
            @androidx.annotation.NonNull RelativeLayout rlContent,
            @androidx.annotation.NonNull RelativeLayout rlRoot,
            @androidx.annotation.NonNull RelativeLayout rlTx,
            @androidx.annotation.NonNull TextView taskNum,
            @androidx.annotation.NonNull TextView tvEarn,
            @androidx.annotation.NonNull TextView tvTag1,
            @androidx.annotation.NonNull TextView tvTag2,
            @androidx.annotation.NonNull TextView tvTag3,
            @androidx.annotation.NonNull TextView tvTime,
            @androidx.annotation.NonNull ImageView tx1Img,
            @androidx.annotation.NonNull ImageView tx2Img,
            @androidx.annotation.NonNull ImageView tx3Img) {
        this.rootView = rootView;
        this.earnPro = earnPro;
        this.flPlay = flPlay;
        this.ivClickGif = ivClickGif;
        this.ivtag1 = ivtag1;
        this.ivtag2 = ivtag2;
        this.ivtag3 = ivtag3;
        this.linearLayout3 = linearLayout3;
        this.llInfo = llInfo;
        this.llTag = llTag;
        this.llTag1 = llTag1;
        this.llTag2 = llTag2;
        this.llTag3 = llTag3;
        this.llTime = llTime;
        this.llTips = llTips;
        this.offerIcon = offerIcon;
        this.offerMon = offerMon;
        this.offerReward = offerReward;
        this.offerTitle = offerTitle;
        this.rlContent = rlContent;
        this.rlRoot = rlRoot;
        this.rlTx = rlTx;
        this.taskNum = taskNum;
        this.tvEarn = tvEarn;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTime = tvTime;
        this.tx1Img = tx1Img;
        this.tx2Img = tx2Img;
        this.tx3Img = tx3Img;
    }

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so that rule-based layout calls
     * need no cast.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * ViewBinding interface method; returns the root widened to View.
     */
    @androidx.annotation.NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Standalone form. The null parent is never dereferenced because attachToParent is false. With
     * no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams.
     */
    @androidx.annotation.NonNull
    public static ItemOfferLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Otherwise addView throws
     * NullPointerException before any child lookup runs.
     */
    @androidx.annotation.NonNull
    public static ItemOfferLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is this layout's root. Passing parent still
        // lets LayoutInflater create LayoutParams that match the parent's type.
        View rootView = inflater.inflate(LayoutRes.item_offer_layout, parent, false);
        // The add happens before any lookup. A later missing-view exception therefore leaves the
        // inflated root already attached to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Declared without a value and assigned just before each lookup. Its last value is what
        // the throw reports, so each assignment must stay ahead of its findChildView call, or the
        // message would name the previous view.
        int id;
        id = ViewIds.earnPro;
        // A null result casts without error and reaches the null check below. A view of another
        // class throws ClassCastException at this cast, which the missing-view message never
        // covers.
        ProgressBar earnPro = (ProgressBar) ViewFinder.findChildView(id, rootView);
        if (earnPro != null) {
            id = ViewIds.flPlay;
            FrameLayout flPlay = (FrameLayout) ViewFinder.findChildView(id, rootView);
            if (flPlay != null) {
                // Trace: earnPro and flPlay are found but ivClickGif is missing. id was set to
                // ViewIds.ivClickGif here, the null check below fails, every enclosing if is
                // skipped, and the throw names that resource.
                id =  ViewIds.ivClickGif;
                ImageView ivClickGif = (ImageView) ViewFinder.findChildView(id, rootView);
                if (ivClickGif != null) {
                    id =  ViewIds.ivtag1;
                    ImageView ivtag1 = (ImageView) ViewFinder.findChildView(id, rootView);
                    if (ivtag1 != null) {
                        id =  ViewIds.ivtag2;
                        ImageView ivtag2 = (ImageView) ViewFinder.findChildView(id, rootView);
                        if (ivtag2 != null) {
                            id =  ViewIds.ivtag3;
                            ImageView ivtag3 = (ImageView) ViewFinder.findChildView(id, rootView);
                            if (ivtag3 != null) {
                                // From here the same pattern repeats: set id, look up, cast, then
                                // test for null. Adding a view means adding one more nested level
                                // and one more constructor argument in matching positions.
                                id =  ViewIds.linearLayout3;
                                LinearLayout linearLayout3 =
                                        (LinearLayout) ViewFinder.findChildView(id, rootView);
                                if (linearLayout3 != null) {
                                    id =  ViewIds.llInfo;
                                    LinearLayout llInfo = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                    if (llInfo != null) {
                                        id =  ViewIds.llTag;
                                        LinearLayout llTag = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                        if (llTag != null) {
                                            id =  ViewIds.llTag1;
                                            LinearLayout llTag1 =
                                                    (LinearLayout) ViewFinder.findChildView(id, rootView);
                                            if (llTag1 != null) {
                                                id =  ViewIds.llTag2;
                                                LinearLayout llTag2 =
                                                        (LinearLayout) ViewFinder.findChildView(id, rootView);
                                                if (llTag2 != null) {
                                                    id =  ViewIds.llTag3;
                                                    LinearLayout llTag3 =
                                                            (LinearLayout) ViewFinder.findChildView(id, rootView);
                                                    // Lookups in each numbered group run in the order 1,
                                                    // 2, 3. When several in a group are missing, the
                                                    // exception names the lowest-numbered one that comes
                                                    // after all found views.
                                                    if (llTag3 != null) {
                                                        id =  ViewIds.llTime;
                                                        LinearLayout llTime =
                                                                (LinearLayout) ViewFinder.findChildView(id, rootView);
                                                        if (llTime != null) {
                                                            id =  ViewIds.llTips;
                                                            LinearLayout llTips =
                                                                    (LinearLayout) ViewFinder.findChildView(id, rootView);
                                                            if (llTips != null) {
                                                                id =  ViewIds.offerIcon;
                                                                ImageView offerIcon =
                                                                        (ImageView) ViewFinder.findChildView(id, rootView);
                                                                if (offerIcon != null) {
                                                                    id =  ViewIds.offerMon;
                                                                    TextView offerMon =
                                                                            (TextView) ViewFinder.findChildView(id, rootView);
                                                                    if (offerMon != null) {
                                                                        id =  ViewIds.offerReward;
                                                                        TextView offerReward =
                                                                                (TextView) ViewFinder.findChildView(id, rootView);
                                                                        if (offerReward != null) {
                                                                            id =  ViewIds.offerTitle;
                                                                            TextView offerTitle =
                                                                                    (TextView) ViewFinder.findChildView(id, rootView);
                                                                            if (offerTitle != null) {
                                                                                id =  ViewIds.rlContent;
                                                                                RelativeLayout rlContent =
                                                                                        (RelativeLayout) ViewFinder.findChildView(id, rootView);
                                                                                if (rlContent != null) {
                                                                                    // The root is cast rather than looked up, so this
                                                                                    // step has no null check and leaves id at
                                                                                    // ViewIds.rlContent until rl_tx is assigned. A root
                                                                                    // that is not a RelativeLayout throws
                                                                                    // ClassCastException here rather than the
                                                                                    // missing-view exception.
                                                                                    RelativeLayout rlRoot =
                                                                                            (RelativeLayout) rootView;
                                                                                    // The constant name uses underscores while the field
                                                                                    // is rlTx. The lookup depends only on the constant,
                                                                                    // so the field can be renamed without touching the
                                                                                    // layout.
                                                                                    id =  ViewIds.rl_tx;
                                                                                    RelativeLayout rlTx =
                                                                                            (RelativeLayout) ViewFinder.findChildView(id, rootView);
                                                                                    if (rlTx != null) {
                                                                                        // taskNum is read from task_num; the mismatch in
                                                                                        // naming style does not affect the lookup.
                                                                                        id =  ViewIds.task_num;
                                                                                        TextView taskNum =
                                                                                                (TextView) ViewFinder.findChildView(id, rootView);
                                                                                        if (taskNum != null) {
                                                                                            id =  ViewIds.tvEarn;
                                                                                            TextView tvEarn =
                                                                                                    (TextView) ViewFinder.findChildView(id, rootView);
                                                                                            if (tvEarn != null) {
                                                                                                // The three tag TextViews are checked in order after
                                                                                                // the tag rows and images above them. A layout
                                                                                                // missing all tag views therefore reports ivtag1
                                                                                                // first, not tvTag1.
                                                                                                id =  ViewIds.tvTag1;
                                                                                                TextView tvTag1 =
                                                                                                        (TextView) ViewFinder.findChildView(id, rootView);
                                                                                                if (tvTag1 != null) {
                                                                                                    id =  ViewIds.tvTag2;
                                                                                                    TextView tvTag2 =
                                                                                                            (TextView) ViewFinder.findChildView(id, rootView);
                                                                                                    if (tvTag2 != null) {
                                                                                                        id =  ViewIds.tvTag3;
                                                                                                        TextView tvTag3 =
                                                                                                                (TextView) ViewFinder.findChildView(id, rootView);
                                                                                                        if (tvTag3 != null) {
                                                                                                            id =  ViewIds.tvTime;
                                                                                                            TextView tvTime =
                                                                                                                    (TextView) ViewFinder.findChildView(id, rootView);
                                                                                                            if (tvTime != null) {
                                                                                                                // The three tx images are the last lookups. A
                                                                                                                // missing image here means every other view was
                                                                                                                // already found and cast.
                                                                                                                id =  ViewIds.tx1_img;
                                                                                                                ImageView tx1Img =
                                                                                                                        (ImageView) ViewFinder.findChildView(id, rootView);
                                                                                                                if (tx1Img != null) {
                                                                                                                    id =  ViewIds.tx2_img;
                                                                                                                    ImageView tx2Img =
                                                                                                                            (ImageView) ViewFinder.findChildView(id, rootView);
                                                                                                                    if (tx2Img != null) {
                                                                                                                        id =  ViewIds.tx3_img;
                                                                                                                        ImageView tx3Img =
                                                                                                                                (ImageView) ViewFinder.findChildView(id, rootView);
                                                                                                                        if (tx3Img != null) {
                                                                                                                            // Reached only after all twenty-nine lookups
                                                                                                                            // succeed. The root is passed twice: once cast again
                                                                                                                            // for rootView and once as the already cast rlRoot,
                                                                                                                            // so both fields hold the same object.
                                                                                                                            return new ItemOfferLayoutBinding((RelativeLayout) rootView, earnPro, flPlay, ivClickGif, ivtag1, ivtag2, ivtag3, linearLayout3, llInfo, llTag, llTag1, llTag2, llTag3, llTime, llTips, offerIcon, offerMon, offerReward, offerTitle, rlContent, rlRoot, rlTx, taskNum, tvEarn, tvTag1, tvTag2, tvTag3, tvTime, tx1Img, tx2Img, tx3Img);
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
        // Every failed branch ends here. getResourceName formats the id as package:type/entry. It
        // throws Resources.NotFoundException instead if the root's Resources do not contain the
        // id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
