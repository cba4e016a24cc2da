/*
 * Resolves a caller's ViewModel and ViewBinding classes from the type arguments of its generic
 * superclasses via TypeArgResolver, then inflates the binding through its static inflate method
 * found by inflateMethod; also reads the status bar height from resources.
 */
package reflect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import codec.CipherFacade
import com.solroto.base.vm.BaseViewModel
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

object BindingReflector {
    fun <VM : BaseViewModel> getViewModelClass(obj: Any): KClass<VM> {
        return TypeArgResolver.findTypeArgument(
            obj.javaClass,
            BaseViewModel::class.java
        )!!.kotlin as KClass<VM>
    }

    fun <B : ViewBinding> inflateBinding(
        obj: Any,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): B {
        val clazz = TypeArgResolver.findTypeArgument(
            obj.javaClass,
            ViewBinding::class.java
        )
        val m = inflateMethod(clazz!!,
            CipherFacade.combine(byteArrayOf(), byteArrayOf())
        )
        // The receiver is null because the method is static; the cast to B is unchecked.
        return m.invoke(null, inflater, parent, attachToRoot) as B
    }

    /**
     * A binding class's static inflate(LayoutInflater, ViewGroup, boolean): by [name], or, where no
     * method has that name, the one static method with those parameters.
     */
    fun inflateMethod(clazz: Class<*>, name: String): Method {
        val params = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
        // A name mismatch makes getDeclaredMethod throw, which falls back to scanning declared
        // methods for an exact static signature match; first throws NoSuchElementException if
        // there is none.
        return runCatching { clazz.getDeclaredMethod(name, *params) }.getOrElse {
            clazz.declaredMethods.first { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(params) }
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            CipherFacade.combine( byteArrayOf(),  byteArrayOf()),
            CipherFacade.combine( byteArrayOf(),  byteArrayOf()),
            CipherFacade.combine( byteArrayOf(),  byteArrayOf())
        )
        // getIdentifier returns 0 when nothing matches, so the height falls back to 0.
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
