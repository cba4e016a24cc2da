/*
 * Hands out a SharedPreferences for reading and an Editor for writing, both declared non-null.
 */
package app.cache.config;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public interface PrefsProvider {
    @NotNull
    SharedPreferences getter();

    @NotNull
    SharedPreferences.Editor getEditor();
}
