package app.cache.key;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key made of a string, a timestamp and a version.
 */
public class VersionedKey implements Key {

    @NonNull
    public final String key;
    public final int version;
    public final long timestamp;

    /**
     * Instantiates a new VersionedKey.
     *
     * @param key       stored as an empty string when null
     * @param timestamp part of the key
     * @param version   part of the key
     */
    public VersionedKey(@Nullable String key, long timestamp, int version) {
        // Null and "" are stored alike, so they compare equal and digest the same.
        this.key = (key == null) ? "" : key;
        this.timestamp = timestamp;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes twelve big-endian bytes, the 8-byte timestamp then the 4-byte version, ahead of
        // the key's bytes. Reordering them changes every digest.
        messageDigest.update(
                ByteBuffer
                        .allocate(12)
                        .putLong(timestamp)
                        .putInt(version)
                        .array()
        );
        messageDigest.update(key.getBytes(CHARSET));
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a plain VersionedKey.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VersionedKey versionedKey = (VersionedKey) o;

        if (timestamp != versionedKey.timestamp) {
            return false;
        }
        if (version != versionedKey.version) {
            return false;
        }
        return key.equals(versionedKey.key);
    }
    @Override
    public int hashCode() {
        int result = key.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its two halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + version;
        return result;
    }
}
