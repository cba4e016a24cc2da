/*
 * Creates a RelativeLayout for the given context and assigns it the supplied view id before
 * returning it.
 */
package app.layout;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeLayoutFactory {
    public static RelativeLayout createRelativeLayout(Context context, int viewId) {
        RelativeLayout viewRelativeLayout = new RelativeLayout(context);
        viewRelativeLayout.setId(viewId);
        return viewRelativeLayout;
    }
}
