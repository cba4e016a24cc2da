/*
 * Binds an inflated layout_food_record_item_share tree to its name_tv and total_tv text views
 * under a ConstraintLayout root. inflate reads the layout and forwards the root to bind. bind
 * resolves both ids in order and throws with the first missing one's resource name. Since the ids
 * are looked up by name, bind accepts any ConstraintLayout tree that contains views with these two
 * ids.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.layout_food_record_item_share.
 */
public final class LayoutFoodRecordItemShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView totalTv;

  private LayoutFoodRecordItemShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodRecordItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no layout params until a later addView
    // supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodRecordItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added by hand below,
    // and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_food_record_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodRecordItemShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Both text views exist at this point; the cast still needs the root passed to bind to be a
      // ConstraintLayout.
      return new LayoutFoodRecordItemShareBinding((ConstraintLayout) rootView, nameTv, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
