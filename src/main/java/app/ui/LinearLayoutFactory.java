/*
 * Creates a LinearLayout for the given context and assigns it the supplied view id.
 */
package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

public final class LinearLayoutFactory {
    public static LinearLayout createLinearLayout(Context context, int viewId) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(viewId);
        return linearLayout;
    }
}
