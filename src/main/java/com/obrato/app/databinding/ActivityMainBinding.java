/*
 * Binds the main activity layout: inflate loads it, and bind looks up the container frame and the
 * tab bar by id and returns a holder with typed references to them. bind checks the views in
 * order, and the first one it cannot find aborts the binding with a NullPointerException naming
 * that view's resource.
 */
package com.obrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.app.R;
import com.obrato.tabbar.TabBar;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabBar tabBar;

    /**
     * Private, so instances come only from bind.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull TabBar tabBar) {
        this.rootView = rootView;
        this.container = container;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent's layout params still apply; attaching
        // is done below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activityMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityMainBinding.bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, so the error names the first absent view, container before tabBar.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tabBar;
            TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, container, tabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
