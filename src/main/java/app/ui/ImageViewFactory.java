/*
 * Creates an ImageView for the given context and assigns the supplied view id.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewFactory {
    public static ImageView createImageView(Context context, int viewId) {
        ImageView viewImageView = new ImageView(context);
        viewImageView.setId(viewId);
        return viewImageView;
    }
}
