package app.diff;

import androidx.annotation.NonNull;

public interface CurrentListRegistry<T> {
    void addOnCurrentListChangedListener(@NonNull CurrentListListener<T> listener);
}
