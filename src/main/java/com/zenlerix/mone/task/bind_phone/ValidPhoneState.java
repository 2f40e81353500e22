/*
 * The shared Valid state, set when the trimmed number passes the check.
 */
package com.zenlerix.mone.task.bind_phone;

public final class ValidPhoneState extends PhoneViewModel.PhoneState.Valid {
    public static final ValidPhoneState INSTANCE = new ValidPhoneState();
}
