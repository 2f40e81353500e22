/*
 * Binds the act_login layout to typed fields. inflate loads the layout, optionally adds its root
 * to the given parent, then resolves six child views by id in a fixed order and passes them with
 * the root to the constructor. The first lookup that returns null ends the search with a
 * NullPointerException that carries that view's resource name.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final LinearLayout googleLogin;

    @NonNull
    public final LinearLayout guestLogin;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView tvContinuing;

    @NonNull
    public final TextView tvINfo;

    /**
     * Stores the root and the six views without checks; inflate is the path that passes only views
     * it has found.
     */
    public ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInviteCode,
            @NonNull LinearLayout googleLogin, @NonNull LinearLayout guestLogin,
            @NonNull ImageView imageView5, @NonNull TextView tvContinuing,
            @NonNull TextView tvINfo) {
        this.rootView = rootView;
        this.etInviteCode = etInviteCode;
        this.googleLogin = googleLogin;
        this.guestLogin = guestLogin;
        this.imageView5 = imageView5;
        this.tvContinuing = tvContinuing;
        this.tvINfo = tvINfo;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root itself. When attachToParent
        // is true, the parent must be non-null, since the root is then added with parent.addView.
        View rootView = inflater.inflate(LayoutRes.act_login, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Look up every required child view; stop at the first one that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id on the view that was not
            // found.
            id = ViewIds.etInviteCode;
            // The cast to EditText happens before the null check, so a view of another type under
            // this id throws ClassCastException instead of the missing-view error.
            EditText etInviteCode = (EditText) ViewFinder.findChildViewById(id,rootView);
            if (etInviteCode == null) {
                break missingId;
            }

            id = ViewIds.googleLogin;
            LinearLayout googleLogin = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (googleLogin == null) {
                break missingId;
            }

            id = ViewIds.guestLogin;
            LinearLayout guestLogin = (LinearLayout) ViewFinder.findChildViewById(id,rootView);
            if (guestLogin == null) {
                break missingId;
            }

            id = ViewIds.imageView5;
            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(id,rootView);
            if (imageView5 == null) {
                break missingId;
            }

            id = ViewIds.tvContinuing;
            TextView tvContinuing = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvContinuing == null) {
                break missingId;
            }

            // Example: if only tvINfo is absent, the five earlier lookups succeed, id becomes
            // ViewIds.tvINfo, the break runs, and the message names that resource.
            id = ViewIds.tvINfo;
            TextView tvINfo = (TextView) ViewFinder.findChildViewById(id,rootView);
            if (tvINfo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; getRoot and
            // getRootLayout both return this root.
            return new ActLoginBinding((ConstraintLayout) rootView, etInviteCode, googleLogin,
                    guestLogin, imageView5, tvContinuing, tvINfo);
        }
        // Only a break reaches here. If attachToParent was true, the root was already added to the
        // parent before the exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
