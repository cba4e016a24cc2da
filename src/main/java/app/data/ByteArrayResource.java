/*
 * Adapts a byte array to the image library's Resource interface, reporting its length as its size.
 */
package app.data;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Resource} that wraps a byte array.
 *
 */
public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    // Rejects a null array at construction, so get() and getSize() never see null.
    this.bytes = Preconditions.checkNotNull(bytes);
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  /**
   * Nothing is pooled, so recycling leaves the array for the garbage collector.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }
}
