/*
 * Once the Play install referrer connection is set up with OK, it reads the referrer string and
 * logs it. It then asks Adjust for attribution, and ReferrerAttributionListener reports both
 * values when they are ready. FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, any other code and a
 * disconnect are all ignored.
 */
package com.zenlerix.mone.task.act

import android.os.RemoteException
import android.util.Log
import com.adjust.sdk.Adjust
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class InstallReferrerListener (private val referrerClient: InstallReferrerClient, private val activity: MainActivity) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                val response: ReferrerDetails = try {
                    referrerClient.installReferrer
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    return
                }
                val referrerUrl = response.installReferrer
                Log.e("xxxxx-referrerUrl", referrerUrl)
                // The attribution arrives asynchronously, so referrerUrl is captured in the
                // listener, and endConnection runs without waiting for it.
                Adjust.getAttribution(ReferrerAttributionListener(referrerUrl))

                referrerClient.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
            }
        }
    }
    override fun onInstallReferrerServiceDisconnected() {
    }
}
