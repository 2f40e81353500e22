/*
 * Adapts a Kotlin one-argument callback to one of two owners, carrying a flag and page number
 * captured at construction. Kind 0 passes a loaded offer page to MyOfferViewModel; any other kind
 * passes a response to InviteEarnAct's static reward-list handler.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.invite.InviteEarnAct;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InviteCallback implements Function1<Object, Object> {
    // 0: owner is a MyOfferViewModel, otherwise an InviteEarnAct
    public final int kind;
    /**
     * Held as Object and cast per kind, so pairing the wrong owner with a kind throws
     * ClassCastException when the callback is invoked.
     */
    public final Object owner;
    public final boolean flag;
    public final int page;

    public InviteCallback(Object owner, boolean flag, int page, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.page = page;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    MyOfferViewModel owner = (MyOfferViewModel) this.owner;
                    int page = this.page;
                    List it = (List) value;
                    owner.onOfferPageLoaded(flag, page, it);
                    break;
                }
            default:
                {
                    InviteEarnAct owner = (InviteEarnAct) this.owner;
                    int page = this.page;
                    BaseResponse it = (BaseResponse) value;
                    InviteEarnAct.onRewardListResponse(owner, flag, page, it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
