// Stand-in for Play services' OnFailureListener (service SDK).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
