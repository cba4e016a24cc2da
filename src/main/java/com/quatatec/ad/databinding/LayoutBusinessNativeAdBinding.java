/*
 * Binds a layout whose root is an ATNativeAdView holding one included self-render block. bind
 * finds that block at native_self_render_view and delegates to LayoutNativeSelfBinding.bind. A
 * child missing inside the nested layout therefore throws from that call, naming the nested
 * child's id rather than this one.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.quatatec.ad.R;

import codec.CipherFacade;

public final class LayoutBusinessNativeAdBinding implements ViewBinding {
    @NonNull
    private final ATNativeAdView rootView;
    /**
     * This is the same object as rootView, exposed publicly with its ATNativeAdView type.
     */
    @NonNull
    public final ATNativeAdView nativeAdView;
    @NonNull
    public final LayoutNativeSelfBinding nativeSelfrenderView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ATNativeAdView getRoot() {
        return this.rootView;
    }

    private LayoutBusinessNativeAdBinding(@NonNull ATNativeAdView rootView, @NonNull ATNativeAdView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nativeSelfrenderView = nativeSelfrenderView;
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.layout_business_native_ad, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return LayoutBusinessNativeAdBinding.bind(view);
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails with a
        // ClassCastException even when the child exists.
        ATNativeAdView aTNativeAdView = (ATNativeAdView) view;
        int n = R.id.native_self_render_view;
        View view2 = ViewBindings.findChildViewById(view, n);
        if (view2 != null) {
            // The found child becomes the root of the nested binding, so it must itself be a
            // RelativeLayout that contains all ten children that binding requires.
            return new LayoutBusinessNativeAdBinding(aTNativeAdView, aTNativeAdView, LayoutNativeSelfBinding.bind(view2));
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
