/*
 * When Adjust returns the attribution, it sends one report string that combines the Play referrer
 * with the attribution's toString. It then sets MAKE_INSTALL_REFERRER in the default MMKV store
 * right after commonReport returns, without checking any result of that call.
 */
package com.zenlerix.mone.task.act

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionReadListener
import com.zenlerix.mone.task.api.ApiClient
import com.tencent.mmkv.MMKV

class ReferrerAttributionListener (private val referrer: String) : OnAttributionReadListener {
    override fun onAttributionRead(attribution: AdjustAttribution) {
        val adjustAttribution = attribution.toString()
        val values = "google_refer = $referrer,adjust_refer = $adjustAttribution"
        ApiClient.commonReport(values)
        MMKV.defaultMMKV().putBoolean("MAKE_INSTALL_REFERRER", true)
    }
}
