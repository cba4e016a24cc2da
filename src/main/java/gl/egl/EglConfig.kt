/*
 * Wraps a native EGL config so callers never handle the platform type.
 */
package gl.egl

import android.opengl.EGLConfig

data class EglConfig(val native: EGLConfig) {
    override fun toString(): String = "EglConfig(native=$native)"
}
