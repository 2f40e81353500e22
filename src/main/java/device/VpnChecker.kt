package device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zenlerix.mone.task.TaskApp
import java.net.NetworkInterface

/** VPN and proxy detection for the request parameters and BaseActivity's log. */
object VpnChecker {

    /** Whether a tunnel interface (tun/ppp/pptp/ipsec) is up. */
    @JvmStatic
    fun isVpn(): Boolean = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { nif ->
            nif.isUp && nif.interfaceAddresses.isNotEmpty() &&
                listOf("tun", "ppp", "pptp", "ipsec").any { nif.name.startsWith(it) }
        }
    } catch (e: Exception) {
        false
    }

    /** Whether the active network is a VPN, as ConnectivityManager reports it; falls back to [isVpn] without a context. */
    @JvmStatic
    fun isVpnActive(): Boolean {
        val context: Context = TaskApp.instance ?: return isVpn()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return isVpn()
        return try {
            cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } catch (e: SecurityException) {
            isVpn()
        }
    }

    /** A VPN, or an HTTP proxy set for the process/system. */
    @JvmStatic
    fun isUsingVpnOrProxy(): Boolean {
        if (isVpnActive()) return true
        val host = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
        return !host.isNullOrEmpty() && port != -1
    }
}
