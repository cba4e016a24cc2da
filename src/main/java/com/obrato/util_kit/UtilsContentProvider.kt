/*
 * Uses the provider's onCreate as an early start-up hook to record the Application in AppState.
 * From there it registers a process-wide foreground and background listener and installs
 * ActivityTracker. All data methods are no-op stubs, so the provider serves no content.
 */
package com.obrato.util_kit

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import codec.SqlText
import com.obrato.util_kit.app.ApplicationObserver
import app.lifecycle.ActivityTracker
import apputil.AppState

class UtilsContentProvider : ContentProvider() {
    /**
     * Android creates content providers before Application.onCreate runs, so AppState.application
     * is set before app code normally runs.
     */
    override fun onCreate(): Boolean {
        val application = context as Application
        AppState.application = application

        initComponents(application)
        return true
    }

    /**
     * The observer sits on ProcessLifecycleOwner, so it reports app-wide foreground changes rather
     * than per-activity ones, and each change is mirrored into AppState.
     */
    fun initComponents(application: Application) {
        // 监听应用前后台切换
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            ApplicationObserver(
                foregroundListener = {
                    AppState.setForeground(it)
                    Log.d(SqlText.decode(byteArrayOf(), byteArrayOf()), SqlText.decode(byteArrayOf(), byteArrayOf()) + it)
                }
            )
        )
        ActivityTracker.install(application)

    }


    /**
     * No data is served: query returns null, and delete and update report zero rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return 0
    }
}
