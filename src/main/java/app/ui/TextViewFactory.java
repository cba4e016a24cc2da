/*
 * Creates a TextView for the given context and assigns it the supplied view id.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

public final class TextViewFactory {
    public static TextView createTextView(Context context, int viewId) {
        TextView tvNameOrCodeTextView = new TextView(context);
        tvNameOrCodeTextView.setId(viewId);
        return tvNameOrCodeTextView;
    }
}
