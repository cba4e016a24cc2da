/*
 * Wraps the item_baibaoshu layout: a ConstraintLayout root and one required ImageView,
 * baibaoshu_iv. Both inflate overloads funnel into bind. bind either returns a binding holding
 * those two views or throws a NullPointerException naming baibaoshu_iv when it cannot be found
 * under the root.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemBaibaoshuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baibaoshuIv;

  /**
   * Private, so bind is the only way to build one, and it does so only after the ImageView lookup
   * succeeded.
   */
  private ItemBaibaoshuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baibaoshuIv) {
    this.rootView = rootView;
    this.baibaoshuIv = baibaoshuIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaibaoshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaibaoshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_baibaoshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaibaoshuBinding bind(@NonNull View rootView) {
    // Each required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.baibaoshu_iv;
      ImageView baibaoshuIv = ViewBindings.findChildViewById(rootView, id);
      if (baibaoshuIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even though
      // the image was found.
      return new ItemBaibaoshuBinding((ConstraintLayout) rootView, baibaoshuIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
