/*
 * Builds every JSON POST body: a caller-supplied callback fills a fresh map with endpoint fields,
 * then app, install and device fields are added, and the map is serialised as application/json in
 * UTF-8.
 */
package com.zenlerix.mone.task.api

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.zenlerix.mone.task.TaskApp
import com.tencent.mmkv.MMKV
import device.DeviceInfo
import device.VpnChecker
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

object CommonParams {

    /**
     * 手动构建 RequestBody（主要用于 POST JSON）
     */
    fun buildRequestBody(callback: (Any) -> Any?): RequestBody {
        val map = HashMap<String, Any>()
        // The callback runs before the common keys are added, so a callback entry that shares a
        // name with a common key, such as channel, is overwritten.
        callback(map)
        map["channel"] = TaskApp.getChannel()
        map["version"] = TaskApp.getVersionName()
        map["versionCode"] = TaskApp.getVersionCode()

        TaskApp.getContext()
        // UUID 获取
        var uuid = MMKV.defaultMMKV().getString("RANDOMUUID", "").toString()
        // The UUID is created once and stored in MMKV, so later bodies reuse it until that storage
        // is cleared.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            MMKV.defaultMMKV().putString("RANDOMUUID", uuid)
        }
        map["randomUUID"] = uuid

        // 设备信息
        map["gaid"] = TaskApp.getGAID()
        // In debug builds both checks are skipped and reported as false.
        map["is_vpn"] = if (TaskApp.isDebug()) false else VpnChecker.isVpn()
        map["is_developer"] = if (TaskApp.isDebug()) false else DeviceInfo.isDeveloperMode(TaskApp.getContext())
        map["deviceId"] = TaskApp.getAndroidID()
        map["android"] = TaskApp.getAndroidID()
        map["app_total"] = DeviceInfo.getAppTotal(TaskApp.getContext())
        map["system_app_total"] = DeviceInfo.getSystemAppTotal(TaskApp.getContext())
        map["disk"] = DeviceInfo.getDisk()
        map["is_root"] = DeviceInfo.isRoot()
        map["boot_time"] = Build.TIME
        // Gives the wall-clock time at boot: with currentTimeMillis 1,000,000 and elapsedRealtime
        // 400,000 this is 600,000. booting_time below uses the same formula.
        map["last_boot_time"] = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        map["booting_time"] = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        map["system_first_install_time"] = DeviceInfo.getSystemFirstInstallTime()

        // 构建 JSON 对象
        val paramsJson = JSONObject()
        for ((key, value) in map) {
            try {
                // A value that JSONObject rejects, such as a non-finite double, is logged and left
                // out, and the rest of the body is still sent.
                paramsJson.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // 返回 JSON 格式的 RequestBody
        val mediaType = "application/json; charset=utf-8".toMediaType()
        return paramsJson.toString().toRequestBody(mediaType)
    }
}
