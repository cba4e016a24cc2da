/*
 * Binds the vm_data_loading layout, a LinearLayout root holding a progress bar and a loading text
 * view. The inflate overloads inflate the layout and hand the root to bind. bind looks up both
 * children by id and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException whose message ends with the resource name of the first id that was missing.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.vm_action.R;

import codec.CipherFacade;

public final class VmDataLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarDataLoading;

  @NonNull
  public final TextView tvLoading;

  private VmDataLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarDataLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.progressBarDataLoading = progressBarDataLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vm_data_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmDataLoadingBinding bind(@NonNull View rootView) {

    int id;
    // id is set before each lookup so that after a break it still names the view that was not
    // found. For example, if only tv_loading is absent, id holds R.id.tv_loading when the block is
    // left.
    missingId: {
      id = R.id.progress_bar_data_loading;
      ProgressBar progressBarDataLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDataLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VmDataLoadingBinding((LinearLayout) rootView, progressBarDataLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade
    .combine(new byte[]{},
            new byte[]{})
    .concat(missingId));
  }
}
