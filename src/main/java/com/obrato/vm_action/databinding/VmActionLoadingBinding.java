/*
 * Wraps the root RelativeLayout of the vm_action_loading layout, which has no bound child views,
 * so a binding only holds and returns that root. Both inflate overloads hand the inflated view to
 * bind, which does the null check and the cast.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.vm_action.R;

import codec.CipherFacade;

public final class VmActionLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VmActionLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmActionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. The view is
    // added by hand below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vm_action_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmActionLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(CipherFacade
      .combine(new byte[]{},
                new byte[]{}));
    }

    return new VmActionLoadingBinding((RelativeLayout) rootView);
  }
}
