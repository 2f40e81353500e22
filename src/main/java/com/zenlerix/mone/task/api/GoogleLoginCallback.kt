/*
 * Drives Google sign-in in two stages that share one GoogleIdTokenCredential. Kind 0 receives the
 * CommonApi service and calls googleLogin with a body from CommonParams.buildRequestBody. It hands
 * that builder a new kind 1 instance with the same credential. Invoked with a HashMap, that
 * instance writes the credential's fields together with device and app values into it.
 */
package com.zenlerix.mone.task.api

import android.os.SystemClock
import app.res.TaskAppCompanion
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.TaskStateHolder
import device.DeviceInfo
import device.VpnChecker
import java.util.HashMap

/**
 * Kind 0 issues the Google login call; any other kind fills its request parameters.
 */
class GoogleLoginCallback(
    @JvmField val credential: GoogleIdTokenCredential,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? = when (kind) {
        0 -> (target as CommonApi).googleLogin(
            CommonParams.buildRequestBody(GoogleLoginCallback(credential, 1))
        )

        else -> {
            val params = target as HashMap<String, Any?>
            // String templates turn a null credential field into the text "null" rather than
            // leaving the entry out.
            params["touxiang"] = "${credential.profilePictureUri}"
            params["auth"] = "${credential.idToken}"
            params["nickname"] = "${credential.displayName}"
            params["username"] = "${credential.id}"
            params["email"] = "${credential.id}"
            params["type"] = "1"
            params["randomUUID"] = "1"
            params["google_id_token"] = "${credential.idToken}"
            params["gaid"] = TaskApp.getGAID()
            params["android_id"] = TaskApp.getAndroidID()
            params["is_vpn"] = VpnChecker.isVpnActive()
            params["is_developer"] = DeviceInfo.isDeveloperMode(TaskAppCompanion.getContext())
            params["system_first_install_time"] = DeviceInfo.getFirstInstallTime()
            // Wall-clock time minus the time since boot gives the boot moment in epoch
            // milliseconds. For example, a now of 1,000,000 ms and an elapsed 400,000 ms yield
            // 600,000.
            params["booting_time"] = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            params["proxy_code"] = TaskStateHolder.getInviteCode()
            Unit
        }
    }
}
