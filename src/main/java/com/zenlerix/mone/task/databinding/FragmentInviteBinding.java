/*
 * Wraps the fragment_invite layout, whose root is a NestedScrollView, and holds typed references
 * to twenty-four views found inside it. A static inflate creates the tree and may add it to a
 * parent. It then resolves each view by ID in a fixed sequence, and on the first null result
 * throws a NullPointerException naming that resource. Otherwise it passes the root and all
 * twenty-four views to the constructor. The class keeps no state beyond these final references and
 * adds no behaviour: callers read the public fields and set text, listeners or visibility
 * themselves.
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
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

/**
 * Immutable holder: the class is final and every field is final and assigned exactly once, so a
 * binding refers to the same view objects for as long as it is kept.
 */
public final class FragmentInviteBinding implements ViewBinding {
    /**
     * Root of the tree, stored after a cast to NestedScrollView. Unlike the other bindings here,
     * it has no typed getRootView accessor. Callers that need NestedScrollView methods must cast
     * the result of getRoot themselves.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * One of two ImageView fields. The other is tvTG, which is declared as an ImageView despite
     * its prefix, so assigning text to it needs a different widget in the layout and a different
     * field type.
     */
    @NonNull
    public final ImageView imageView4;

    /**
     * linearLayout4, linearLayout5 and linearLayout6 are plain LinearLayout fields, each bound to
     * its own ID. They are typed LinearLayout, so the layout must use that class or a subclass, or
     * the cast in inflate fails.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    /**
     * llCopy, llMessenger and llTg are LinearLayout containers, exposed as separate fields so each
     * can be given its own handling by the code that uses this binding.
     */
    @NonNull
    public final LinearLayout llCopy;

    @NonNull
    public final LinearLayout llMessenger;

    @NonNull
    public final LinearLayout llTg;

    /**
     * The only MaterialCardView here, so card-specific methods are available on it without a cast.
     */
    @NonNull
    public final MaterialCardView materialCardView2;

    /**
     * textView2 through textView9, with gaps, are plain TextView fields. Each is bound to the ID
     * of the same name, so renaming one in the layout needs the field, the constructor argument
     * and the lookup changed together.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * The four hint fields use mixed naming: tvHint1, tvHint2, tvHintThree and tvHintFour. Each
     * maps only to its own ID, so the naming has no effect on lookup.
     */
    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvHintFour;

    @NonNull
    public final TextView tvHintThree;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRefer;

    /**
     * tvRefre and tvRefer are separate fields bound to separate IDs. A change meant for one must
     * not be applied to the other.
     */
    @NonNull
    public final TextView tvRefre;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRewardTop;

    /**
     * Declared as ImageView, and inflate casts to ImageView, so the view under this ID must be an
     * image view whatever its name suggests.
     */
    @NonNull
    public final ImageView tvTG;

