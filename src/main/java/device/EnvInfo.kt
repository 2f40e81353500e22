package device

import android.os.Build
import android.os.Debug

/** The runtime environment in one line for the heartbeat key: emulator traits, a debugger, hooking frameworks. */
object EnvInfo {

    @JvmStatic
    fun describe(): String = "emulator:${isEmulator()}|debugger:${Debug.isDebuggerConnected()}|xposed:${hasXposed()}"

    private fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        val hardware = Build.HARDWARE ?: ""
        val model = Build.MODEL ?: ""
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
            hardware.contains("goldfish") || hardware.contains("ranchu") ||
            model.contains("Emulator") || model.contains("Android SDK built for") ||
            DeviceInfo.getSystemProperty("ro.kernel.qemu") == "1"
    }

    private fun hasXposed(): Boolean = try {
        Class.forName("de.robv.android.xposed.XposedBridge")
        true
    } catch (e: Throwable) {
        false
    }
}
