package com.zenlerix.mone.task.tools

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** Outcome of [CashoutViewModel.googleLogin]: the Google ID token credential, or why there is none. */
interface BalanceCallback {
    fun onError(error: String)

    fun onSuccess(credential: GoogleIdTokenCredential)
}
