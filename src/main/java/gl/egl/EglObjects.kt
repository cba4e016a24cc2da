/*
 * Data-class wrappers around one native EGL display, surface or context each, equal when their
 * wrapped handles are equal.
 */
package gl.egl

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

data class EglDisplay(val nativeDisplay: EGLDisplay)

data class EglSurface(val nativeSurface: EGLSurface)

data class EglContext(val nativeContext: EGLContext)
