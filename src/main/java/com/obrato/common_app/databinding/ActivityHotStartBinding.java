/*
 * Binds the hot-start layout, whose only named child is a FrameLayout ad container, to a typed
 * holder. inflate creates the layout and passes the root to bind; bind finds the container or
 * throws, then wraps the root, which must be a ConstraintLayout.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.common_app.R;

import codec.CipherFacade;

public final class ActivityHotStartBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityHotStartBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout adContainer) {
        this.rootView = rootLayout;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHotStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to derive layout parameters; attaching happens explicitly
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activityHotStartLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotStartBinding bind(@NonNull View rootView) {
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        // A missing container throws a NullPointerException whose message ends with the resource
        // name of adContainer, so a layout mismatch is reported by name.
        if (adContainer == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        return new ActivityHotStartBinding((ConstraintLayout) rootView, adContainer);
    }
}
