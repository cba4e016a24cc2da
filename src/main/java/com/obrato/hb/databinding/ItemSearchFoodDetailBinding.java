/*
 * Binds the item_search_food_detail layout to seven typed child views under a ConstraintLayout
 * root: a card, three images and three text views. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and returns a binding whose final fields
 * hold those views. A missing child ends the search with a NullPointerException that names its id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemSearchFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final TextView pingfenTv;

  private ItemSearchFoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView checkIv, @NonNull ImageView headIv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView nikeTv, @NonNull TextView pingfenTv) {
    this.rootView = rootView;
    this.card = card;
    this.checkIv = checkIv;
    this.headIv = headIv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.nikeTv = nikeTv;
    this.pingfenTv = pingfenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the branch below
    // decides on attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_search_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing child, in the
    // order card, check_iv, head_iv, iv, name_tv, nike_tv, pingfen_tv.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.pingfen_tv;
      // pingfen_tv is checked last, so it is reported only when every earlier child was found.
      TextView pingfenTv = ViewBindings.findChildViewById(rootView, id);
      if (pingfenTv == null) {
        break missingId;
      }

      // The three ImageViews and the three TextViews each share a type, so argument order must
      // match the constructor exactly or views land in the wrong fields; a root that is not a
      // ConstraintLayout fails this cast.
      return new ItemSearchFoodDetailBinding((ConstraintLayout) rootView, card, checkIv, headIv, iv,
          nameTv, nikeTv, pingfenTv);
    }
    // Resolves the numeric id to its resource name for the message, e.g. a missing check_iv gives
    // a message ending in id/check_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
