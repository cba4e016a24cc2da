package app.glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class LegacyGlideModuleAdapter extends LegacyRegistrarAdapter
    implements LegacyGlideModule {

  @Override
  public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    // Default empty impl.
  }

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
