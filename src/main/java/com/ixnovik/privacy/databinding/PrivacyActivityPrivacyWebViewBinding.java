/*
 * Wraps the root ConstraintLayout of the privacy web-view layout so callers can inflate it or bind
 * an existing view and read it back through getRoot; no children are resolved.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.privacy.R;

import codec.CipherFacade;

public final class PrivacyActivityPrivacyWebViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private PrivacyActivityPrivacyWebViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyActivityPrivacyWebViewBinding bind(@NonNull View view) {
    if (view == null) {
      // A null view is rejected before the cast, with a NullPointerException message built by
      // CipherFacade.combine.
      throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}));
    }
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new PrivacyActivityPrivacyWebViewBinding((ConstraintLayout) view);
  }

  @NonNull
  public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred: the parent only supplies layout params, and the view is added
    // by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.privacyWebViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
