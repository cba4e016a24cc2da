package app.security

import java.io.File

object HookChecker {
    /** Returns 1008 when the Xposed bridge is loaded into the process. */
    fun checkXposed(): Int = try {
        Class.forName("de.robv.android.xposed.XposedBridge")
        1008
    } catch (e: Throwable) {
        0
    }

    /** Returns 1013 when a Frida agent is mapped into the process. */
    fun checkFrida(): Int = try {
        if (File("/proc/self/maps").readText().contains("frida")) 1013 else 0
    } catch (e: Throwable) {
        0
    }
}
