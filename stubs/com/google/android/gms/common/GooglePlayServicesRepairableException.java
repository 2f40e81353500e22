// Stand-in for Play services' GooglePlayServicesRepairableException (service SDK): only caught here; nothing can repair Play services on this host.
package com.google.android.gms.common;

public final class GooglePlayServicesRepairableException extends Exception {

    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
