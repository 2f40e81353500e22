/*
 * The shared None state; the view model's validation flow starts with it.
 */
package com.zenlerix.mone.task.bind_phone;

public final class EmptyPhoneState extends PhoneViewModel.PhoneState.None {
    public static final EmptyPhoneState INSTANCE = new EmptyPhoneState();
}
