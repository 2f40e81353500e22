package com.zenlerix.mone.task.bind_phone;

public final class EmptyPhoneState extends PhoneValidationState {
    public static final EmptyPhoneState INSTANCE = new EmptyPhoneState();
}
