/*
 * Holds one inflated item_my_task_layout view tree as final references, so callers reach its views
 * without looking them up again. The two static inflate methods are the normal way in. They
 * inflate the layout and may add it to a parent. They then fetch nineteen child views by their
 * ViewIds constants through ViewFinder.findChildView, in the same order as the fields. The
 * constructor runs only if every lookup returns non-null; the first null result skips all
 * remaining lookups and ends in a NullPointerException naming that view's resource. The root
 * LinearLayout is exposed through getRootView, getRoot and the rlRoot field.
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
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.CountdownTextView;

import net.orandja.shadowlayout.ShadowLayout;

/** View binding for the item_my_task_layout layout. */
public final class ItemMyTaskLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value both getters return. inflate passes this same object
     * again as rlRoot, so for a binding built through inflate the two fields refer to one view.
     */
    @androidx.annotation.NonNull private final LinearLayout rootView;

    @androidx.annotation.NonNull public final TextView btnEarn;

    /**
     * Typed as the project's CountdownTextView rather than TextView. If the layout declares a
     * different class under ViewIds.btnTimer, the cast in inflate throws ClassCastException
     * instead of the missing-view exception.
     */
    @androidx.annotation.NonNull public final CountdownTextView btnTimer;

    @androidx.annotation.NonNull public final ImageView ivProgressMoney;

    @androidx.annotation.NonNull public final LinearLayout llContent;

    @androidx.annotation.NonNull public final LinearLayout llEarn;

    @androidx.annotation.NonNull public final LinearLayout llLeftCount;

    @androidx.annotation.NonNull public final LinearLayout llMyTaskTime;

    @androidx.annotation.NonNull public final LinearLayout llProgress;

    @androidx.annotation.NonNull public final ProgressBar progressBar;

    /**
     * Not looked up by id. inflate fills it with the root view cast to LinearLayout, so it is
     * never a separate descendant.
     */
    @androidx.annotation.NonNull public final LinearLayout rlRoot;

    @androidx.annotation.NonNull public final ShadowLayout slHighShadow;

    @androidx.annotation.NonNull public final ImageView taskIcon;

    @androidx.annotation.NonNull public final TextView taskMon;

    @androidx.annotation.NonNull public final TextView taskName;

    @androidx.annotation.NonNull public final TextView taskReward;

    @androidx.annotation.NonNull public final TextView tvCount;

    @androidx.annotation.NonNull public final TextView tvCreateTime;

    @androidx.annotation.NonNull public final TextView tvProgress;

    @androidx.annotation.NonNull public final TextView tvReason;

    @androidx.annotation.NonNull public final TextView tvStatus;

    /**
     * Stores every argument as given and checks none of them. The NonNull annotations are only
     * read by tooling, so a direct caller can pass null without a runtime error here. Many
     * neighbouring parameters share a type, such as the five LinearLayouts from llContent to
     * llProgress. A call with two of them swapped still compiles and binds the wrong views.
     */
    public ItemMyTaskLayoutBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView btnEarn,
            @androidx.annotation.NonNull CountdownTextView btnTimer,
            @androidx.annotation.NonNull ImageView ivProgressMoney,
            @androidx.annotation.NonNull LinearLayout llContent,
            @androidx.annotation.NonNull LinearLayout llEarn,
            @androidx.annotation.NonNull LinearLayout llLeftCount,
            @androidx.annotation.NonNull LinearLayout llMyTaskTime,
            @androidx.annotation.NonNull LinearLayout llProgress,
            @androidx.annotation.NonNull ProgressBar progressBar,
            @androidx.annotation.NonNull LinearLayout rlRoot,
            @androidx.annotation.NonNull ShadowLayout slHighShadow,
            @androidx.annotation.NonNull ImageView taskIcon,
            @androidx.annotation.NonNull TextView taskMon,
            @androidx.annotation.NonNull TextView taskName,
            @androidx.annotation.NonNull TextView taskReward,
            @androidx.annotation.NonNull TextView tvCount,
            @androidx.annotation.NonNull TextView tvCreateTime,
            @androidx.annotation.NonNull TextView tvProgress,
            @androidx.annotation.NonNull TextView tvReason,
            @androidx.annotation.NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnEarn = btnEarn;
        this.btnTimer = btnTimer;
        this.ivProgressMoney = ivProgressMoney;
        this.llContent = llContent;
        this.llEarn = llEarn;
        this.llLeftCount = llLeftCount;
        this.llMyTaskTime = llMyTaskTime;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.rlRoot = rlRoot;
        this.slHighShadow = slHighShadow;
        this.taskIcon = taskIcon;
        this.taskMon = taskMon;
        this.taskName = taskName;
        this.taskReward = taskReward;
        this.tvCount = tvCount;
        this.tvCreateTime = tvCreateTime;
        this.tvProgress = tvProgress;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers can use its layout
     * API without a cast.
     */
    @androidx.annotation.NonNull
    public final LinearLayout getRootView() {
        return rootView;
    }

    /**
     * ViewBinding interface method; hands out the root widened to View.
     */
    @androidx.annotation.NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Standalone form. Passing null for parent is harmless here because attachToParent is false,
     * so addView is never reached. Without a parent, LayoutInflater creates no LayoutParams from
     * the root's own layout_ attributes.
     */
    @androidx.annotation.NonNull
    public static ItemMyTaskLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView dereferences it, and a null parent throws NullPointerException before any
     * child is checked.
     */
    @androidx.annotation.NonNull
    public static ItemMyTaskLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is this layout's root
        // and not the parent. parent is still passed so that LayoutInflater can build LayoutParams
        // of the parent's type for the root.
        View rootView = inflater.inflate(LayoutRes.item_my_task_layout, parent, false);
        // The root is added before any lookup runs. If a required child turns out to be missing,
        // the exception is thrown with the root already inside parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is set just before each lookup and is left unchanged after a success, so when a
        // lookup returns null it still holds that view's constant. Example: btnEarn and btnTimer
        // are found but ivProgressMoney is null; id then equals ViewIds.iv_progress_money, every
        // enclosing if is skipped, and the final throw names that resource.
        int id = ViewIds.btnEarn;
        // Casting a null result is legal in Java, so a missing view reaches the null check below.
        // A view of the wrong class fails at this cast with ClassCastException instead.
        TextView btnEarn = (TextView) ViewFinder.findChildView(id, rootView);
        if (btnEarn != null) {
            id = ViewIds.btnTimer;
            CountdownTextView btnTimer = (CountdownTextView) ViewFinder.findChildView(id, rootView);
            if (btnTimer != null) {
                id = ViewIds.iv_progress_money;
                ImageView ivProgressMoney = (ImageView) ViewFinder.findChildView(id, rootView);
                if (ivProgressMoney != null) {
                    id = ViewIds.ll_content;
                    LinearLayout llContent = (LinearLayout) ViewFinder.findChildView(id, rootView);
                    if (llContent != null) {
                        id = ViewIds.llEarn;
                        LinearLayout llEarn = (LinearLayout) ViewFinder.findChildView(id, rootView);
                        if (llEarn != null) {
                            id = ViewIds.llLeftCount;
                            LinearLayout llLeftCount = (LinearLayout) ViewFinder.findChildView(id, rootView);
                            if (llLeftCount != null) {
                                id = ViewIds.llMyTaskTime;
                                LinearLayout llMyTaskTime = (LinearLayout) ViewFinder.findChildView(id, rootView);
                                if (llMyTaskTime != null) {
                                    id = ViewIds.llProgress;
                                    LinearLayout llProgress =
                                            (LinearLayout) ViewFinder.findChildView(id, rootView);
                                    if (llProgress != null) {
                                        id = ViewIds.progressBar;
                                        ProgressBar progressBar =
                                                (ProgressBar) ViewFinder.findChildView(id, rootView);
                                        if (progressBar != null) {
                                            // The root is cast here rather than looked up, so this
                                            // step has no null check and leaves id unchanged until
                                            // the next assignment. A root that is not a
                                            // LinearLayout throws ClassCastException at this
                                            // point.
                                            LinearLayout rlRoot = (LinearLayout) rootView;
                                            id = ViewIds.sl_high_shadow;
                                            ShadowLayout slHighShadow =
                                                    (ShadowLayout) ViewFinder.findChildView(id, rootView);
                                            if(slHighShadow != null) {
                                                id = ViewIds.taskIcon;
                                                ImageView taskIcon = (ImageView) ViewFinder.findChildView(id, rootView);
                                                if (taskIcon != null) {
                                                    id = ViewIds.taskMon;
                                                    TextView taskMon = (TextView) ViewFinder.findChildView(id, rootView);
                                                    // Later lookups run only after every earlier one has
                                                    // succeeded. When several views are missing, the
                                                    // exception therefore names the first one in this
                                                    // order, not all of them.
                                                    if (taskMon != null) {
                                                        id = ViewIds.taskName;
                                                        TextView taskName = (TextView) ViewFinder.findChildView(id, rootView);
                                                        if (taskName != null) {
                                                            id = ViewIds.taskReward;
                                                            TextView taskReward = (TextView) ViewFinder.findChildView(id, rootView);
                                                            if (taskReward != null) {
                                                                id = ViewIds.tvCount;
                                                                TextView tvCount = (TextView) ViewFinder.findChildView(id, rootView);
                                                                if (tvCount != null) {
                                                                    id = ViewIds.tvCreateTime;
                                                                    TextView tvCreateTime = (TextView) ViewFinder.findChildView(id, rootView);
                                                                    if (tvCreateTime != null) {
                                                                        id = ViewIds.tvProgress;
                                                                        TextView tvProgress = (TextView) ViewFinder.findChildView(id, rootView);
                                                                        if (tvProgress != null) {
                                                                            id = ViewIds.tvReason;
                                                                            TextView tvReason = (TextView) ViewFinder.findChildView(id, rootView);
                                                                            if (tvReason != null) {
                                                                                id = ViewIds.tvStatus;
                                                                                TextView tvStatus = (TextView) ViewFinder.findChildView(id, rootView);
                                                                                if (tvStatus != null) {
                                                                                    // Reached only when all nineteen lookups succeed.
                                                                                    // rlRoot fills both the rootView and the rlRoot
                                                                                    // parameters.
                                                                                    return new ItemMyTaskLayoutBinding(rlRoot, btnEarn, btnTimer, ivProgressMoney, llContent, llEarn, llLeftCount, llMyTaskTime, llProgress, progressBar, rlRoot, slHighShadow, taskIcon, taskMon, taskName, taskReward, tvCount, tvCreateTime, tvProgress, tvReason, tvStatus);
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
        // Every failed branch falls through to here. getResourceName formats the int id as
        // package:type/entry. It throws Resources.NotFoundException instead if the root's
        // Resources do not know the id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
