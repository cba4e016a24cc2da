/*
 * Binds the tab item layout and exposes its root and its label text view. inflate loads the layout
 * and hands it to bind, which finds tabLabel by id or throws a NullPointerException naming the
 * missing resource.
 */
package com.obrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.app.R;

public final class ItemTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tabLabel;

    private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabLabel) {
        this.rootView = rootView;
        this.tabLabel = tabLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTabBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added to it below, only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.itemTab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemTabBinding.bind(root);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View rootView) {
        int id;
        // A missing label breaks out of this labeled block, leaving id set so the error message
        // can name it.
        missingId: {
            id = R.id.tabLabel;
            TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemTabBinding((ConstraintLayout) rootView, tabLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
