/*
 * Inflates the item_invite_earn layout and binds twelve required child views under a LinearLayout
 * root: two images, two nested LinearLayouts, a ProgressBar, six text views and one more image.
 * inflate performs the lookups in declaration order, each nested inside the success of the one
 * before. It constructs the binding only when every lookup returns a view. The first missing id
 * ends the search and is reported by resource name in a NullPointerException. Instances are
 * immutable holders, and callers set content through the public fields.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemInviteEarnBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgAva;

    public final ImageView imgStatus;

    public final LinearLayout linearLayout9;

    public final LinearLayout llStatus;

    public final ProgressBar progress;

    public final TextView tvCommission;

    public final TextView tvErrorMsg;

    public final TextView tvProgress;

    public final TextView tvStatus;

    public final TextView tvTasksDone;

    public final TextView tvUserName;

    /**
     * Typed as ImageView despite its prefix. The view under the tvWaring id must therefore be an
     * ImageView, or the cast in inflate fails.
     */
    public final ImageView tvWaring;

    public static ItemInviteEarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves both as the source of layout params during inflation and as the target of
     * addView. It must be non-null when attachToParent is true.
     */
    public static ItemInviteEarnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                LayoutRes.item_invite_earn
                , parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The single int i tracks the id being looked up and is overwritten just before each
        // findView. At the throw it therefore names the view that came back null. For example, if
        // imgAva, imgStatus and linearLayout9 are found but llStatus is not, the error names
        // llStatus and progress and everything after it are skipped.
        int i = ViewIds.imgAva;
        ImageView imgAva = (ImageView) ViewFinder.findView(i, root);
        if (imgAva != null) {
            i = ViewIds.imgStatus;
            ImageView imgStatus = (ImageView) ViewFinder.findView(i, root);
            if (imgStatus != null) {
                i = ViewIds.linearLayout9;
                LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findView(i, root);
                if (linearLayout9 != null) {
                    i = ViewIds.llStatus;
                    LinearLayout llStatus = (LinearLayout) ViewFinder.findView(i, root);
                    if (llStatus != null) {
                        i = ViewIds.progress;
                        // Cast to ProgressBar. A different widget under this id raises a
                        // ClassCastException instead of the missing-view error.
                        ProgressBar progress = (ProgressBar) ViewFinder.findView(i, root);
                        if (progress != null) {
                            i = ViewIds.tvCommission;
                            TextView tvCommission = (TextView) ViewFinder.findView(i, root);
                            if (tvCommission != null) {
                                i = ViewIds.tvErrorMsg;
                                TextView tvErrorMsg = (TextView) ViewFinder.findView(i, root);
                                if (tvErrorMsg != null) {
                                    i = ViewIds.tvProgress;
                                    TextView tvProgress = (TextView) ViewFinder.findView(i, root);
                                    if (tvProgress != null) {
                                        i = ViewIds.tvStatus;
                                        TextView tvStatus = (TextView) ViewFinder.findView(i, root);
                                        if (tvStatus != null) {
                                            i = ViewIds.tvTasksDone;
                                            TextView tvTasksDone = (TextView) ViewFinder.findView(i, root);
                                            if (tvTasksDone != null) {
                                                i = ViewIds.tvUserName;
                                                TextView tvUserName = (TextView) ViewFinder.findView(i, root);
                                                if (tvUserName != null) {
                                                    i = ViewIds.tvWaring;
                                                    ImageView tvWaring = (ImageView) ViewFinder.findView(i, root);
                                                    if (tvWaring != null) {
                                                        // The root is cast only after all twelve children
                                                        // have been found, so a wrong root type surfaces
                                                        // last.
                                                        return new ItemInviteEarnBinding((LinearLayout) root, imgAva,
                                                                imgStatus, linearLayout9, llStatus, progress,
                                                                tvCommission, tvErrorMsg, tvProgress, tvStatus,
                                                                tvTasksDone, tvUserName, tvWaring);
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
        String err = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }

    /**
     * Argument order matches field order, with the root first. All thirteen parameters are stored
     * as given with no null checks, so direct callers must supply real views.
     */
    public ItemInviteEarnBinding(LinearLayout rootView, ImageView imgAva,
                                        ImageView imgStatus, LinearLayout linearLayout9,
                                        LinearLayout llStatus, ProgressBar progress,
                                        TextView tvCommission, TextView tvErrorMsg,
                                        TextView tvProgress, TextView tvStatus,
                                        TextView tvTasksDone, TextView tvUserName,
                                        ImageView tvWaring) {
        this.rootView = rootView;
        this.imgAva = imgAva;
        this.imgStatus = imgStatus;
        this.linearLayout9 = linearLayout9;
        this.llStatus = llStatus;
        this.progress = progress;
        this.tvCommission = tvCommission;
        this.tvErrorMsg = tvErrorMsg;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
        this.tvTasksDone = tvTasksDone;
        this.tvUserName = tvUserName;
        this.tvWaring = tvWaring;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
