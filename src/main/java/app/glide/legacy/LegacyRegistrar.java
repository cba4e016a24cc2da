package app.glide.legacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.ilIu4e28u4e28L_2;

@Deprecated
public interface LegacyRegistrar {
    void registerComponents(
            @NonNull Context context, @NonNull com.bumptech.glide.i1_2 glide, @NonNull ilIu4e28u4e28L_2 registry);
}
