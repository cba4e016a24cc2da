package reflect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import codec.CipherFacade
import com.solroto.base.vm.BaseViewModel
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
        val m = clazz!!.getDeclaredMethod(
            CipherFacade.combine(byteArrayOf(), byteArrayOf()), LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE
        )
        return m.invoke(null, inflater, parent, attachToRoot) as B
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            CipherFacade.combine( byteArrayOf(),  byteArrayOf()),
            CipherFacade.combine( byteArrayOf(),  byteArrayOf()),
            CipherFacade.combine( byteArrayOf(),  byteArrayOf())
        )
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
