// Stand-in for Play services' OnSuccessListener (service SDK).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
