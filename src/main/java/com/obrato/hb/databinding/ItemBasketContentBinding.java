/*
 * Binds the item_basket_content layout: a ConstraintLayout root plus four required children, two
 * ImageViews (check_iv, edit_iv) and two TextViews (name_tv, total_tv). The inflate overloads
 * build the tree and pass its root to bind. bind looks the children up in that order and
 * constructs the binding only when all four exist. The first missing id stops the search and is
 * named in the thrown NullPointerException.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemBasketContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Arguments arrive in the same order bind looks them up; being private, it is only ever given
   * four views that bind has already checked for null.
   */
  private ItemBasketContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView editIv, @NonNull TextView nameTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.editIv = editIv;
    this.nameTv = nameTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.item_basket_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketContentBinding bind(@NonNull View rootView) {
    // Each required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      // Order decides the report: if check_iv and total_tv were both absent, the exception would
      // name check_iv.
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemBasketContentBinding((ConstraintLayout) rootView, checkIv, editIv, nameTv,
          totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
