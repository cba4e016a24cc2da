/*
 * Binds the views of the item_food_recoomend layout, a CardView root with seven required children,
 * to typed final fields. It matches the item_food_caogao binding field for field, plus videoIv,
 * which is looked up last. The inflate overloads build the tree and pass it to bind, which either
 * returns a full binding or throws naming the first missing id.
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

public final class ItemFoodRecoomendBinding implements ViewBinding {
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

  /**
   * This is checked after every other child, so its absence is reported only once the other six
   * are found.
   */
  @NonNull
  public final ImageView videoIv;

  private ItemFoodRecoomendBinding(@NonNull CardView rootView, @NonNull TextView foodNameTv,
      @NonNull ImageView headIv, @NonNull ImageView iv, @NonNull ImageView moreIv,
      @NonNull LinearLayout nikeLl, @NonNull TextView nikeTv, @NonNull ImageView videoIv) {
    this.rootView = rootView;
    this.foodNameTv = foodNameTv;
    this.headIv = headIv;
    this.iv = iv;
    this.moreIv = moreIv;
    this.nikeLl = nikeLl;
    this.nikeTv = nikeTv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecoomendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRecoomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the root's layout params without adding the root. The
    // addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_food_recoomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecoomendBinding bind(@NonNull View rootView) {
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

      // Typed as LinearLayout, so a nike_ll of another view type fails here with
      // ClassCastException.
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

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a CardView.
      return new ItemFoodRecoomendBinding((CardView) rootView, foodNameTv, headIv, iv, moreIv,
          nikeLl, nikeTv, videoIv);
    }
    // getResourceName turns the int id into the form package:id/entry, so the NullPointerException
    // message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
