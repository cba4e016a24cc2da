/*
 * Wraps the wallpaper overlay layout, which has no named child views, so the binding holds only
 * its ConstraintLayout root. inflate creates the view, and bind checks it and casts it.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrato.common_app.R;

import codec.CipherFacade;

public final class WallpaperOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private WallpaperOverlayBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attaching is done by addView when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.wallpaperOverlayLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperOverlayBinding bind(@NonNull View rootView) {
        // With no children to look up, the only failure paths are a null root, which throws here,
        // and a root that is not a ConstraintLayout, which fails the cast below.
        if (rootView == null) {
            throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}));
        }
        return new WallpaperOverlayBinding((ConstraintLayout) rootView);
    }
}
