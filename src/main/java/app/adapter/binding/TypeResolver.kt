/*
 * Finds the class a subclass supplied for a generic parameter. resolveTypeArgument climbs the
 * superclass chain, and at each level findTypeArgument scans that class's generic superclass for
 * the first type argument assignable to the target.
 */
package app.adapter.binding

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeResolver {

    /**
     * For class A : BaseViewBindingBinder<Item, ItemBinding>(), the first pass checks A itself and
     * returns ItemBinding, because Item is not a ViewBinding.
     */
    fun resolveTypeArgument(clazz: Class<*>, targetClass: Class<*>): Class<*>? {
        var current: Class<*> = clazz
        var resolved: Class<*>? = null
        while (true) {
            resolved = findTypeArgument(current, targetClass)
            if (resolved != null) return resolved
            current = current.superclass
        }
    }

    fun findTypeArgument(clazz: Class<*>, targetClass: Class<*>): Class<*>? {
        val genericSuper = clazz.genericSuperclass
        if (genericSuper is ParameterizedType) {
            for (arg in genericSuper.actualTypeArguments) {
                when (arg) {
                    is Class<*> -> if (targetClass.isAssignableFrom(arg)) return arg
                    is ParameterizedType -> {
                        // A parameterized argument such as Foo<X> is matched through its raw class
                        // Foo.
                        val rawType = arg.rawType
                        if (rawType is Class<*> && targetClass.isAssignableFrom(rawType)) return rawType
                    }
                }
            }
        }
        return null
    }
}
