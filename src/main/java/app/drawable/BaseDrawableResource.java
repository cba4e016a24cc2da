/*
 * Adapts a Drawable into a Glide Resource that Glide can also initialize before use. The
 * constructor stores a non-null drawable. get hands out a fresh copy made from the drawable's
 * constant state when there is one, and otherwise the stored instance. initialize prepares the
 * bitmap behind a BitmapDrawable or a GifDrawable's first frame. Subclasses supply the size,
 * recycling and resource class.
 */
package app.drawable;

import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

/**
 * {@link Drawable} 资源基类
 */
public abstract class BaseDrawableResource<T extends Drawable> implements
        Resource<T>, Initializable {

    public final T drawable;

    public BaseDrawableResource(T drawable) {
        // checkNotNull throws on null, so get and initialize can use the drawable without null
        // checks.
        this.drawable = (T) Preconditions.checkNotNull(drawable);
    }

    @Override
    @NonNull
    public final T get() {
        // a new instance is handed out when the drawable has a constant state
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state no copy can be made, so every caller shares this one drawable
        // and its bounds, alpha and other mutable state.
        if (constantState == null) {
            return drawable;
        }
        return (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // Any other drawable type is left as it is; prepareToDraw readies the bitmap ahead of its
        // first draw.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
