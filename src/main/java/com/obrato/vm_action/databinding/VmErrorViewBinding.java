/*
 * Binds the vm_error_view layout, a FrameLayout root with one text view for the error. inflate
 * builds the view and routes it through bind. bind finds that text view by id and builds the
 * binding. If the view is absent, bind throws a NullPointerException whose message ends with the
 * full resource name of the missing id.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.vm_action.R;

import codec.CipherFacade;

public final class VmErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvError;

  private VmErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only provides layout params. The view is added
    // by hand when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.vm_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmErrorViewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new VmErrorViewBinding((FrameLayout) rootView, tvError);
    }
    // This line is reached only through the break above, so id is always R.id.tv_error here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade
    .combine(new byte[]{},
            new byte[]{})
    .concat(missingId));
  }
}
