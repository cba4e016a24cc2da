package app.security

import java.net.NetworkInterface

object NetworkInterfaceChecker {
    /** Returns 1006 when a VPN-style interface (tun, ppp) is up. */
    fun checkVirtualInterfaces(): Int = try {
        val up = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().filter { it.isUp }
        if (up.any { it.name.startsWith("tun") || it.name.startsWith("ppp") }) 1006 else 0
    } catch (e: Throwable) {
        0
    }
}
