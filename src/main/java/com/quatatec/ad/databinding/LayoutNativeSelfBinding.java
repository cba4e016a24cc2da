/*
 * Binds the self-rendered native-ad layout. inflate creates it, and bind resolves ten children by
 * id in a fixed order, wrapping them with the RelativeLayout root. The first missing child stops
 * the chain, and its resource name ends the exception message. LayoutBusinessNativeAdBinding calls
 * bind directly on the view it finds at native_self_render_view, so this class also serves nested
 * use where no inflate happens.
 */
package com.quatatec.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.quatatec.ad.R;

import codec.CipherFacade;

public final class LayoutNativeSelfBinding implements ViewBinding {
    /**
     * Looked up by native_self_ad_close, so the field name and the id differ and must be kept in
     * step by hand.
     */
    @NonNull
    public final ImageView nativeAdClose;
    @NonNull
    public final FrameLayout nativeAdContentImageArea;
    @NonNull
    public final TextView nativeAdDesc;
    @NonNull
    public final TextView nativeAdFrom;
    @NonNull
    public final FrameLayout nativeAdImage;
    @NonNull
    public final TextView nativeAdInstallBtn;
    /**
     * An ATNativeImageView from native_ad_logo. It is separate from nativeSelfAdlogo, which is a
     * plain ImageView taken from native_self_ad_logo.
     */
    @NonNull
    public final ATNativeImageView nativeAdLogo;
    /**
     * Taken from native_self_ad_logo_container, a FrameLayout distinct from the two image-area
     * frames.
     */
    @NonNull
    public final FrameLayout nativeAdLogoContainer;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView nativeSelfAdlogo;
    @NonNull
    public final TextView nativeAdTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Several parameters share the TextView or FrameLayout type, so the compiler cannot catch a
     * reordered argument. Positions here must match the call in bind exactly, with nativeAdTitle
     * placed before nativeSelfAdlogo.
     */
    private LayoutNativeSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nativeAdClose, @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc, @NonNull TextView nativeAdFrom, @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn, @NonNull ATNativeImageView nativeAdLogo, @NonNull FrameLayout nativeAdLogoContainer, @NonNull TextView nativeAdTitle, @NonNull ImageView nativeSelfAdlogo) {
        this.rootView = rootView;
        this.nativeAdClose = nativeAdClose;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdFrom = nativeAdFrom;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdLogo = nativeAdLogo;
        this.nativeAdLogoContainer = nativeAdLogoContainer;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeSelfAdlogo = nativeSelfAdlogo;
    }

    @NonNull
    public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Attach is false, so the inflated root is returned and bound; the view is attached
        // separately only when bl is true.
        View view = layoutInflater.inflate(R.layout.layout_native_self, viewGroup, false);
        // A true bl with a null viewGroup fails at addView with a NullPointerException.
        if (bl) {
            viewGroup.addView(view);
        }
        return LayoutNativeSelfBinding.bind(view);
    }

    @NonNull
    public static LayoutNativeSelfBinding bind(@NonNull View view) {
        // n holds the id of the child being looked up, reported if it is missing
        int n = R.id.native_self_ad_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = R.id.native_ad_content_image_area;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n);
            if (frameLayout != null) {
                n = R.id.native_ad_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    n = R.id.native_self_ad_from;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
                    if (textView2 != null) {
                        n = R.id.native_ad_image;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, n);
                        if (frameLayout2 != null) {
                            n = R.id.native_ad_install_btn;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, n);
                            if (textView3 != null) {
                                n = R.id.native_ad_logo;
                                ATNativeImageView aTNativeImageView = (ATNativeImageView) ViewBindings.findChildViewById(view, n);
                                if (aTNativeImageView != null) {
                                    n = R.id.native_self_ad_logo_container;
                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, n);
                                    if (frameLayout3 != null) {
                                        n = R.id.native_ad_title;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, n);
                                        if (textView4 != null) {
                                            n = R.id.native_self_ad_logo;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, n);
                                            if (imageView2 != null) {
                                                // All ten children exist at this point. The root
                                                // must be a RelativeLayout, or this cast throws a
                                                // ClassCastException.
                                                return new LayoutNativeSelfBinding((RelativeLayout) view, imageView, frameLayout, textView, textView2, frameLayout2, textView3, aTNativeImageView, frameLayout3, textView4, imageView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // n names the first absent child. For example, if the close icon and content image area
        // were found but native_ad_desc was not, native_ad_desc's resource name is reported even
        // if later ids are also missing.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
