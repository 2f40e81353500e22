/*
 * Exposes one eagerly created shared instance through INSTANCE.
 */
package com.zenlerix.mone.task.socket;

public final class SocketHolder {

    public final static SocketHolder INSTANCE = new SocketHolder();

}
