/*
 * One-argument callback that hands an offer result to FiveStarReviewViewModel, together with the
 * offer code captured when it was built. Kind 0 treats the value as OfferEntity details, and any
 * other kind treats it as an OfferStartEntity.
 */
package com.zenlerix.mone.task.act.fiveStar;

import kotlin.jvm.functions.Function1;
import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.bean.OfferStartEntity;
import kotlin.Unit;

public final class TaskOfferCallback implements Function1 {
    public final FiveStarReviewViewModel owner;
    /**
     * Passed along with every result, so the view model receives the code that this callback was
     * built for.
     */
    public final String offerCode;

    public TaskOfferCallback(FiveStarReviewViewModel fiveStarReviewViewModel, String code,int kind) {
        this.kind = kind;
        this.owner = fiveStarReviewViewModel;
        this.offerCode = code;
    }

    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        switch (kind){
            case 0:
                FiveStarReviewViewModel.onOfferDetailsLoaded(this.owner, this.offerCode, (OfferEntity) obj);
                break;
            default:
                FiveStarReviewViewModel.onOfferStarted(this.owner, this.offerCode, (OfferStartEntity) obj);
                break;
        }

        return Unit.INSTANCE;
    }
}
