/*
 * Gives typed access to the views of the activity_task_details layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and hand its root to bind, which looks up
 * each required view by ID and casts it to the declared class. bind throws a NullPointerException
 * naming the first ID it cannot find. Three IDs point at step sections: for those, bind wraps the
 * found view in a LayoutTaskStepBinding, so the matching fields hold nested bindings rather than
 * views. The finished object keeps every reference in a public final field and returns the root
 * both typed and as a plain View.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

/**
 * Once built, an instance never changes, and every field is non-null when it comes from bind.
 * References passed straight to the public constructor carry no such guarantee.
 */
public final class ActivityTaskDetailsBinding implements ViewBinding {
    /**
     * Private root of the tree, returned by both getRootLayout and getRoot.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout LLHelp;
    public final LinearLayoutCompat bottomLL;
    public final ConstraintLayout clBottomLL;
    public final ConstraintLayout constraintTop;
    public final ImageView imageView10;
    public final ImageView imageView3;
    public final ImageView imgArrowAnimation;
    public final ImageView imgClose;
    public final ImageView imgFaq;
    public final ImageView imgOfferIcon;
    /**
     * Nested binding for the view under the layoutStepOne ID, not a view itself. All three step
     * fields share the LayoutTaskStepBinding class.
     */
    public final LayoutTaskStepBinding layoutStepOne;
    /**
     * Built from the view under the layoutStepThree ID. The constructor takes this one before
     * layoutStepTwo, so the argument order does not follow the step numbers.
     */
    public final LayoutTaskStepBinding layoutStepThree;
    public final LayoutTaskStepBinding layoutStepTwo;
    /**
     * Declared and cast as a RelativeLayout, so the view under this ID in the layout must be a
     * RelativeLayout or bind fails with a ClassCastException.
     */
    public final RelativeLayout linearLayoutCompat;
    public final LinearLayout llImageStatus;
    public final LinearLayoutCompat llTop;
    /**
     * Typed as ImageView, so bind requires the view under this ID to be an ImageView or a subclass
     * of one; the same holds for tvBottomImg.
     */
    public final ImageView lottieView;
    public final ProgressCountdownView progressCountdownView;
    public final TextView textView9;
    public final TextView tvBottomHint;
    public final ImageView tvBottomImg;
    public final TextView tvCoin;
    public final TextView tvEqual;
    public final TextView tvMoney;
    public final TextView tvRewardBottom;
    public final TextView tvStepExplain;
    public final TextView tvStepHint;
    public final TextView tvTitle;
    /**
     * Assigns each argument as given, with no checks. Argument order must match exactly: nine
     * TextViews, eight ImageViews and three LayoutTaskStepBindings sit side by side, and
     * layoutStepThree comes before layoutStepTwo. A swap compiles but binds fields to the wrong
     * views.
     */
    public ActivityTaskDetailsBinding(
            ConstraintLayout rootView,
            LinearLayout LLHelp,
            LinearLayoutCompat bottomLL,
            ConstraintLayout clBottomLL,
            ConstraintLayout constraintTop,
            ImageView imageView10,
            ImageView imageView3,
            ImageView imgArrowAnimation,
            ImageView imgClose,
            ImageView imgFaq,
            ImageView imgOfferIcon,
            LayoutTaskStepBinding layoutStepOne,
            LayoutTaskStepBinding layoutStepThree,
            LayoutTaskStepBinding layoutStepTwo,
            RelativeLayout linearLayoutCompat,
            LinearLayout llImageStatus,
            LinearLayoutCompat llTop,
            ImageView lottieView,
            ProgressCountdownView progressCountdownView,
            TextView textView9,
            TextView tvBottomHint,
            ImageView tvBottomImg,
            TextView tvCoin,
            TextView tvEqual,
            TextView tvMoney,
            TextView tvRewardBottom,
            TextView tvStepExplain,
            TextView tvStepHint,
            TextView tvTitle
    ) {
        this.rootView = rootView;
        this.LLHelp = LLHelp;
        this.bottomLL = bottomLL;
        this.clBottomLL = clBottomLL;
        this.constraintTop = constraintTop;
        this.imageView10 = imageView10;
        this.imageView3 = imageView3;
        this.imgArrowAnimation = imgArrowAnimation;
        this.imgClose = imgClose;
        this.imgFaq = imgFaq;
        this.imgOfferIcon = imgOfferIcon;
        this.layoutStepOne = layoutStepOne;
        this.layoutStepThree = layoutStepThree;
        this.layoutStepTwo = layoutStepTwo;
        this.linearLayoutCompat = linearLayoutCompat;
        this.llImageStatus = llImageStatus;
        this.llTop = llTop;
        this.lottieView = lottieView;
        this.progressCountdownView = progressCountdownView;
        this.textView9 = textView9;
        this.tvBottomHint = tvBottomHint;
        this.tvBottomImg = tvBottomImg;
        this.tvCoin = tvCoin;
        this.tvEqual = tvEqual;
        this.tvMoney = tvMoney;
        this.tvRewardBottom = tvRewardBottom;
        this.tvStepExplain = tvStepExplain;
        this.tvStepHint = tvStepHint;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent, so the root is left detached and gets no layout params from a
     * parent; the caller must place it.
     */
    public static ActivityTaskDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done here by addView rather than by the inflater, which is always called with
     * attachToRoot false. Passing a parent still lets the inflater derive layout params for the
     * root. parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static ActivityTaskDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutRes.activity_task_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The root is attached before bind runs, so if bind throws, the parent is left holding a
        // view with no binding.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first missing ID ends the method with a
     * NullPointerException whose message holds that ID's resource name; later IDs are never
     * checked. A view of the wrong class under a known ID fails with a ClassCastException instead.
     */
    private static ActivityTaskDetailsBinding bind(View rootView) {
        final int id_LLHelp = ViewIds.LLHelp;
        final LinearLayout LLHelp = (LinearLayout) ViewFinder.findChildView(id_LLHelp, rootView);
        // getResourceName itself throws Resources.NotFoundException if the int does not map to a
        // resource, and that exception replaces the intended message.
        if (LLHelp == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_LLHelp)
            ));

