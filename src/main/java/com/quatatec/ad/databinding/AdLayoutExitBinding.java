/*
 * Binds the exit-ad layout's views to typed fields. inflate builds the layout, optionally attaches
 * it to a parent, and hands the result to bind. bind looks up each required child by id in a fixed
 * order and either wraps them all or throws, naming the first one that is absent. The root
 * FrameLayout also serves as uikitLayoutAdContainer, so bind makes only three child lookups.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatec.ad.R;

import codec.CipherFacade;

public final class AdLayoutExitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout exitAdContainer;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvExit;
    /**
     * This is the same object as the root, because bind passes the root view for both parameters.
     */
    @NonNull
    public final FrameLayout uikitLayoutAdContainer;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private AdLayoutExitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout exitAdContainer, @NonNull TextView tvContinue, @NonNull TextView tvExit, @NonNull FrameLayout uikitLayoutAdContainer) {
        this.rootView = rootView;
        this.exitAdContainer = exitAdContainer;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    }

    @NonNull
    public static AdLayoutExitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdLayoutExitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Attach is false here, so inflate returns the new layout itself rather than the parent,
        // and bind receives the right view; attaching is done by hand below.
        View view = layoutInflater.inflate(R.layout.layout_ad_exit, viewGroup, false);
        // When bl is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (bl) {
            viewGroup.addView(view);
        }
        return AdLayoutExitBinding.bind(view);
    }

    @NonNull
    public static AdLayoutExitBinding bind(@NonNull View view) {
        // n holds the id of the child being looked up, reported if it is missing
        int n = R.id.c_exit_ad_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n);
        if (frameLayout != null) {
            n = R.id.tv_continue;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
            if (textView != null) {
                n = R.id.tv_exit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
                if (textView2 != null) {
                    // The root of the layout must be a FrameLayout, otherwise this cast throws a
                    // ClassCastException.
                    FrameLayout frameLayout2 = (FrameLayout) view;
                    return new AdLayoutExitBinding(frameLayout2, frameLayout, textView, textView2, frameLayout2);
                }
            }
        }
        // Reached when any lookup returned null, and n still holds that child's id. For example,
        // if the container and tv_continue were found but tv_exit was not, tv_exit's resource name
        // is reported.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
