/*
 * A Glide resource around any Drawable, with a factory that accepts null and a byte-size estimate.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * {@link Drawable} 资源类
 */
public final class DrawableResource extends BaseDrawableResource<Drawable> {

    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> wrap(
            @Nullable Drawable drawable) {
        // A null drawable gives a null result rather than an exception.
        if (drawable != null) {
            return new DrawableResource(drawable);
        }
        return null;
    }

    @Override
    public int getSize() {
        // Estimates four bytes per pixel, so 10x20 gives 800. A drawable without an intrinsic size
        // reports -1: with a width of -1 and a height of 50 the product is -200, which is raised
        // to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    /**
     * Nothing is released, so the drawable stays usable after recycling.
     */
    @Override
    public void recycle() {

    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Class<Drawable> getResourceClass() {
        // Returns the runtime class, such as BitmapDrawable, rather than Drawable.class.
        return (Class<Drawable>) drawable.getClass();
    }
}
