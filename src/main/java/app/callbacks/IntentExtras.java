package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.gb;

import navigation.DefaultBackCallback;

import overlay.OverlayBackCallback;

public abstract class IntentExtras {
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getTelemetryInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", gb.class);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OverlayBackCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, DefaultBackCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlagsAll() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlagsNone() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlagsMax() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static Object getCreateCredentialResponse(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getGetCredentialResponse(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getBeginGetCredentialResponse(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getCreateCredentialException(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object getGetCredentialException(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object getBeginGetCredentialRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getCreateCredentialRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", clazz);
    }

    public static Object getGetCredentialRequest(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", clazz);
    }
}
