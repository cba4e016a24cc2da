/*
 * Runs a fixed series of device-environment checks, each returning an Int in which a positive
 * value marks a detected risk. check runs them one after another on a background thread, forwards
 * only the positive results and reports an overall pass at the end. checkAll runs a similar list
 * synchronously on the caller's thread and encodes the positive results as one string.
 */
package com.quatatec.security

import android.content.Context
import codec.u4e281_2
import security.Accessibility
import app.security.CertificateChecker
import app.security.PropertyChecker
import app.security.DebuggerDetector
import app.security.HookChecker
import app.security.LocationSpoofDetector
import app.security.NetworkInterfaceChecker
import app.security.PackageChecker
import app.security.RootDetector
import security.checkEnvironment
import security.checkSimState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SecuritySdk {
    /**
     * A single thread means successive check calls queue behind each other and never run
     * concurrently.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    private fun checkInternal(
        context: Context,
        notify: (risk: Int) -> Unit,
    ) {
        // The checks run in this order, and each result is delivered before the next check starts.
        notify(checkEnvironment(context))
        notify(LocationSpoofDetector.detectMockLocation(context))
        notify(Accessibility.getInstance().checkAccessibility(context))
        notify(Accessibility.getInstance().checkOverlay(context))
        notify(checkSimState(context))
        notify(NetworkInterfaceChecker.checkVirtualInterfaces())
        notify(PropertyChecker.checkProperty())
        notify(HookChecker.checkXposed())
        notify(HookChecker.checkFrida())
        notify(RootDetector.getInstance().detectRoot(context))
        notify(CertificateChecker.checkCertificates())
        notify(DebuggerDetector.isDebuggable(context))
        notify(PackageChecker.checkRequiredApp(context))
    }

    fun check(
        context: Context,
        notify: (risk: Int) -> Unit,
        finished: (pass: Boolean) -> Unit
    ){
        executorService.execute {
            try {
                var pass = true
                // This lambda, notify and finished all run on the executor thread, so callers that
                // touch views must switch threads themselves.
                checkInternal(context) {
                    // Zero and negative results count as passing and are not forwarded.
                    if(it > 0){
                        pass = false
                        notify(it)
                    }
                }
                // If any check throws, finished is never called; the error is only printed.
                finished(pass)
            } catch (tr: Throwable) {
                tr.printStackTrace()
            }
        }
    }

    private fun covertListToString(list: List<Int>) : String {
        // Example: the results 1003, 0 and 1012 become 3 and 12, joined with the separator from
        // u4e281_2.丨1; a positive result below 1000, such as 5, becomes -995.
        return list.filter { it > 0 }.map { it - 1000 }.joinToString(u4e281_2.丨1(byteArrayOf(), byteArrayOf())) { it.toString() }
    }

    // Joins every positive check result, each reduced by 1000, into one string; returns "" on failure
    fun checkAll(
        context: Context,
    ): String {
        try {
            // Unlike checkInternal, this list has no certificate or debugger check and runs the
            // Frida check last. The literal 0 is dropped by the positive filter.
            return covertListToString(listOf(
                checkEnvironment(context),
                LocationSpoofDetector.detectMockLocation(context),
                Accessibility.getInstance().checkAccessibility(context),
                Accessibility.getInstance().checkOverlay(context),
                checkSimState(context),
                NetworkInterfaceChecker.checkVirtualInterfaces(),
                PropertyChecker.checkProperty(),
                HookChecker.checkXposed(),
                RootDetector.getInstance().detectRoot(context),
                0,
                PackageChecker.checkRequiredApp(context),
                HookChecker.checkFrida(),
            ))
        } catch (tr: Throwable) {
            tr.printStackTrace()
        }

        return ""
    }

}
