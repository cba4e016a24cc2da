/*
 * Binds the native-ad layout's twelve views. inflate creates the layout under an optional parent,
 * and bind resolves each of eleven children by id in a fixed order before wrapping them with the
 * RelativeLayout root. Lookups stop at the first null, and the exception message carries that
 * child's resource name, so the order of the checks decides which id is reported when several are
 * absent. The children include a CardView, the project's NativeAdContainer and an
 * ATNativeImageView. Each cast fails with a ClassCastException if the layout gives that id a
 * different view type.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.quatatec.ad.R;
import com.quatatec.ad.widget.NativeAdContainer;

import codec.CipherFacade;

public final class AdLayoutNativeBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final FrameLayout closeLayout;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView countDownView;
    /**
     * Found under native_ad_express_layout and typed as NativeAdContainer, so the layout must
     * declare that class or a subclass at this id for the cast in bind to succeed.
     */
    @NonNull
    public final NativeAdContainer expressLayout;
    /**
     * Comes from native_ad_content_image_area, an id distinct from the native_ad_image used for
     * nativeAdImage; the two are separate frames.
     */
    @NonNull
    public final FrameLayout nativeAdContentImageArea;
    @NonNull
    public final TextView nativeAdDesc;
    @NonNull
    public final FrameLayout nativeAdImage;
    @NonNull
    public final TextView nativeAdInstallBtn;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Resolved from native_ad_logo_view, which is not the native_ad_logo id that
     * LayoutNativeSelfBinding uses for its logo.
     */
    @NonNull
    public final ATNativeImageView logoView;
    @NonNull
    public final TextView nativeAdTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes a value for every argument only
     * after all eleven lookups succeed.
     */
    private AdLayoutNativeBinding(@NonNull RelativeLayout rootView, @NonNull CardView card, @NonNull FrameLayout closeLayout, @NonNull ImageView closeView, @NonNull TextView countDownView, @NonNull NativeAdContainer expressLayout, @NonNull ATNativeImageView logoView, @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc, @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn, @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.card = card;
        this.closeLayout = closeLayout;
        this.closeView = closeView;
        this.countDownView = countDownView;
        this.expressLayout = expressLayout;
        this.logoView = logoView;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdTitle = nativeAdTitle;
    }

    @NonNull
    public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Attach is false so that inflate returns the layout's own root, which bind needs, instead
        // of the parent.
        View view = layoutInflater.inflate(R.layout.layout_ad_native, viewGroup, false);
        // A true bl requires a non-null viewGroup, otherwise addView throws a
        // NullPointerException.
        if (bl) {
            viewGroup.addView(view);
        }
        return AdLayoutNativeBinding.bind(view);
    }

    @NonNull
    public static AdLayoutNativeBinding bind(@NonNull View view) {
        // n holds the id of the child being looked up, reported if it is missing
        int n = R.id.native_ad_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, n);
        if (cardView != null) {
            n = R.id.native_ad_close_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, n);
            if (frameLayout != null) {
                n = R.id.native_ad_close_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, n);
                if (imageView != null) {
                    n = R.id.native_ad_count_down;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        n = R.id.native_ad_express_layout;
                        NativeAdContainer nativeAdContainer = (NativeAdContainer) ViewBindings.findChildViewById(view, n);
                        if (nativeAdContainer != null) {
                            // The logo view is looked up before the image areas, so it is reported
                            // ahead of them when both are missing.
                            n = R.id.native_ad_logo_view;
                            ATNativeImageView aTNativeImageView = (ATNativeImageView) ViewBindings.findChildViewById(view, n);
                            if (aTNativeImageView != null) {
                                n = R.id.native_ad_content_image_area;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, n);
                                if (frameLayout2 != null) {
                                    n = R.id.native_ad_desc;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, n);
                                    if (textView2 != null) {
                                        n = R.id.native_ad_image;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, n);
                                        if (frameLayout3 != null) {
                                            n = R.id.native_ad_install_btn;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, n);
                                            if (textView3 != null) {
                                                n = R.id.native_ad_title;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, n);
                                                if (textView4 != null) {
                                                    // Reached only once all eleven children are found.
                                                    // The root itself must be a RelativeLayout for this
                                                    // cast.
                                                    return new AdLayoutNativeBinding((RelativeLayout) view, cardView, frameLayout, imageView, textView, nativeAdContainer, aTNativeImageView, frameLayout2, textView2, frameLayout3, textView3, textView4);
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
        }
        // Here n names the first child that was missing. For example, if the card and close layout
        // were found but native_ad_close_view was not, that id's resource name ends the message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
