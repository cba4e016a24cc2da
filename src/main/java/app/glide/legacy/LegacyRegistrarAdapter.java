package app.glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class LegacyRegistrarAdapter implements LegacyRegistrar {

  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
    // Default empty impl.
  }
}
