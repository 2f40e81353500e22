package device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import com.zenlerix.mone.task.TaskApp
import java.io.File
import java.util.TimeZone

/** Device facts sent with requests (CommonParams, Google login) and in the heartbeat key, read from the system. */
object DeviceInfo {

    /** A system property (`ro.product.brand` …) through android.os.SystemProperties; "" when unreadable. */
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        clazz.getMethod("get", String::class.java).invoke(null, key) as String? ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Whether "Developer options" is switched on. */
    @JvmStatic
    fun isDeveloperMode(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    /** Number of installed packages. */
    @JvmStatic
    fun getAppTotal(context: Context): Int = installedApps(context).size

    /** Number of installed packages that are part of the system image. */
    @JvmStatic
    fun getSystemAppTotal(context: Context): Int =
        installedApps(context).count { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }

    private fun installedApps(context: Context): List<ApplicationInfo> = try {
        context.packageManager.getInstalledApplications(0)
    } catch (e: Exception) {
        emptyList()
    }

    /** Size of the data partition in bytes. */
    @JvmStatic
    fun getDisk(): Long = try {
        StatFs(Environment.getDataDirectory().path).totalBytes
    } catch (e: Exception) {
        0L
    }

    /** Signs of a rooted device: a test-keys build or an `su` binary on the usual paths. */
    @JvmStatic
    fun isRoot(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        val paths = arrayOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
        )
        return paths.any { File(it).exists() }
    }

    /** When the system package was first installed, i.e. when this system image was set up (ms; 0 if unknown). */
    @JvmStatic
    fun getSystemFirstInstallTime(): Long {
        val context: Context = TaskApp.instance ?: return 0L
        return try {
            context.packageManager.getPackageInfo("android", 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }

    /** Same as [getSystemFirstInstallTime], under the name the login request uses. */
    @JvmStatic
    fun getFirstInstallTime(): Long = getSystemFirstInstallTime()

    /** Active network as "transport|validated", e.g. "wifi|true"; "none" when offline. */
    @JvmStatic
    fun getNetworkInfo(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return "none"
        val caps = try {
            cm.getNetworkCapabilities(cm.activeNetwork)
        } catch (e: SecurityException) {
            null
        } ?: return "none"
        val transport = when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
        return transport + "|" + caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** SIM as "state|operator|country", e.g. "5|310260|us"; state 1 means no SIM. */
    @JvmStatic
    fun getSimInfo(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return "0||"
        return "${tm.simState}|${tm.simOperator ?: ""}|${tm.simCountryIso ?: ""}"
    }

    /** Battery as "level%|status|temperature(0.1°C)" from the sticky battery broadcast. */
    @JvmStatic
    fun getBatteryInfo(context: Context): String {
        val intent: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return ""
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val percent = if (level >= 0 && scale > 0) level * 100 / scale else -1
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        return "$percent|$status|$temperature"
    }

    /** Time zone as "id|offset(min)", e.g. "Asia/Kolkata|330". */
    @JvmStatic
    fun getTimeZoneInfo(): String {
        val zone = TimeZone.getDefault()
        return zone.id + "|" + zone.getOffset(System.currentTimeMillis()) / 60000
    }
}
