/*
 * Loads a drawable resource by id from a context's resources, trying AppCompatResources first and
 * falling back to ResourcesCompat. loadDrawableWithFallback is the shared path: loadDrawable uses
 * one context for both roles, while loadDrawableFrom reads resources from a second context and
 * passes no theme. The static appCompatAvailable flag is shared by all callers. Once a missing
 * AppCompat class sets it to false, later calls go straight to ResourcesCompat.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * volatile, so a false written by one thread is seen by the others; nothing in this class sets
     * it back to true.
     */
    public static volatile boolean appCompatAvailable = true;

    public static Drawable loadAppCompat(Context context,
                                          @DrawableRes int resId, @Nullable Resources.Theme theme) {
        // Wrapping the context in a ContextThemeWrapper applies the given theme; with a null theme
        // the context's own theme is used.
        return AppCompatResources.getDrawable(theme != null
                ? new ContextThemeWrapper(context, theme) : context, resId);
    }

    public static Drawable loadResourcesCompat(Context context,
                                                @DrawableRes int resId, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadDrawableWithFallback(Context uiContext, Context resContext,
                                                    @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            if (appCompatAvailable) {
                return loadAppCompat(resContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is not available, do not try it again
            appCompatAvailable = false;
        } catch (IllegalStateException e) {
            // If both contexts belong to the same package, the exception is rethrown. For another
            // package's resources the drawable is instead loaded through ContextCompat, without
            // the theme.
            if (uiContext.getPackageName().equals(resContext.getPackageName())) {
                throw e;
            } else {
                return ContextCompat.getDrawable(resContext, resId);
            }
        } catch (Resources.NotFoundException ignored) {
            // fall back to ResourcesCompat below
        }
        // Reached after a NotFoundException, after AppCompat turns out to be missing, or when the
        // flag is already false. A null theme becomes the resource context's theme, so
        // loadDrawableFrom gets the theme of fromContext here.
        return loadResourcesCompat(resContext, resId,
                theme != null ? theme : resContext.getTheme());
    }

    /**
     * 从指定 Context 的资源库中加载 Drawable
     */
    public static Drawable loadDrawableFrom(Context context,
                                            Context fromContext,
                                            @DrawableRes int resId) {
        // Example: with context A and fromContext B, both the resources and the theme come from B;
        // A only matters when AppCompat throws IllegalStateException.
        return loadDrawableWithFallback(context, fromContext, resId, null);
    }

    /**
     * 从当前 Context 的资源库中加载 Drawable
     */
    public static Drawable loadDrawable(Context context,
                                            @DrawableRes int resId,
                                        @Nullable Resources.Theme theme) {
        return loadDrawableWithFallback(context, context, resId, theme);
    }
}
