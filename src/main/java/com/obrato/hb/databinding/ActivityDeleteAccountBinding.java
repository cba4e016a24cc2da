/*
 * Wraps the activity_delete_account layout so callers reach its views through typed fields instead
 * of looking them up by id. inflate builds the view tree from the layout resource and passes it to
 * bind, which finds each required child by id and stores it with the root cast to
 * ConstraintLayout. The loading child is a nested layout, so it is wrapped in its own binding. If
 * any required view is absent, bind throws with that view's resource name instead of returning a
 * partly filled binding.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the child found under R.id.loading, not the raw view, so the
   * included layout's own views are reachable through it.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RadiusTextView zhuxiaoTv;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull VmActionLoadingBinding loading, @NonNull RadiusTextView zhuxiaoTv) {
    this.rootView = rootView;
    this.loading = loading;
    this.zhuxiaoTv = zhuxiaoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; any attaching happens afterwards, so the returned root is
    // always the layout's own root view and never the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so the code after the block can report which one it was.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.zhuxiao_tv;
      RadiusTextView zhuxiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoTv == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, binding_loading,
          zhuxiaoTv);
    }
    // Turns the missing id into its package-qualified resource name so the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
