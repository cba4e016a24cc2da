package app.glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface LegacyGlideModule {
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.u4e281i1lIu4e281i_2 builder);
}
