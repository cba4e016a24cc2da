/*
 * Connects the views of the item_kitchen_book layout to typed fields. inflate builds the view tree
 * and passes it to bind, which finds three child views by id under a ConstraintLayout root and
 * wraps them, together with that root, in a new binding. The fields are final and set once in the
 * private constructor, so each binding refers to the views of a single tree.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.obrato.hb.R;

public final class ItemKitchenBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout textLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView zhankaiIv;

  private ItemKitchenBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout textLl, @NonNull TextView titleTv, @NonNull ImageView zhankaiIv) {
    this.rootView = rootView;
    this.textLl = textLl;
    this.titleTv = titleTv;
    this.zhankaiIv = zhankaiIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitchenBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching, so the branch below
    // adds the root at most once.
    View root = inflater.inflate(R.layout.item_kitchen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenBookBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first view not found,
    // checked in the order text_ll, title_tv, zhankai_iv.
    missingId: {
      id = R.id.text_ll;
      RadiusLinearLayout textLl = ViewBindings.findChildViewById(rootView, id);
      if (textLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zhankai_iv;
      ImageView zhankaiIv = ViewBindings.findChildViewById(rootView, id);
      if (zhankaiIv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemKitchenBookBinding((ConstraintLayout) rootView, textLl, titleTv, zhankaiIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
