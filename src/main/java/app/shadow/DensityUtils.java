/*
 * Converts dp to pixels using the system display density.
 */
package app.shadow;

import android.content.res.Resources;

/**
 * @Introduce DensityUtils
 */
public final class DensityUtils {

    public static final int dpToPx(int dp) {
        // Rounds up: 3dp at density 1.5 gives 4.5, so 5px.
        return (int) (float) Math.ceil((double) (dp * (Resources.getSystem().getDisplayMetrics().density)));
    }

    public static final int toPixels(int dp) {
        return dpToPx(dp);
    }
}
