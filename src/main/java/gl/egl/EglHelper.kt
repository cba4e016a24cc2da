/*
 * Thin wrapper over EGL14 and EGLExt that takes and returns the package's EglDisplay, EglContext,
 * EglSurface and EglConfig wrappers instead of native handles. Most methods unwrap their
 * arguments, make one EGL call and pass the result straight back. Failures therefore show up as
 * false or as a no-object handle, and the caller should read error right afterwards. The usual
 * order is getDisplay, initialize, chooseConfig, createContext, a surface creator and makeCurrent,
 * then swapBuffers per frame, and finally the destroy calls and terminate.
 */
package gl.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt

object EglHelper {
    /**
     * Wrapped EGL no-object handles; passing NO_CONTEXT as sharedContext creates a context that
     * shares nothing.
     */
    val NO_CONTEXT: EglContext = EglContext(EGL14.EGL_NO_CONTEXT)
    val NO_DISPLAY: EglDisplay = EglDisplay(EGL14.EGL_NO_DISPLAY)
    private val NO_SURFACE: EglSurface = EglSurface(EGL14.EGL_NO_SURFACE)

    /**
     * Re-exported EGL constants, so callers can build attribute lists without EGL14. Every
     * attribute array must end with NONE.
     */
    val SUCCESS: Int = EGL14.EGL_SUCCESS
    val NONE: Int = EGL14.EGL_NONE
    val WIDTH: Int = EGL14.EGL_WIDTH
    val HEIGHT: Int = EGL14.EGL_HEIGHT
    val READ: Int = EGL14.EGL_READ
    val DRAW: Int = EGL14.EGL_DRAW
    val CONTEXT_CLIENT_VERSION: Int = EGL14.EGL_CONTEXT_CLIENT_VERSION
    val OPENGL_ES2_BIT: Int = EGL14.EGL_OPENGL_ES2_BIT
    val OPENGL_ES3_BIT: Int = EGLExt.EGL_OPENGL_ES3_BIT_KHR
    val BLUE_SIZE: Int = EGL14.EGL_BLUE_SIZE
    val GREEN_SIZE: Int = EGL14.EGL_GREEN_SIZE
    val RED_SIZE: Int = EGL14.EGL_RED_SIZE
    val ALPHA_SIZE: Int = EGL14.EGL_ALPHA_SIZE
    val SURFACE_TYPE: Int = EGL14.EGL_SURFACE_TYPE
    /**
     * Same EGL14 value as OPENGL_ES2_BIT, exposed under a second name.
     */
    val RENDERABLE_ES2_BIT: Int = EGL14.EGL_OPENGL_ES2_BIT
    val PBUFFER_BIT: Int = EGL14.EGL_PBUFFER_BIT
    val RENDERABLE_TYPE: Int = EGL14.EGL_RENDERABLE_TYPE


    /**
     * EGL writes the version into major[0] and minor[0], so each array needs at least one element.
     */
    fun initialize(display: EglDisplay, major: IntArray, minor: IntArray): Boolean {
        return EGL14.eglInitialize(display.nativeDisplay, major, 0, minor, 0)
    }
    /**
     * Reading this returns the thread's last EGL error and resets it to SUCCESS.
     */
    val error: Int get() = EGL14.eglGetError()

    /**
     * The queried value, such as WIDTH or HEIGHT, is written into out[0].
     */
    fun querySurface(display: EglDisplay, surface: EglSurface, attribute: Int, out: IntArray): Boolean {
        return EGL14.eglQuerySurface(display.nativeDisplay, surface.nativeSurface, attribute, out, 0)
    }

    fun createContext(
        display: EglDisplay,
        config: EglConfig,
        sharedContext: EglContext,
        attributes: IntArray,
    ): EglContext {
        // When creation fails, EGL's no-context handle is wrapped and returned; no exception is
        // thrown.
        return EglContext(EGL14.eglCreateContext(display.nativeDisplay, config.native, sharedContext.nativeContext, attributes, 0))
    }

