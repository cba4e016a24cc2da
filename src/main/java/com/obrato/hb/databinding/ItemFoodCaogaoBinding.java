/*
 * Binds the views of the item_food_caogao layout, whose root is a CardView, to typed final fields.
 * Both inflate overloads create the tree and pass its root to bind. bind looks up six required
 * children in field order, then either builds the binding or throws naming the first id that is
 * absent. Only bind constructs instances.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemFoodCaogaoBinding implements ViewBinding {
  /**
   * This is the card itself. Unlike the children, it is never looked up, only cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView foodNameTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout nikeLl;

  @NonNull
  public final TextView nikeTv;

  private ItemFoodCaogaoBinding(@NonNull CardView rootView, @NonNull TextView foodNameTv,
      @NonNull ImageView headIv, @NonNull ImageView iv, @NonNull ImageView moreIv,
      @NonNull LinearLayout nikeLl, @NonNull TextView nikeTv) {
    this.rootView = rootView;
    this.foodNameTv = foodNameTv;
    this.headIv = headIv;
    this.iv = iv;
    this.moreIv = moreIv;
    this.nikeLl = nikeLl;
    this.nikeTv = nikeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodCaogaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodCaogaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only provides layout params. Attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_caogao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodCaogaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.food_name_tv;
      TextView foodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNameTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      // Declared as LinearLayout, so a nike_ll id bound to another view type fails with
      // ClassCastException rather than returning null.
      id = R.id.nike_ll;
      LinearLayout nikeLl = ViewBindings.findChildViewById(rootView, id);
      if (nikeLl == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a CardView.
      return new ItemFoodCaogaoBinding((CardView) rootView, foodNameTv, headIv, iv, moreIv, nikeLl,
          nikeTv);
    }
    // getResourceName turns the id into package:id/entry; for example, the name ends in id/more_iv
    // when foodNameTv, headIv and iv were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
