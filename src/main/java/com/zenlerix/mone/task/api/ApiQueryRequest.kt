/*
 * Builds request parameters and issues parameterless query calls, choosing the behaviour from the
 * apiType fixed at construction. In a call branch the argument is a CommonApi. The branch returns
 * one API method's result, whose body comes from CommonParams.buildRequestBody given another
 * request object with a parameter-filling type. In a fill branch the argument is a mutable
 * HashMap; the branch writes keys into it and returns Unit. Each call branch must therefore name
 * the fill type that matches its endpoint; for example type 2 pairs with type 18, which sets
 * topic_key. Any apiType not listed from 0 to 28, including negatives, falls into the else branch.
 */
package com.zenlerix.mone.task.api

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.TaskStateHolder
import device.DeviceInfo
import device.EnvInfo
import device.KeyEncoder
import app.res.Resources2

/**
 * 无参查询类请求：按 apiType 调用对应的 [CommonApi] 接口，或填充（可能为空的）请求参数 Map。
 */
class ApiQueryRequest(
    val apiType: Int
) : (Any?) -> Any? {
    /**
     * The argument must be a CommonApi or a HashMap, as the chosen branch expects; any other value
     * throws ClassCastException. Call branches return the API result, and all other branches end
     * with Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (apiType) {
            0 -> {
                (p1 as HashMap<String, Any?>).let {
                    // Paging is fixed at page 1 with up to 100 items, so a list longer than 100
                    // entries is cut off after one request.
                    it["page"] = 1
                    it["limit"] = 100
                }
            }

            1 -> {
                (p1 as HashMap<String, Any?>).let {
                    it["language"] = "en"
                    it["proxy_code"] = TaskStateHolder.getInviteCode()
                }
            }

            // Types 2 and 26 both call getHelpListData. Type 2 takes its parameters from
            // ApiQueryRequest(18), which sets topic_key, while type 26 takes them from
            // CommonApiRouter(18).
            2 -> {
                (p1 as CommonApi).let { return it.getHelpListData(CommonParams.buildRequestBody(ApiQueryRequest(18))) }
            }

            // Cast-only branches add no keys of their own. The cast still fails at once if a
            // non-map is passed.
            3 -> p1 as HashMap<String, Any?>

            4 -> {
                (p1 as CommonApi).let { return it.getInviteBroadcast(CommonParams.buildRequestBody(ApiQueryRequest(17))) }
            }

            5 -> {
                (p1 as CommonApi).let { return it.feedBackTagInfo(CommonParams.buildRequestBody(ApiQueryRequest(15))) }
            }

            6 -> {
                (p1 as HashMap<String, Any?>)["apk_flag"] = TaskApp.getAppFlag()
            }

            7 -> {
                (p1 as CommonApi).let { return it.getInviteInfo(CommonParams.buildRequestBody(ApiQueryRequest(14))) }
            }

            8 -> p1 as HashMap<String, Any?>

            9 -> p1 as HashMap<String, Any?>

            10 -> p1 as HashMap<String, Any?>

            11 -> p1 as HashMap<String, Any?>

            // Each device field is written as the Build value and its system property joined by
            // "|", and fields are separated by "&". For example, the first field reads
            // Build.BRAND, "|", then the ro.product.brand property. Every value after the six
            // pairs is a single item between "&" separators.
            12 -> {
                val map = p1 as HashMap<String, Any?>
                // 设备信息以 & 拼接后编码为 key
                val builder = StringBuilder()
                builder.append(Build.BRAND)
                builder.append("|")
                builder.append(DeviceInfo.getSystemProperty("ro.product.brand"))
                builder.append("&")
                builder.append(Build.DEVICE)
                builder.append("|")
                builder.append(DeviceInfo.getSystemProperty("ro.product.device"))
                builder.append("&")
                builder.append(Build.PRODUCT)
                builder.append("|")
                builder.append(DeviceInfo.getSystemProperty("ro.product.name"))
                builder.append("&")
                builder.append(Build.VERSION.SDK_INT)
                builder.append("|")
                builder.append(DeviceInfo.getSystemProperty("ro.build.version.sdk"))
                builder.append("&")
                builder.append(Build.MODEL)
                builder.append("|")
                builder.append(DeviceInfo.getSystemProperty("ro.product.model"))
                builder.append("&")
                builder.append(Build.TYPE)
                builder.append("|")
                builder.append(DeviceInfo.getSystemProperty("ro.build.type"))
                builder.append("&")
                builder.append(Resources2.getContext().resources.configuration.mcc)
                builder.append("&")
                builder.append(Resources2.getContext().resources.configuration.mnc)
                builder.append("&")
                // StringBuilder appends a null android_id as the text "null", so the field count
                // stays the same.
                builder.append(Settings.Secure.getString(Resources2.getContext().contentResolver, "android_id"))
                builder.append("&")
                var isCharging = false
                // If the package lookup throws NameNotFoundException, the version falls back to an
                // empty string, so the separators still line up.
                val versionName: String? = try {
                    Resources2.getContext().packageManager.getPackageInfo(Resources2.getContext().packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                builder.append(versionName)
                builder.append("&")
                builder.append(EnvInfo.describe())
                builder.append("&")
                builder.append(DeviceInfo.getNetworkInfo(Resources2.getContext()))
                builder.append("&")
                builder.append(DeviceInfo.getSimInfo(Resources2.getContext()))
                builder.append("&")
                // Calling registerReceiver with a null receiver returns the last sticky
                // BATTERY_CHANGED intent without registering anything. The !! throws if there is
                // none. A plugged value of 0 means on battery; any other value counts as charging,
                // including the -1 default when the extra is missing.
                if (Resources2.getContext().registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))!!
                        .getIntExtra("plugged", -1) != 0) {
                    isCharging = true
                }
                Log.e("xxx", "isCharging = $isCharging")
                builder.append(isCharging)
                builder.append("&")
                builder.append(DeviceInfo.getBatteryInfo(Resources2.getContext()))
                builder.append("&")
                builder.append(DeviceInfo.getTimeZoneInfo())
                Log.e("xxxHeart1", builder.toString())
                // The encoded input is framed with a leading "&" and the suffix "&heart&ez-money"
                // around the built string, and the result is stored under "key".
                map["key"] = KeyEncoder.encode("&" + builder.toString() + "&heart&ez-money")
            }

            13 -> p1 as HashMap<String, Any?>

            14 -> p1 as HashMap<String, Any?>

            15 -> {
                (p1 as HashMap<String, Any?>)["type"] = "0"
            }

            16 -> {
                (p1 as CommonApi).let { return it.getUserGift(CommonParams.buildRequestBody(ApiQueryRequest(23))) }
            }

            17 -> p1 as HashMap<String, Any?>

            18 -> {
                (p1 as HashMap<String, Any?>)["topic_key"] = "OfferEarnInvitationHelp"
            }

            // Types 19, 21, 24, 26, 27, 28 and else take their bodies from CommonApiRouter or
            // ActionDispatcher instances rather than from this class.
            19 -> {
                (p1 as CommonApi).let { return it.getCashoutList(CommonParams.buildRequestBody(CommonApiRouter(14))) }
            }

            20 -> p1 as HashMap<String, Any?>

            21 -> {
                (p1 as CommonApi).let { return it.getWithdrawHistory(CommonParams.buildRequestBody(ActionDispatcher(20))) }
            }

            22 -> {
                (p1 as CommonApi).let { return it.getChannelIcon(CommonParams.buildRequestBody(ApiQueryRequest(25))) }
            }

            23 -> p1 as HashMap<String, Any?>

            24 -> {
                (p1 as CommonApi).let { return it.getNewInviteRules(CommonParams.buildRequestBody(ActionDispatcher(21))) }
            }

            25 -> p1 as HashMap<String, Any?>

            26 -> {
                (p1 as CommonApi).let { return it.getHelpListData(CommonParams.buildRequestBody(CommonApiRouter(18))) }
            }

            27 -> {
                (p1 as CommonApi).let { return it.getUserinfo(CommonParams.buildRequestBody(ActionDispatcher(22))) }
            }

            28 -> {
                (p1 as CommonApi).let { return it.getSpecialTaskList(CommonParams.buildRequestBody(ActionDispatcher(19))) }
            }

            else -> {
                (p1 as CommonApi).let { return it.getFeedbackHistory(CommonParams.buildRequestBody(CommonApiRouter(16))) }
            }
        }
        // Reached only by fill and cast-only branches, because every call branch returns earlier.
        return Unit
    }
}
