/*
 * Binds the main screen layout: a FrameLayout container and a TabBar, both found by id under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which checks
 * container first, then tabBar, and builds the binding only when both exist.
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
import com.obrato.tabbar.TabBar;

import codec.CipherFacade;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabBar tabBar;

    private ActivityMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout container, @NonNull TabBar tabBar) {
        this.rootView = rootLayout;
        this.container = container;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the inflater uses parent only for layout parameters; the
        // explicit addView below then attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activityMainLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Lookup order decides the error: if container is missing, tabBar is never searched and
        // the message names container; if only tabBar is missing, id has already moved to
        // R.id.tabBar.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.tabBar;
            TabBar tabBar = (TabBar) ViewBindings.findChildViewById(rootView, id);
            if (tabBar != null) {
                return new ActivityMainBinding((ConstraintLayout) rootView, container, tabBar);
            }
        }
        // Names the first view that could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
