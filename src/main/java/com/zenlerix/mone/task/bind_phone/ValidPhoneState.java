package com.zenlerix.mone.task.bind_phone;

public final class ValidPhoneState extends PhoneValidationState {
    public static final ValidPhoneState INSTANCE = new ValidPhoneState();
}
