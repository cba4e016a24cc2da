package com.obrato.hb.ui.main

import android.graphics.Bitmap
import android.graphics.Color
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.TestServer
import java.io.File

/** The stub server, reached as a started app reaches it: as a new, normal device (see TestServer.use). */
fun useServer(): StubServer = TestServer.use()

/** A small image file on the device, as the gallery would hold it. */
fun imageFile(name: String, color: Int = Color.RED): String {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    file.outputStream().use { Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

/** Hands the picked files to the listener the last forResult registered, as the picker does when the user confirms. */
fun deliverPicked(vararg paths: String) {
    val picked = ArrayList(paths.map { LocalMedia().apply { realPath = it; path = it; mimeType = "image/png" } })
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
    // The picker drops a second open within 600 ms of the fake clock, which restarts in each test
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
}
