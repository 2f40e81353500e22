/*
 * Interface with no methods, so implementing it needs no code.
 */
package com.zenlerix.mone.task.dialog;

public interface InviteCodeCallback {
}
