/*
 * Binds the flash layout's views into typed fields so callers avoid repeated lookups. A caller
 * either inflates the layout through inflate, which hands the new root to bind, or passes an
 * existing root straight to bind. bind looks up ten child views by id in a fixed order and builds
 * the binding only when all of them exist; the first missing one aborts with a
 * NullPointerException naming its resource. The root itself must be a ConstraintLayout and is
 * exposed both through getRoot and as splashContainer.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.common_app.R;

import codec.CipherFacade;

/**
 * Instances are only created through bind, since the constructor is private; every field is final
 * and set once there.
 */
public final class ActivityFlashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout proIdiomLl;
    @NonNull
    public final LinearLayout proLl;
    @NonNull
    public final LinearLayout proNormalLl;
    @NonNull
    public final TextView proTv;
    @NonNull
    public final LinearLayout proVideoLl;
    @NonNull
    public final TextView proVideoTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarIdiom;
    @NonNull
    public final ProgressBar progressBarVideo;
    /**
     * Returned by getRoot; the same object is also stored in splashContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout splashContainer;

    /**
     * Stores views that bind has already checked; it performs no lookups or null checks of its
     * own.
     */
    private ActivityFlashBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout adContainer, @NonNull LinearLayout proIdiomLl, @NonNull LinearLayout proLl, @NonNull LinearLayout proNormalLl, @NonNull TextView proTv, @NonNull LinearLayout proVideoLl, @NonNull TextView proVideoTv, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarIdiom, @NonNull ProgressBar progressBarVideo, @NonNull ConstraintLayout splashContainer) {
        this.rootView = rootLayout;
        this.adContainer = adContainer;
        this.proIdiomLl = proIdiomLl;
        this.proLl = proLl;
        this.proNormalLl = proNormalLl;
        this.proTv = proTv;
        this.proVideoLl = proVideoLl;
        this.proVideoTv = proVideoTv;
        this.progressBar = progressBar;
        this.progressBarIdiom = progressBarIdiom;
        this.progressBarVideo = progressBarVideo;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters and is left
     * unattached.
     */
    @NonNull
    public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters that suit
        // parent, while attaching is left to the next step; parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activityFlashLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, id still holds that
        // view's id; for example, if proLl is absent the chain stops there, the message names
        // proLl's resource, and the later views are never looked up.
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.proIdiomLl;
            LinearLayout proIdiomLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (proIdiomLl != null) {
                id = R.id.proLl;
                LinearLayout proLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (proLl != null) {
                    id = R.id.proNormalLl;
                    LinearLayout proNormalLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (proNormalLl != null) {
                        id = R.id.proTv;
                        TextView proTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (proTv != null) {
                            id = R.id.proVideoLl;
                            LinearLayout proVideoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (proVideoLl != null) {
                                id = R.id.proVideoTv;
                                TextView proVideoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (proVideoTv != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = R.id.progressBarIdiom;
                                        ProgressBar progressBarIdiom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBarIdiom != null) {
                                            id = R.id.progressBarVideo;
                                            ProgressBar progressBarVideo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                            if (progressBarVideo != null) {
                                                // splashContainer is not a child lookup but the root
                                                // itself cast to ConstraintLayout; a root of any
                                                // other type throws ClassCastException here.
                                                ConstraintLayout splashContainer = (ConstraintLayout) rootView;
                                                return new ActivityFlashBinding((ConstraintLayout) rootView, adContainer, proIdiomLl, proLl, proNormalLl, proTv, proVideoLl, proVideoTv, progressBar, progressBarIdiom, progressBarVideo, splashContainer);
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
        // Names the first view that could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
