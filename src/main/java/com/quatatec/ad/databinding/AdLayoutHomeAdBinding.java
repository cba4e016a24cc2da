/*
 * Binds the home-ad layout. inflate builds it and optionally attaches it to a parent. bind checks
 * that the single fl_ad_1 child exists and wraps it together with the ConstraintLayout root,
 * throwing with the missing id's resource name otherwise.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatec.ad.R;

import codec.CipherFacade;

public final class AdLayoutHomeAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flAd1;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private AdLayoutHomeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd1) {
        this.rootView = rootView;
        this.flAd1 = flAd1;
    }

    @NonNull
    public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from one and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.layout_ad_home, viewGroup, false);
        // A true bl with a null viewGroup fails here with a NullPointerException.
        if (bl) {
            viewGroup.addView(view);
        }
        return AdLayoutHomeAdBinding.bind(view);
    }

    @NonNull
    public static AdLayoutHomeAdBinding bind(@NonNull View view) {
        int n = R.id.fl_ad_1;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n);
        if (frameLayout != null) {
            // The passed view must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new AdLayoutHomeAdBinding((ConstraintLayout) view, frameLayout);
        }
        // Only reached when fl_ad_1 was not found under view, so n always names that id.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
