/*
 * Builds device descriptors for analytics (model, ROM version, manufacturer and one combined
 * summary) from `Build` fields and system properties read through `RomUtils`. Lookup keys,
 * separators and comparison values all come from `CipherFacade.combine`. Each public getter except
 * `getModelDescription` and `isSpecialRom` stores its result in a private field and returns it on
 * later calls. The vendor branches test `RomUtils.isPrimaryVendorRom()` before
 * `isSecondaryVendorRom()`, so the primary branch wins when both are true. The caches are plain
 * vars with no synchronization.
 */
package app.analytics

import android.os.Build
import codec.CipherFacade

object DeviceInfo {
    /**
     * Caches are checked with `isNotBlank`, so a blank result is stored but not treated as cached,
     * and the lookup runs again on the next call.
     */
    private var cachedManufacturer: String = ""
    private var cachedRomVersion: String = ""
    private var cachedModel: String = ""
    private var cachedDeviceInfo: String = ""

    
    fun getModel(): String {
        if (cachedModel.isNotBlank()) return cachedModel
        // Only the two vendor ROM kinds read a system property; any other device uses
        // `Build.MODEL`.
        val model = when {
            RomUtils.isPrimaryVendorRom() -> {
                RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            }
            RomUtils.isSecondaryVendorRom() -> {
                RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                Build.MODEL
            }
        }
        cachedModel = model
        return model
    }

    // Calls a static no-argument method looked up by reflection.
    private fun readStaticString(): String {
        // Any `Throwable`, such as a missing class or method or a non-String result, is printed
        // and turns into an empty result. `invoke(clz)` works because the receiver is ignored for
        // static methods.
        return try {
            val clz = Class.forName(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            val method = clz.getMethod(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            val result = method.invoke(clz)
            return result as String
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    
    fun getDeviceInfo(): String {
        if (cachedDeviceInfo.isNotBlank()) return cachedDeviceInfo

        // The pieces go in this order: "[", brand, SDK level, `Build.MODEL`, `getModel()`,
        // `getRomVersion()`, `getManufacturer()`, "]", with a `combine` separator between each.
        // Calling the three getters also fills their own caches.
        cachedDeviceInfo = "[" + Build.BRAND +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + Build.VERSION.SDK_INT +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + Build.MODEL +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + getModel() +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + getRomVersion() +
                CipherFacade.combine(byteArrayOf(), byteArrayOf()) + getManufacturer() +
                "]"

        return cachedDeviceInfo
    }

    fun isSpecialRom(): Boolean {
        // The comparison ignores case and is not cached, so every call repeats the reflection
        // lookup.
        return readStaticString().equals(CipherFacade.combine(byteArrayOf(), byteArrayOf()), ignoreCase = true)
    }

    
    fun getRomVersion(): String {
        if (cachedRomVersion.isNotBlank()) return cachedRomVersion
        val version = when {
            RomUtils.isPrimaryVendorRom() -> {
                // A special ROM gets a `combine` prefix added to the build property value.
                if (isSpecialRom()) {
                    val buildVersion = RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
                    CipherFacade.combine(byteArrayOf(), byteArrayOf()) + buildVersion
                } else {
                    val emuiVersion = RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
                    // If the first property is blank, a second property is returned as-is, without
                    // a prefix.
                    if (emuiVersion.isNotBlank()) { CipherFacade.combine(byteArrayOf(), byteArrayOf()) + emuiVersion } else { RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf())) }
                }
            }
            RomUtils.isSecondaryVendorRom() -> {
                RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
            }
            else -> {
                ""
            }
        }
        cachedRomVersion = version
        return version
    }

    
    fun getModelDescription(): String {
        // Not cached, though `getModel()` reuses its own cached value.
        return Build.MODEL + CipherFacade.combine(byteArrayOf(), byteArrayOf()) + getModel()
    }

    
    fun getManufacturer(): String {
        if (cachedManufacturer.isNotBlank()) return cachedManufacturer
        var manufacturer: String = RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        // The default property value is replaced only on the primary vendor ROM, and only when
        // another property matches a `combine` value, ignoring case.
        if (RomUtils.isPrimaryVendorRom() && RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf())).equals(CipherFacade.combine(byteArrayOf(), byteArrayOf()), true)) {
            manufacturer = RomUtils.getSystemProperty(CipherFacade.combine(byteArrayOf(), byteArrayOf()))
        }
        cachedManufacturer = manufacturer
        return manufacturer
    }

}
