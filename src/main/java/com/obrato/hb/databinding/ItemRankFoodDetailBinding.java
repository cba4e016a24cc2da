/*
 * Binds the item_rank_food_detail layout to seven typed child views under a ConstraintLayout root.
 * inflate builds the view tree and passes it to bind. bind looks up the card, the inner layout,
 * two images, two text views and a RadiusTextView in a fixed order. When all are present, it
 * builds a binding whose final fields point at those views. Any missing one ends the search with a
 * NullPointerException naming that id.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemRankFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final RadiusTextView numberTv;

  private ItemRankFoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout cardCl, @NonNull ImageView headIv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView nikeTv, @NonNull RadiusTextView numberTv) {
    this.rootView = rootView;
    this.card = card;
    this.cardCl = cardCl;
    this.headIv = headIv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.nikeTv = nikeTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by the branch below, so parent supplies only layout params
    // and the root is added once at most.
    View root = inflater.inflate(R.layout.item_rank_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups assign id first, so after a break id names the first child not found; the check
    // order is card, card_cl, head_iv, iv, name_tv, nike_tv, number_tv.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_cl;
      ConstraintLayout cardCl = ViewBindings.findChildViewById(rootView, id);
      if (cardCl == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      // The lookup searches under the root, so a view with this id placed inside another included
      // layout would still be matched if it lies in the root's subtree.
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

      id = R.id.number_tv;
      RadiusTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // headIv and iv share a type, as do nameTv and nikeTv, so passing them in swapped order
      // would compile yet bind the wrong views; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemRankFoodDetailBinding((ConstraintLayout) rootView, card, cardCl, headIv, iv,
          nameTv, nikeTv, numberTv);
    }
    // Converts the numeric id into its resource name for the message, e.g. a missing number_tv
    // yields a message ending in id/number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
