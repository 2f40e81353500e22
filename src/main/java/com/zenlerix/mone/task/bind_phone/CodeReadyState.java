/*
 * The only concrete Ready code state, shared through INSTANCE.
 */
package com.zenlerix.mone.task.bind_phone;

public final class CodeReadyState extends CodeUiState.Ready {
    public static final CodeReadyState INSTANCE = new CodeReadyState();
}
