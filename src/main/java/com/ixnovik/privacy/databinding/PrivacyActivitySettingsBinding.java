/*
 * Binds the settings activity layout, whose root FrameLayout also serves as the container field,
 * so callers can inflate or bind it and place content into that frame.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.privacy.R;

import codec.CipherFacade;

public final class PrivacyActivitySettingsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same view object as rootView, because bind casts the one root view twice.
   */
  @NonNull
  public final FrameLayout container;

  private PrivacyActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyActivitySettingsBinding bind(@NonNull View view) {
    if (view == null) {
      // A null view is rejected with a NullPointerException whose message comes from
      // CipherFacade.combine.
      throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}));
    }
    // No child lookup happens: the root itself is the container, so both constructor arguments are
    // the same FrameLayout.
    FrameLayout container = (FrameLayout) view;
    return new PrivacyActivitySettingsBinding((FrameLayout) view, container);
  }

  @NonNull
  public static PrivacyActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only, and attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.settingsActivityLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
