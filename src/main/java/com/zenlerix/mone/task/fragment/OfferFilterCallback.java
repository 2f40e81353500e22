/*
 * Adapts a Kotlin one-argument callback for filter pickers in the offer list header: the chosen
 * FilterItem goes to the fragment as a type choice for kind 0 or a tag choice for any other kind,
 * together with the header binding captured at construction.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.bean.FilterItem;
import com.zenlerix.mone.task.databinding.ItemOfferListHeaderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OfferFilterCallback implements Function1<Object, Object> {
    // 0: type picked, otherwise: tag picked
    public final int kind;
    public final OfferFragment owner;
    /**
     * Passed unchanged to each handler call.
     */
    public final ItemOfferListHeaderBinding binding;

    public OfferFilterCallback(OfferFragment owner, ItemOfferListHeaderBinding binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    FilterItem it = (FilterItem) value;
                    this.owner.onTypePicked(this.binding, it);
                    break;
                }
            default:
                {
                    FilterItem it = (FilterItem) value;
                    owner.onTagPicked(binding, it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
