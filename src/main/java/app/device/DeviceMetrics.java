/*
 * Static helpers reading the context's display metrics; dpToPx rounds half up, e.g. 10 dp at
 * density 1.5 gives 15.5, truncated to 15.
 */
package app.device;

import android.content.Context;

public final class DeviceMetrics
{

    public static int getScreenWidth(Context ctx)
    {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context ctx, final double dp)
    {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5);
    }
}
