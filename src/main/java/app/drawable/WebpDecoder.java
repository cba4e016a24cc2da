/*
 * Decodes animated WebP data into Glide resources backed by AnimatedImageDrawable. Two nested
 * ResourceDecoder adapters, one for ByteBuffer and one for InputStream, first ask the shared
 * header parsers whether the data's image type is named ANIMATED_WEBP. In decode they turn the
 * input into an ImageDecoder.Source and pass it to the outer decode. That method decodes through a
 * HeaderDecodedListener that carries the requested size and options, and wraps the result in
 * AnimatedDrawableResource. A result that is not animated fails with an IOException. Each static
 * builder creates its own WebpDecoder.
 */
package app.drawable;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;
import listener.HeaderDecodedListener;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * ImageDecoder and AnimatedImageDrawable exist only from API 28, which is Android P.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class WebpDecoder {
    /**
     * The header parsers decide the image type, and the pool lends buffers while a stream's header
     * is read.
     */
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool pool;

    public WebpDecoder(List<ImageHeaderParser> parsers, ArrayPool pool) {
        this.parsers = parsers;
        this.pool = pool;
    }

    public Resource<Drawable> decode(@NonNull ImageDecoder.Source source,
                                                int width,
                                                int height,
                                                @NonNull Options options) throws IOException {
        // For a still image decodeDrawable can return a non-animated drawable, which is rejected
        // below, so callers only receive animated results.
        Drawable bitmap = ImageDecoder.decodeDrawable(source,
                new HeaderDecodedListener(width, height, options));
        if (bitmap instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable drawable = ((AnimatedImageDrawable)bitmap);
            return new AnimatedDrawableResource(drawable);
        } else {
            // The message includes the drawable's string form, which shows the type that was
            // actually produced.
            throw new IOException("Received unexpected drawable type for animated webp, failing: "
                    + bitmap);
        }
    }

    public static ResourceDecoder<InputStream, Drawable> buildStreamDecoder(
            List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
        return new StreamDecoder(new WebpDecoder(parsers, byteArrayPool));
    }

    public static ResourceDecoder<ByteBuffer, Drawable> buildByteBufferDecoder(
            List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
        return new ByteBufferDecoder(new WebpDecoder(parsers, byteArrayPool));
    }

    /**
     * Matching by name works whether or not the enum has this constant; for example, GIF or WEBP_A
     * gives false.
     */
    public final boolean isAnimatedWebpType(ImageHeaderParser.ImageType type) {
        // Glide 4.12's header parsers have no ANIMATED_WEBP type yet: matched by name.
        return "ANIMATED_WEBP".equals(type.name());
    }

    public boolean isAnimatedWebp(ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(
                parsers, byteBuffer);
        return isAnimatedWebpType(type);
    }

    public boolean isAnimatedWebpStream(InputStream stream) throws IOException {
        ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(
                parsers, stream, pool);
        return isAnimatedWebpType(type);
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        public final WebpDecoder decoder;

        public ByteBufferDecoder(WebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
                throws IOException {
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
            return decoder.decode(decodeSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull ByteBuffer source,
                           @NonNull Options options) throws IOException {
            // Only animated WebP is claimed; still WebP and other formats are left to other
            // decoders.
            return decoder.isAnimatedWebp(source);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final WebpDecoder decoder;

        public StreamDecoder(WebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(
                @NonNull InputStream source, int width, int height, @NonNull Options options)
                throws IOException {
            // The stream is read to its end into a ByteBuffer, so the whole encoded image is in
            // memory before decoding starts.
            ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));

            return decoder.decode(decodeSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull InputStream source,
                           @NonNull Options options) throws IOException {
            return decoder.isAnimatedWebpStream(source);
        }
    }

    /**
     * Implements the raw Resource type, so get returns Object.
     */
    public static final class AnimatedDrawableResource implements Resource {
        public static final int SIZE_FACTOR = 2;

        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getSize() {
            // Counts two ARGB_8888 frames' worth of bytes: 100x100 is 40,000 bytes per frame,
            // times 2, which gives 80,000.
            return Util.getBitmapByteSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888) * SIZE_FACTOR;
        }

        @Override
        public void recycle() {
            // When Glide recycles the resource, the animation is stopped and its callbacks are
            // removed; the drawable itself is not freed.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @NonNull
        @Override
        public Object get() {
            // Returns the same instance on every call, unlike BaseDrawableResource.get, which
            // copies through the constant state.
            return drawable;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            // Reports Drawable.class, not the runtime AnimatedImageDrawable class.
            return Drawable.class;
        }

        @NonNull
        public AnimatedImageDrawable getDrawable() {
            return drawable;
        }
    }
}
