/*
 * Assigns the given id to the TextView as a side effect, then returns new LinearLayout params of
 * the given width and height. The params are not attached to the view, so the caller must apply
 * them.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayoutParamsFactory {
    public static LinearLayout.LayoutParams createLayoutParams(
            TextView tvBuildTimeOrInstalledTextView,
            int viewId,
            int width,
            int height) {
        tvBuildTimeOrInstalledTextView.setId(viewId);
        LinearLayout.LayoutParams linearLayoutParamsLayoutParams =
                new LinearLayout.LayoutParams(width, height);
        return linearLayoutParamsLayoutParams;
    }
}
