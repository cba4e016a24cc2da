/*
 * Gives typed access to the item_top_rank layout: a ConstraintLayout root with two ImageViews,
 * baibaoshu_iv and name_iv. inflate builds the tree from that layout and passes it to bind. bind
 * finds both views in order and returns them with the root, or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemTopRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baibaoshuIv;

  @NonNull
  public final ImageView nameIv;

  private ItemTopRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView baibaoshuIv,
      @NonNull ImageView nameIv) {
    this.rootView = rootView;
    this.baibaoshuIv = baibaoshuIv;
    this.nameIv = nameIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. attachToParent then
    // decides whether it is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baibaoshu_iv;
      ImageView baibaoshuIv = ViewBindings.findChildViewById(rootView, id);
      if (baibaoshuIv == null) {
        break missingId;
      }

      id = R.id.name_iv;
      ImageView nameIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIv == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the cast fails with ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ItemTopRankBinding((ConstraintLayout) rootView, baibaoshuIv, nameIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
