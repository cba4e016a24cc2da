/*
 * Binds the views of the item_dite_food layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up seven required child ids in a fixed order,
 * then either builds the binding or throws on the first one that is absent. The private
 * constructor sets each final field once, and only bind calls it, after its null checks.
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

public final class ItemDiteFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RadiusTextView tvFastNum;

  private ItemDiteFoodBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView deleteIv, @NonNull TextView inputTv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull RadiusTextView tvFastNum) {
    this.rootView = rootView;
    this.card = card;
    this.deleteIv = deleteIv;
    this.inputTv = inputTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.tvFastNum = tvFastNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiteFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets LayoutInflater use parent only to build the root's layout params.
    // Attaching happens below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dite_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiteFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both card and num_tv are absent, the exception names
      // card because it is checked first.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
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

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tv_fast_num;
      RadiusTextView tvFastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemDiteFoodBinding((ConstraintLayout) rootView, card, deleteIv, inputTv, iv,
          nameTv, numTv, tvFastNum);
    }
    // getResourceName gives a qualified name of the form package:id/entry, so the message ends in
    // id/delete_iv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
