/*
 * Wraps the basket dialog layout so its confirm image, delete label, two text inputs and title can
 * be reached as final fields. The inflate overloads create the tree and hand it to bind. bind
 * resolves the five ids in order and constructs the object only when all are present. The first
 * missing id ends the lookups with an exception naming it.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.dialog_basket.
 */
public final class DialogBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final TextView deleteFoodTv;

  /**
   * etCustom and etCustomNum are separate ids, et_custom and et_custom_num, and each is required.
   */
  @NonNull
  public final EditText etCustom;

  @NonNull
  public final EditText etCustomNum;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, reached only from bind after every view has been checked for null.
   */
  private DialogBasketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView confirmIv, @NonNull TextView deleteFoodTv, @NonNull EditText etCustom, @NonNull EditText etCustomNum, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmIv = confirmIv;
    this.deleteFoodTv = deleteFoodTv;
    this.etCustom = etCustom;
    this.etCustomNum = etCustomNum;
    this.titleTv = titleTv;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the dialog's own root for bind. A parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_basket, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all five ids.
   */
  @NonNull
  public static DialogBasketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.delete_food_tv;
      TextView deleteFoodTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteFoodTv == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.et_custom_num;
      EditText etCustomNum = ViewBindings.findChildViewById(rootView, id);
      if (etCustomNum == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails for any other root type.
      return new DialogBasketBinding((ConstraintLayout) rootView, confirmIv, deleteFoodTv, etCustom, etCustomNum, titleTv);
    }
    // Example: if et_custom_num is absent, the first three lookups succeed, and the message names
    // et_custom_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
