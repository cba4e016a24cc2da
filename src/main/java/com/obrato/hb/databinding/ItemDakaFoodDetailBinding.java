/*
 * Inflates or wraps the item_daka_food_detail layout and holds typed references to seven children
 * of its ConstraintLayout root, among them a RadiusTextView from an external view library. bind
 * checks collect_iv, color_ll, color_tv, delete_iv, iv, name_tv and num_tv in that order; the
 * holder is built only when all seven are found, otherwise a NullPointerException names the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.item_daka_food_detail.
 */
public final class ItemDakaFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout colorLl;

  /**
   * Typed as RadiusTextView, so the view with id color_tv must be that class or a subclass.
   */
  @NonNull
  public final RadiusTextView colorTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  /**
   * Takes views already checked as non-null by bind; the constructor is private, so bind is the
   * only way to build one.
   */
  private ItemDakaFoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView collectIv, @NonNull LinearLayout colorLl, @NonNull RadiusTextView colorTv, @NonNull ImageView deleteIv, @NonNull ImageView iv, @NonNull TextView nameTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.collectIv = collectIv;
    this.colorLl = colorLl;
    this.colorTv = colorTv;
    this.deleteIv = deleteIv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDakaFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDakaFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daka_food_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDakaFoodDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.color_ll;
      LinearLayout colorLl = ViewBindings.findChildViewById(rootView, id);
      if (colorLl == null) {
        break missingId;
      }

      id = R.id.color_tv;
      // If the view with this id is not a RadiusTextView, the implicit cast on assignment throws
      // ClassCastException instead of the missing-view error.
      RadiusTextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // With seven lookups, any single absent child, such as num_tv, discards the six already
      // found and throws with id set to num_tv.
      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the ImageView and TextView types and a swap would still compile.
      return new ItemDakaFoodDetailBinding((ConstraintLayout) rootView, collectIv, colorLl, colorTv, deleteIv, iv, nameTv, numTv);
    }
    // Translates the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
