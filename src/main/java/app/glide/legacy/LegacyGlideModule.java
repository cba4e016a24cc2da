package app.glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface LegacyGlideModule {
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
