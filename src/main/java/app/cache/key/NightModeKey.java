/*
 * Builds a Glide cache key from the app version signature and the night-mode bits of the current
 * configuration, so cached entries differ between light and dark mode. forContext gathers both
 * values. updateDiskCacheKey feeds the delegate's bytes first, then the mode as four big-endian
 * bytes. equals and hashCode compare the same two parts.
 */
package app.cache.key;

import com.bumptech.glide.signature.ApplicationVersionSignature;

import com.bumptech.glide.load.Key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Key combining a {@code delegate} {@link Key} with the night-mode bits of the
 * context's {@code uiMode}.
 */
public final class NightModeKey implements Key {
    public final int uiMode;
    public final Key delegate;

    public NightModeKey(int uiMode, Key delegate) {
        this.uiMode = uiMode;
        this.delegate = delegate;
    }

    @NonNull
    public static Key forContext(@NonNull Context context) {
        Key delegate = ApplicationVersionSignature.obtain(context);

        // Masking keeps only the night bits, so changes to other uiMode bits, such as the UI type,
        // do not change the key.
        int uiMode = context.getResources()
                .getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeKey(uiMode, delegate);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        delegate.updateDiskCacheKey(messageDigest);
        messageDigest
                .update(ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
    }

    @Override
    public boolean equals(
            Object o
    ) {
        if (o instanceof NightModeKey) {
            NightModeKey other = (NightModeKey) o;
            return uiMode == other.uiMode && delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode(
    ) {
        return java.util.Objects.hash(delegate, uiMode);
    }


}