    fun destroySurface(display: EglDisplay, surface: EglSurface): Boolean {
        return EGL14.eglDestroySurface(display.nativeDisplay, surface.nativeSurface)
    }
    val currentDisplay: EglDisplay get() = EglDisplay(EGL14.eglGetCurrentDisplay())

    /**
     * surface must be a window type that EGL14 accepts, such as a Surface or SurfaceTexture.
     */
    fun createWindowSurface(display: EglDisplay, config: EglConfig, surface: Any, attributes: IntArray): EglSurface {
        return EglSurface(EGL14.eglCreateWindowSurface(display.nativeDisplay, config.native, surface, attributes, 0))
    }

    val currentContext: EglContext get() = EglContext(EGL14.eglGetCurrentContext())

    /**
     * Binds the context to the calling thread. Passing noSurface and NO_CONTEXT unbinds it.
     */
    fun makeCurrent(
        display: EglDisplay,
        draw: EglSurface,
        read: EglSurface,
        context: EglContext,
    ): Boolean {
        return EGL14.eglMakeCurrent(display.nativeDisplay, draw.nativeSurface, read.nativeSurface, context.nativeContext)
    }

    fun chooseConfig(
        display: EglDisplay,
        attributes: IntArray,
        configs: Array<EglConfig?>,
        configsSize: Int,
        numConfigs: IntArray,
    ): Boolean {
        // configsSize limits how many slots EGL fills and must not exceed configs.size. The number
        // of matches goes into numConfigs[0].
        val nativeConfigs = arrayOfNulls<EGLConfig>(configs.size)
        val success = EGL14.eglChooseConfig(
            display.nativeDisplay,
            attributes,
            0,
            nativeConfigs,
            0,
            configsSize,
            numConfigs,
            0,
        )
        // If the call fails, configs is left untouched.
        if (success) {
            // Copy the native results back into the caller's array as wrappers
            for (i in configs.indices) {
                // Every slot is overwritten. For example, a 4-slot array with one match leaves
                // indices 1 to 3 null.
                configs[i] = nativeConfigs[i]?.let { config -> EglConfig(config) }
            }
        }
        return success
    }

    fun setPresentationTime(display: EglDisplay, surface: EglSurface, nanoseconds: Long): Boolean {
        // Sets the timestamp, in nanoseconds, that the next swapBuffers on this surface will
        // carry.
        return EGLExt.eglPresentationTimeANDROID(display.nativeDisplay, surface.nativeSurface, nanoseconds)
    }
    val noSurface: EglSurface get() = NO_SURFACE

    /**
     * attributes usually holds WIDTH and HEIGHT pairs, ended by NONE.
     */
    fun createPbufferSurface(
        display: EglDisplay,
        config: EglConfig,
        attributes: IntArray,
    ): EglSurface {
        return EglSurface(EGL14.eglCreatePbufferSurface(display.nativeDisplay, config.native, attributes, 0))
    }

    fun destroyContext(display: EglDisplay, context: EglContext): Boolean {
        return EGL14.eglDestroyContext(display.nativeDisplay, context.nativeContext)
    }

    fun terminate(display: EglDisplay): Boolean {
        return EGL14.eglTerminate(display.nativeDisplay)
    }

    fun swapBuffers(display: EglDisplay, surface: EglSurface): Boolean {
        return EGL14.eglSwapBuffers(display.nativeDisplay, surface.nativeSurface)
    }

    /**
     * readDraw is READ or DRAW.
     */
    fun getCurrentSurface(readDraw: Int): EglSurface {
        return EglSurface(EGL14.eglGetCurrentSurface(readDraw))
    }

    fun releaseThread(): Boolean {
        return EGL14.eglReleaseThread()
    }

    fun getDisplay(): EglDisplay {
        // The returned default display must go through initialize before any other call uses it.
        return EglDisplay(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY))
    }
}
