/*
 * Wraps any non-null object as a Glide cache key. Equality and hash come from the object, and the
 * disk cache digest gets the bytes of its toString text in Key.CHARSET.
 */
package app.cache.key;

import java.util.Objects;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import app.text2.TextBuilder;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejecting null here lets equals, hashCode and updateDiskCacheKey call the object without
        // checks.
        this.object = Objects.requireNonNull(object);
    }

    @Override
    public void updateDiskCacheKey(
            @NonNull
                    MessageDigest messageDigest) {
        // Two objects that are unequal but print the same text produce the same disk cache key.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
    @Override
    public boolean equals(
            Object o
    ) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }
    @Override
    public int hashCode(
    ) {
        return object.hashCode();
    }

    @Override
    public String toString(
    ) {
        return TextBuilder
                .start("ObjectKey{object=")
                .append(object)
                .append('}')
                .toString();
    }
}
