package com.zenlerix.mone.task.tools

import android.app.Activity
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.zenlerix.mone.task.R

/**
 * Google sign-in for the login screen through Credential Manager: asks for a Google ID token for the
 * app's server client id (string `default_web_client_id`) among all the device's Google accounts.
 */
class CashoutViewModel(private val activity: Activity) {

    fun googleLogin(callback: BalanceCallback) {
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(activity.getString(R.string.default_web_client_id))
            .setAutoSelectEnabled(false)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(option)
            .build()
        CredentialManager.create(activity).getCredentialAsync(
            activity,
            request,
            CancellationSignal(),
            ContextCompat.getMainExecutor(activity),
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                override fun onResult(result: GetCredentialResponse) {
                    deliver(result, callback)
                }

                override fun onError(e: GetCredentialException) {
                    callback.onError(e.errorMessage?.toString() ?: e.type)
                }
            }
        )
    }

    private fun deliver(result: GetCredentialResponse, callback: BalanceCallback) {
        val credential = result.credential
        if (credential !is CustomCredential || credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            callback.onError("Unexpected credential type: ${credential.type}")
            return
        }
        try {
            callback.onSuccess(GoogleIdTokenCredential.createFrom(credential.data))
        } catch (e: GoogleIdTokenParsingException) {
            callback.onError(e.message ?: "Invalid Google ID token")
        }
    }
}
