/*
 * One click listener shared by several unrelated owners: mode picks both the type the untyped
 * target is cast to and the action that runs. Modes 0 to 2 dismiss an ImagePreviewDialog, forward
 * to PhotoAdapter.invokePhotoClick, or log an event and open a URL taken from the current user
 * info; modes 3 to 6 and the default act on other objects through their fields. A mode paired with
 * the wrong target type throws ClassCastException on click, not at construction.
 */
package com.zenlerix.mone.task.dialog;

import android.content.Context;
import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;
import com.zenlerix.mone.task.fragment.MyOfferFragment;
import com.zenlerix.mone.task.tools.EventTracker;

import com.zenlerix.mone.task.tools.OfferHelper;

public final class MultiActionClickListener implements View.OnClickListener {
    // selects which action runs and how the target is cast
    public final int mode;
    /**
     * Typed as Object so one class can hold any of the owners; the matching cast happens only
     * inside onClick.
     */
    public final Object target;

    public MultiActionClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                ((ImagePreviewDialog) this.target).dismiss();

                return;
            case 1:
                PhotoAdapter.invokePhotoClick((PhotoAdapter) this.target);

                return;
            case 2:
                {
                    androidx.fragment.app.Fragment fragment = (MyOfferFragment) this.target;
                    EventTracker.trackEvent("refer_click_TG");

                    Context context = fragment.requireContext();
                    // Reads the holder's value at click time rather than at construction, and the
                    // null check below covers an unset value.
                    UserInfoBean userInfoBean = (UserInfoBean) TaskStateHolder.INSTANCE.getInfo().getValue();

                    // When no user info is present, openUrl receives null instead of a URL.
                    OfferHelper.openUrl(context, userInfoBean != null ? userInfoBean.getCash_group_url() : null);

                    return;
                }
            case 3:
                t1.p.a((t1.p) this.target);

                return;
            case 4:
                {
                    t1.p owner = ((t1.e_2) this.target).d;
                    m0.F_2 provider = owner.k0;
                    // The builder and the X call run only when k0 is non-null and its f(29) check
                    // passes; otherwise the click does nothing at all, not even the dismiss.
                    if (provider != null && ((C.q_2) provider).f(29)) {
                        G0.i_2 cameraConfig = ((v0.p) owner.k0).I();
                        m0.F_2 provider2 = owner.k0;
                        G0.h_2 builder = new G0.h_2(cameraConfig);
                        builder.a(1);
                        builder.e(1);

                        G0.i_2 cameraConfig2 = new G0.i_2(builder);
                        ((v0.p) provider2).X(cameraConfig2);

                        t1.k actionDelegate = owner.g;
                        String text = owner.getResources().getString(2131886279);
                        actionDelegate.b[1] = text;

                        owner.l.dismiss();
                    }

                    return;
                }
            case 5:
                {
                    t1.j holder = (t1.j) this.target;
                    t1.p owner = holder.e;
                    int adapterPosition = holder.getBindingAdapterPosition();
                    View popView = owner.A;
                    // Picks by the holder's current adapter position: 0 passes h to e, 1 passes j,
                    // and any other position, including RecyclerView.NO_POSITION (-1), dismisses l
                    // instead.
                    if (adapterPosition == 0) {
                        t1.h_2 second = owner.h;

                        owner.e(second, popView);
                    } else if (adapterPosition == 1) {
                        t1.e_2 third = owner.j;

                        owner.e(third, popView);
                    } else {
                        owner.l.dismiss();
                    }

                    return;
                }
            case 6:
                {
                    t1.p owner = ((t1.e_2) this.target).d;
                    m0.F_2 provider3 = owner.k0;
                    // Same guard as mode 4, but with different builder settings and without
                    // writing into the b array on g.
                    if (provider3 != null && ((C.q_2) provider3).f(29)) {
                        G0.i_2 cameraConfig3 = ((v0.p) owner.k0).I();
                        m0.F_2 provider4 = owner.k0;
                        G0.h_2 builder = new G0.h_2(cameraConfig3);
                        builder.a(3);
                        builder.p = -3;

                        G0.i_2 cameraConfig4 = new G0.i_2(builder);
                        ((v0.p) provider4).X(cameraConfig4);
                        owner.l.dismiss();
                    }

                    return;
                }
            default:
                {
                    t1.u_2 animated = (t1.u_2) this.target;
                    // g runs before either start call, and a click from a view with neither id
                    // still runs g and then starts nothing.
                    animated.g();
                    if (view.getId() == 2131362121) {
                        animated.q.start();
                    } else if (view.getId() == 2131362120) {
                        animated.r.start();
                    }
                    return;
                }
        }
    }
}
