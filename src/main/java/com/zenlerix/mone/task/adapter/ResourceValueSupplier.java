/*
 * A lazily invoked Function0 that reads its value from the OfferListAdapter's context each time
 * invoke() runs. The result type depends on id, so the caller must cast it to match.
 */
package com.zenlerix.mone.task.adapter;

import kotlin.jvm.functions.Function0;
import app.res.ColorRes;
import res.DialogHide;

// Supplies a dimension or color from the adapter's context, chosen by id.
public final class ResourceValueSupplier implements Function0<Object> {
    public final int id;
    public final OfferListAdapter adapter;

    public ResourceValueSupplier(OfferListAdapter offerListAdapter, int id) {
        this.id = id;
        this.adapter = offerListAdapter;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        // Id 0 returns a Float (DialogHide.dp_3 in pixels via getDimension). Id 1 returns an
        // Integer for ColorRes.transparent. Any other id, such as 2, returns an Integer for
        // ColorRes.status_color2.
        if (i != 0) {
            if (i == 1) {
                return Integer.valueOf(this.adapter.getContext().getColor(ColorRes.transparent));
            }
            return Integer.valueOf(this.adapter.getContext().getColor(ColorRes.status_color2));
        }
        return Float.valueOf(this.adapter.getContext().getResources().getDimension(DialogHide.dp_3));
    }
}