        final int id_bottomLL = ViewIds.bottomLL;
        final LinearLayoutCompat bottomLL = (LinearLayoutCompat) ViewFinder.findChildView(id_bottomLL, rootView);
        if (bottomLL == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_bottomLL)
            ));

        final int id_clBottomLL = ViewIds.clBottomLL;
        final ConstraintLayout clBottomLL = (ConstraintLayout) ViewFinder.findChildView(id_clBottomLL, rootView);
        if (clBottomLL == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_clBottomLL)
            ));

        final int id_constraintTop = ViewIds.constraintTop;
        final ConstraintLayout constraintTop = (ConstraintLayout) ViewFinder.findChildView(id_constraintTop, rootView);
        if (constraintTop == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_constraintTop)
            ));

        final int id_imageView10 = ViewIds.imageView10;
        final ImageView imageView10 = (ImageView) ViewFinder.findChildView(id_imageView10, rootView);
        if (imageView10 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imageView10)
            ));

        final int id_imageView3 = ViewIds.imageView3;
        final ImageView imageView3 = (ImageView) ViewFinder.findChildView(id_imageView3, rootView);
        if (imageView3 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imageView3)
            ));

        final int id_imgArrowAnimation = ViewIds.imgArrowAnimation;
        final ImageView imgArrowAnimation = (ImageView) ViewFinder.findChildView(id_imgArrowAnimation, rootView);
        if (imgArrowAnimation == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imgArrowAnimation)
            ));

        final int id_imgClose = ViewIds.imgClose;
        final ImageView imgClose = (ImageView) ViewFinder.findChildView(id_imgClose, rootView);
        if (imgClose == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imgClose)
            ));

        final int id_imgFaq = ViewIds.imgFaq;
        final ImageView imgFaq = (ImageView) ViewFinder.findChildView(id_imgFaq, rootView);
        if (imgFaq == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imgFaq)
            ));

        final int id_imgOfferIcon = ViewIds.imgOfferIcon;
        final ImageView imgOfferIcon = (ImageView) ViewFinder.findChildView(id_imgOfferIcon, rootView);
        if (imgOfferIcon == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_imgOfferIcon)
            ));

        final int id_layoutStepOne = ViewIds.layoutStepOne;
        // Kept as a plain View because it is only passed on to the nested binding. The null check
        // above means LayoutTaskStepBinding.bind always receives a found view.
        final View layoutStepOne = ViewFinder.findChildView(id_layoutStepOne, rootView);
        if (layoutStepOne == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_layoutStepOne)
            ));
        // Wraps the step section in its own binding. Any exception from LayoutTaskStepBinding.bind
        // is not caught, so it leaves this method before the remaining IDs are looked up.
        final LayoutTaskStepBinding binding_layoutStepOne = LayoutTaskStepBinding.bind(layoutStepOne);

        final int id_layoutStepThree = ViewIds.layoutStepThree;
        final View layoutStepThree = ViewFinder.findChildView(id_layoutStepThree, rootView);
        if (layoutStepThree == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_layoutStepThree)
            ));
        // Bound in this position, between the first and second step, so a failure in this section
        // is reported before any failure in layoutStepTwo.
        final LayoutTaskStepBinding binding_layoutStepThree = LayoutTaskStepBinding.bind(layoutStepThree);

        final int id_layoutStepTwo = ViewIds.layoutStepTwo;
        final View layoutStepTwo = ViewFinder.findChildView(id_layoutStepTwo, rootView);
        if (layoutStepTwo == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_layoutStepTwo)
            ));
        // Last of the three nested bindings. Like the others it is passed to the constructor by
        // position, after layoutStepThree.
        final LayoutTaskStepBinding binding_layoutStepTwo = LayoutTaskStepBinding.bind(layoutStepTwo);

        final int id_linearLayoutCompat = ViewIds.linearLayoutCompat;
        final RelativeLayout linearLayoutCompat = (RelativeLayout) ViewFinder.findChildView(id_linearLayoutCompat, rootView);
        if (linearLayoutCompat == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_linearLayoutCompat)
            ));

        final int id_llImageStatus = ViewIds.llImageStatus;
        final LinearLayout llImageStatus = (LinearLayout) ViewFinder.findChildView(id_llImageStatus, rootView);
        if (llImageStatus == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_llImageStatus)
            ));

        final int id_llTop = ViewIds.llTop;
        final LinearLayoutCompat llTop = (LinearLayoutCompat) ViewFinder.findChildView(id_llTop, rootView);
        if (llTop == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_llTop)
            ));

        final int id_lottieView = ViewIds.lottieView;
        final ImageView lottieView = (ImageView) ViewFinder.findChildView(id_lottieView, rootView);
        if (lottieView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_lottieView)
            ));

        final int id_progressCountdownView = ViewIds.progressCountdownView;
        // Cast to ProgressCountdownView, so any view of another class under this ID fails the
        // cast.
        final ProgressCountdownView progressCountdownView = (ProgressCountdownView) ViewFinder.findChildView(id_progressCountdownView, rootView);
        if (progressCountdownView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_progressCountdownView)
            ));

        final int id_textView9 = ViewIds.textView9;
        final TextView textView9 = (TextView) ViewFinder.findChildView(id_textView9, rootView);
        if (textView9 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_textView9)
            ));

        final int id_tvBottomHint = ViewIds.tvBottomHint;
        final TextView tvBottomHint = (TextView) ViewFinder.findChildView(id_tvBottomHint, rootView);
        if (tvBottomHint == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvBottomHint)
            ));

        final int id_tvBottomImg = ViewIds.tvBottomImg;
        final ImageView tvBottomImg = (ImageView) ViewFinder.findChildView(id_tvBottomImg, rootView);
        if (tvBottomImg == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvBottomImg)
            ));

        final int id_tvCoin = ViewIds.tvCoin;
        final TextView tvCoin = (TextView) ViewFinder.findChildView(id_tvCoin, rootView);
        if (tvCoin == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvCoin)
            ));

        final int id_tvEqual = ViewIds.tvEqual;
        final TextView tvEqual = (TextView) ViewFinder.findChildView(id_tvEqual, rootView);
        if (tvEqual == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvEqual)
            ));

        final int id_tvMoney = ViewIds.tvMoney;
        final TextView tvMoney = (TextView) ViewFinder.findChildView(id_tvMoney, rootView);
        if (tvMoney == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvMoney)
            ));

        final int id_tvRewardBottom = ViewIds.tvRewardBottom;
        final TextView tvRewardBottom = (TextView) ViewFinder.findChildView(id_tvRewardBottom, rootView);
        if (tvRewardBottom == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvRewardBottom)
            ));

        final int id_tvStepExplain = ViewIds.tvStepExplain;
        final TextView tvStepExplain = (TextView) ViewFinder.findChildView(id_tvStepExplain, rootView);
        if (tvStepExplain == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvStepExplain)
            ));

        final int id_tvStepHint = ViewIds.tvStepHint;
        final TextView tvStepHint = (TextView) ViewFinder.findChildView(id_tvStepHint, rootView);
        if (tvStepHint == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvStepHint)
            ));

        final int id_tvTitle = ViewIds.tvTitle;
        final TextView tvTitle = (TextView) ViewFinder.findChildView(id_tvTitle, rootView);
        if (tvTitle == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id_tvTitle)
            ));

        // The root is cast to ConstraintLayout only after every lookup has passed; a root of any
        // other class throws a ClassCastException here.
        return new ActivityTaskDetailsBinding(
                (ConstraintLayout) rootView,
                LLHelp,
                bottomLL,
                clBottomLL,
                constraintTop,
                imageView10,
                imageView3,
                imgArrowAnimation,
                imgClose,
                imgFaq,
                imgOfferIcon,
                binding_layoutStepOne,
                binding_layoutStepThree,
                binding_layoutStepTwo,
                linearLayoutCompat,
                llImageStatus,
                llTop,
                lottieView,
                progressCountdownView,
                textView9,
                tvBottomHint,
                tvBottomImg,
                tvCoin,
                tvEqual,
                tvMoney,
                tvRewardBottom,
                tvStepExplain,
                tvStepHint,
                tvTitle
        );
    }

    /**
     * Typed counterpart of getRoot, for callers that need ConstraintLayout methods without
     * casting.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Required by ViewBinding; returns the same root object as getRootLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
