/*
 * Provides one shared Glide cache key that adds no bytes to the disk cache digest. Used as a
 * signature, it leaves the combined cache key unchanged.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString(
    ) {
        return "EmptySignature";
    }
}
