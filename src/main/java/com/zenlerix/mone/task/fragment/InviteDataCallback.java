/*
 * Adapts a Kotlin one-argument callback to MyOfferFragment: kind 0 renders the value as an offer
 * list, and any other kind shows it as invite data.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.bean.InviteData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InviteDataCallback implements Function1<Object, Object> {
    // 0: offer list, otherwise: invite info
    public final int kind;
    public final MyOfferFragment owner;

    public InviteDataCallback(MyOfferFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    List it = (List) value;
                    this.owner.renderOfferList(it);
                    break;
                }
            default:
                {
                    // The value must be InviteData or null; any other type fails the cast before
                    // the fragment is called.
                    InviteData it = (InviteData) value;
                    owner.showInviteInfo(it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
