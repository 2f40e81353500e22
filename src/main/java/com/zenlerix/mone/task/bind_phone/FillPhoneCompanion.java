package com.zenlerix.mone.task.bind_phone;

public final class FillPhoneCompanion {
}
