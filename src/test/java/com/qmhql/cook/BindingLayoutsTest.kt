/*
 * Finds every generated view binding class in target/classes and calls each one's static inflate
 * with a themed inflater. The test fails with a list of every binding that threw.
 */
package com.qmhql.cook

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every view binding inflates its layout and finds each view it holds, as the screens use it. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Keeps only top-level classes ending in Binding inside a databinding folder; nested
        // classes carry a $ in their names and are skipped.
        val classes = File("target/classes").walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" && !it.name.contains('$') }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .toList()
        // The app theme is applied so that theme attributes used in the layouts can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Reflection wraps a thrown error, so the cause is reported when there is one, cut to 200
        // characters.
        val failed = classes.mapNotNull { name ->
            runCatching {
                Class.forName(name).getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it).toString().take(200)}" }
        }
        println("bindings: ${classes.size}")
        // Comparing with an empty string puts every failure into the assertion message at once.
        assertEquals("", failed.joinToString("\n"))
    }
}
