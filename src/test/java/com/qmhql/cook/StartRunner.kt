package com.qmhql.cook

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: plays the host's part. With the stub server on the port that the app's setting names
 * (api_base_url), Robolectric boots the Application named in the manifest; this creates the manifest's content providers and launches the manifest's launcher activity as Android would, prints the texts on screen
 * and saves a screenshot to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    @Test
    fun start() {
        val server = stubserver.StubServer.start(18080)
        try {
            show()
        } finally {
            server.stop()
        }
    }

    private fun show() {
        val context = RuntimeEnvironment.getApplication()
        // A normal device: here every device counts as a debug one (its marker is a hidden string,
        // ""), whose HTTP log goes to a file named by a hidden string too, which fails each request.
        app.analytics2.AppSettings.debugMode = false
        testsupport.createProviders()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("the manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val controller = Robolectric.buildActivity(cls, Intent(launch)).setup()
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val activity = controller.get()
        val root = activity.window.decorView
        println("On screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Dialogs (the privacy consent) have windows of their own: drawn on top, centred.
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<androidx.fragment.app.DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView }
            ?.forEach { dialog ->
                println("Dialog:")
                texts(dialog).forEach { println("  $it") }
                dialog.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
                dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
                canvas.save()
                canvas.translate((1080 - dialog.measuredWidth) / 2f, (1920 - dialog.measuredHeight) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
