/*
 * Searches up a class hierarchy for the first generic superclass type argument assignable to a
 * target type, unwrapping parameterized arguments to their raw class.
 */
package reflect

import java.lang.reflect.ParameterizedType

object TypeArgResolver {
    fun findTypeArgument(cls: Class<*>, target: Class<*>): Class<*>? {
        var c: Class<*> = cls
        var result: Class<*>? = null
        // Each pass checks c's generic superclass and then steps c up one level, so the nearest
        // ancestor with a match wins.
        while (result == null) {
            result = findGenericArgument(c, target)
            c = c.superclass as Class<*>
        }
        return result
    }

    fun findGenericArgument(cls: Class<*>, target: Class<*>): Class<*>? {
        val genericSuperclass = cls.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val typeArgs = (genericSuperclass as ParameterizedType).actualTypeArguments
            for (ta in typeArgs) {
                if (ta is Class<*>) {
                    if (target.isAssignableFrom(ta)) {
                        return ta
                    }
                } else if (ta is ParameterizedType) {
                    // An argument such as List<String> is tested as its raw class List.
                    val rawType = (ta as ParameterizedType).rawType
                    if (rawType is Class<*> && target.isAssignableFrom(rawType)) {
                        return rawType
                    }
                }
            }
        }
        return null
    }
}
