/*
 * Builds each item's view binding by reflection. onCreateViewBinding finds the ViewBinding class
 * given as a type argument in this binder's superclass chain, then calls a static method looked up
 * by a combine() string, and passes the result to onViewBindingCreated before returning it.
 */
package app.adapter.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import codec.SqlText
import codec.combine
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.adapter.AppAdapter
import reflect.BindingReflector

/**
 * Item binder that inflates its [ViewBinding] reflectively from the binding type argument.
 */
abstract class BaseViewBindingBinder<T, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {

    /**
     * Works only once the binder is attached to an AppAdapter; with any other adapter, the getter
     * throws IllegalArgumentException.
     */
    val pageInterface: AdapterHost
        get() = (adapter as? AppAdapter
            ?: throw IllegalArgumentException(("I')]0\u0002C\u0015HUM\u0013F-").combine())).adapterHost

    override fun onCreateViewBinding(inflater: LayoutInflater, group: ViewGroup, viewType: Int): VB {
        val bindingClass = TypeResolver.resolveTypeArgument(this::class.java, ViewBinding::class.java)!!

        val inflate = BindingReflector.inflateMethod(bindingClass,
            ("]q\u0015E4v_\u0015").combine()
        )

        // The invoke uses a null receiver, so the looked-up method must be static; false is its
        // third argument.
        val binding = inflate.invoke(null, inflater, group, false) as VB
        onViewBindingCreated(binding)
        return binding
    }

    /**
     * Called right after [onCreateViewBinding] gives you the binding.
     */
    open fun onViewBindingCreated(binding: VB) = Unit
}
