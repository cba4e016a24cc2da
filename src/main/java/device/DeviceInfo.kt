/*
 * Reports build and vendor facts about the device: version and brand from Build, brand checks that
 * compare the upper-cased brand with strings decoded by CipherFacade, and system property values.
 * Property values come from readProperty, which runs a shell command made of a decoded prefix plus
 * the property name and reads the first line of output. They can also come from
 * readPropertyReflective, which calls a decoded method through reflection. Every getter recomputes
 * its value on each access, and nothing is cached.
 */
package device

import android.os.Build
import android.text.TextUtils
import android.util.Log
import codec.CipherFacade
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

/**
 * 设备信息
 */
object DeviceInfo {

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * 返回用户可见的系统版本字符串.这里是 8.0 或 9.0 等.
     */
    val osRelease: String
        get() = Build.VERSION.RELEASE

    val brand: String
        get() = Build.BRAND

    /**
     * Upper-cases with a fixed locale so the result does not depend on the device's default locale
     * rules, such as the Turkish dotless i.
     */
    val upperBrand: String
        get() = brand.uppercase(Locale.CHINA)

    val isBrandVariantA: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val isBrandVariantB: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val isBrandVariantC: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val isBrandVariantD: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val isBrandVariantE: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val isBrandVariantF: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val isBrandVariantG: Boolean
        get() = upperBrand == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    /**
     * 品牌是否为两个给定品牌之一
     */
    val isBrandPairMatch: Boolean
        get() = brand.uppercase(Locale.CHINA) == CipherFacade.decode(byteArrayOf(), byteArrayOf()) ||
                brand.uppercase(Locale.CHINA) == CipherFacade.decode(byteArrayOf(), byteArrayOf())

    val propertyValueA: String?
        get() = readProperty(CipherFacade.decode(byteArrayOf(), byteArrayOf()))

    val propertyValueB: String?
        get() = readProperty(CipherFacade.decode(byteArrayOf(), byteArrayOf()))

    val manufacturerProperty: String?
        get() {
            val manufacturer = Build.MANUFACTURER
            // Reads the property only when the manufacturer matches a decoded name. Otherwise the
            // result is an empty string rather than null, which keeps "other manufacturer" apart
            // from a failed read.
            val result: String? = if (!TextUtils.isEmpty(manufacturer) && manufacturer == CipherFacade.decode(byteArrayOf(), byteArrayOf())) {
                readProperty(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
            } else {
                ""
            }
            return result
        }

    /**
     * 是否读到了属性值
     */
    val hasProperty: Boolean
        get() = !TextUtils.isEmpty(readProperty(CipherFacade.decode(byteArrayOf(), byteArrayOf())))

    /**
     * 属性值是否与给定值一致
     */
    val isPropertyValueMatch: Boolean
        get() = CipherFacade.decode(byteArrayOf(), byteArrayOf()) == readProperty(CipherFacade.decode(byteArrayOf(), byteArrayOf()))

    fun readProperty(property: String): String? {
        var propertyFile: BufferedReader? = null
        val result: String
        try {
            val process = Runtime.getRuntime().exec(CipherFacade.decode(byteArrayOf(), byteArrayOf()) + property)
            propertyFile = BufferedReader(InputStreamReader(process.inputStream), 1024)
            // readLine gives null when there is no output. Assigning that to the non-null result
            // throws, and the catch below turns this into a null return.
            result = propertyFile.readLine()
            propertyFile.close()
        } catch (t: Throwable) {
            // If logging itself throws, the reader is closed and the logging error propagates
            // instead of the method returning null.
            try {
                Log.e(CipherFacade.decode(byteArrayOf(), byteArrayOf()), CipherFacade.decode(byteArrayOf(), byteArrayOf()) + property, t)
            } catch (t2: Throwable) {
                if (propertyFile != null) {
                    try {
                        propertyFile.close()
                    } catch (t3: Throwable) {
                        Log.e(CipherFacade.decode(byteArrayOf(), byteArrayOf()), CipherFacade.decode(byteArrayOf(), byteArrayOf()), t3)
                    }

                }
                throw t2
            }

            if (propertyFile != null) {
                try {
                    propertyFile.close()
                } catch (t4: Throwable) {
                    Log.e(CipherFacade.decode(byteArrayOf(), byteArrayOf()), CipherFacade.decode(byteArrayOf(), byteArrayOf()), t4)
                }

            }
            return null
        }
        // On success the reader was already closed inside the try, so this close runs a second
        // time and only logs if it fails.
        try {
            propertyFile?.close()
        } catch (t: Throwable) {
            Log.e(CipherFacade.decode(byteArrayOf(), byteArrayOf()), CipherFacade.decode(byteArrayOf(), byteArrayOf()), t)
        }
        return result
    }

    /**
     * 反射获取
     */
    fun readPropertyReflective(): String? {
        // Stays null if the class lookup, the method lookup, the invocation or the String cast
        // fails.
        var result: String? = null
        try {
            val cls = Class.forName(CipherFacade.decode(byteArrayOf(), byteArrayOf()))
            val method = cls.getDeclaredMethod(CipherFacade.decode(byteArrayOf(), byteArrayOf()), String::class.java)
            // Passing the class as the receiver works only when the found method is static;
            // otherwise invoke throws and the catch leaves the result null.
            result = method.invoke(cls, CipherFacade.decode(byteArrayOf(), byteArrayOf())) as String
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return result
    }
}