    /**
     * Stores the twenty-five references in parameter order and validates nothing. inflate is the
     * path that guarantees each argument is non-null, and it must pass them in this exact order
     * because many share the type TextView.
     */
    public FragmentInviteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView4,
                                  @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
                                  @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llCopy,
                                  @NonNull LinearLayout llMessenger, @NonNull LinearLayout llTg,
                                  @NonNull MaterialCardView materialCardView2, @NonNull TextView textView2,
                                  @NonNull TextView textView4, @NonNull TextView textView6,
                                  @NonNull TextView textView7, @NonNull TextView textView8,
                                  @NonNull TextView textView9, @NonNull TextView tvHint1,
                                  @NonNull TextView tvHint2, @NonNull TextView tvHintFour,
                                  @NonNull TextView tvHintThree, @NonNull TextView tvNum, @NonNull TextView tvRefer,
                                  @NonNull TextView tvRefre, @NonNull TextView tvReward,
                                  @NonNull TextView tvRewardTop, @NonNull ImageView tvTG) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.llCopy = llCopy;
        this.llMessenger = llMessenger;
        this.llTg = llTg;
        this.materialCardView2 = materialCardView2;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHintFour = tvHintFour;
        this.tvHintThree = tvHintThree;
        this.tvNum = tvNum;
        this.tvRefer = tvRefer;
        this.tvRefre = tvRefre;
        this.tvReward = tvReward;
        this.tvRewardTop = tvRewardTop;
        this.tvTG = tvTG;
    }

    /**
     * Satisfies ViewBinding. It is the only accessor for the root and returns the NestedScrollView
     * as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form that creates the tree without a parent and leaves it unattached. The caller
     * is then responsible for placing the returned root.
     */
    @NonNull
    @CheckResult
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and builds the binding. It throws
     * NullPointerException if any required view is absent. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    @CheckResult
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false is passed even when attaching is wanted. The parent still informs the root's
        // layout params, while inflate keeps returning the layout root rather than the parent,
        // which is what the lookups below need.
        View root = inflater.inflate(LayoutRes.fragment_invite, parent, false);
        // The view is added to the parent before validation. If a lookup later fails, the root
        // stays in the parent although no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress. Because a failed test leaves the nested chain without
        // assigning it again, the value that reaches the error message is exactly the first ID
        // whose lookup returned null.
        int id = ViewIds.imageView4;
        // A found view of the wrong class fails in this cast with ClassCastException. Only a null
        // result reaches the missing-view message.
        ImageView imageView4 = (ImageView) ViewFinder.findView(id, root);
        if (null != imageView4) {
            id = ViewIds.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(id, root);
            if (null != linearLayout4) {
                id = ViewIds.linearLayout5;
                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(id, root);
                if (null != linearLayout5) {
                    id = ViewIds.linearLayout6;
                    LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findView(id, root);
                    if (null != linearLayout6) {
                        id = ViewIds.llCopy;
                        LinearLayout llCopy = (LinearLayout) ViewFinder.findView(id, root);
                        if (null != llCopy) {
                            id = ViewIds.llMessenger;
                            LinearLayout llMessenger = (LinearLayout) ViewFinder.findView(id, root);
                            if (null != llMessenger) {
                                id = ViewIds.llTg;
                                LinearLayout llTg = (LinearLayout) ViewFinder.findView(id, root);
                                if (null != llTg) {
                                    id = ViewIds.materialCardView2;
                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findView(id, root);
                                    if (null != materialCardView2) {
                                        id = ViewIds.textView2;
                                        TextView textView2 = (TextView) ViewFinder.findView(id, root);
                                        if (null != textView2) {
                                            id = ViewIds.textView4;
                                            TextView textView4 = (TextView) ViewFinder.findView(id, root);
                                            if (null != textView4) {
                                                id = ViewIds.textView6;
                                                TextView textView6 = (TextView) ViewFinder.findView(id, root);
                                                if (null != textView6) {
                                                    id = ViewIds.textView7;
                                                    TextView textView7 = (TextView) ViewFinder.findView(id, root);
                                                    if (null != textView7) {
                                                        id = ViewIds.textView8;
                                                        TextView textView8 = (TextView) ViewFinder.findView(id, root);
                                                        if (null != textView8) {
                                                            id = ViewIds.textView9;
                                                            TextView textView9 = (TextView) ViewFinder.findView(id, root);
                                                            if (null != textView9) {
                                                                id = ViewIds.tvHint1;
                                                                TextView tvHint1 = (TextView) ViewFinder.findView(id, root);
                                                                if (null != tvHint1) {
                                                                    id = ViewIds.tvHint2;
                                                                    TextView tvHint2 = (TextView) ViewFinder.findView(id, root);
                                                                    if (null != tvHint2) {
                                                                        // tvHintFour is looked up before tvHintThree. The
                                                                        // order matters only for which ID is reported when
                                                                        // several are absent: with both missing, the message
                                                                        // names tvHintFour.
                                                                        id = ViewIds.tvHintFour;
                                                                        TextView tvHintFour = (TextView) ViewFinder.findView(id, root);
                                                                        if (null != tvHintFour) {
                                                                            id = ViewIds.tvHintThree;
                                                                            TextView tvHintThree = (TextView) ViewFinder.findView(id, root);
                                                                            if (null != tvHintThree) {
                                                                                id = ViewIds.tvNum;
                                                                                TextView tvNum = (TextView) ViewFinder.findView(id, root);
                                                                                if (null != tvNum) {
                                                                                    id = ViewIds.tvRefer;
                                                                                    TextView tvRefer = (TextView) ViewFinder.findView(id, root);
                                                                                    if (null != tvRefer) {
                                                                                        id = ViewIds.tvRefre;
                                                                                        TextView tvRefre = (TextView) ViewFinder.findView(id, root);
                                                                                        if (null != tvRefre) {
                                                                                            id = ViewIds.tvReward;
                                                                                            TextView tvReward = (TextView) ViewFinder.findView(id, root);
                                                                                            if (null != tvReward) {
                                                                                                id = ViewIds.tvRewardTop;
                                                                                                TextView tvRewardTop = (TextView) ViewFinder.findView(id, root);
                                                                                                if (null != tvRewardTop) {
                                                                                                    // Last lookup in the sequence. If every earlier view
                                                                                                    // exists but this one does not, id holds
                                                                                                    // ViewIds.tvTG and the message names it.
                                                                                                    id = ViewIds.tvTG;
                                                                                                    ImageView tvTG = (ImageView) ViewFinder.findView(id, root);
                                                                                                    if (null != tvTG) {
                                                                                                        // Reached only when all twenty-four lookups
                                                                                                        // succeeded. The root must be a NestedScrollView, or
                                                                                                        // this cast throws ClassCastException.
                                                                                                        return new FragmentInviteBinding((NestedScrollView) root, imageView4, linearLayout4, linearLayout5, linearLayout6, llCopy, llMessenger, llTg, materialCardView2, textView2, textView4, textView6, textView7, textView8, textView9, tvHint1, tvHint2, tvHintFour, tvHintThree, tvNum, tvRefer, tvRefre, tvReward, tvRewardTop, tvTG);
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
        // Builds the message from the resource's full name. An ID with no entry in the resources
        // would throw Resources.NotFoundException from this call before the intended exception.
        String missingId = root.getResources().getResourceName(id);
        // Signalling failure by exception keeps the @NonNull promise on inflate, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
