/*
 * Gives Kotlin property-reference access to a BaseQuickAdapter's footer layout, bound to one
 * adapter instance. Reads use the adapter's footerLayout, and writes set the declared
 * mFooterLayout field directly through Java reflection.
 */
package app.footer

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class FooterLayoutProperty(adapter: BaseQuickAdapter<*, *>) :
    MutablePropertyReference0(adapter) {
    override val name: String
        get() = "mFooterLayout"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getMFooterLayout()Landroid/widget/LinearLayout;"
    }

    override fun get(): Any? {
        return (receiver as BaseQuickAdapter<*, *>).footerLayout
    }

    override fun set(value: Any?) {
        // Turns off access checks on the declared field so it can be written; a value that is not
        // a LinearLayout or null makes the cast throw ClassCastException.
        BaseQuickAdapter::class.java.getDeclaredField("mFooterLayout").apply { isAccessible = true }.set(receiver, value as LinearLayout?)
    }
}
