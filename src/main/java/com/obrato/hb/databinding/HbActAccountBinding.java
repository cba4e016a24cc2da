/*
 * Inflates or wraps the hb_act_account layout, whose root is a LinearLayout, and keeps final
 * references to its two TextViews, tv_delete_account and tv_login_out. Both inflate overloads lead
 * to bind, which finds the two ids in order and constructs the object only when both exist.
 * Otherwise bind throws a NullPointerException naming the missing id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.hb_act_account.
 */
public final class HbActAccountBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots elsewhere in this package. bind casts to
   * it, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLoginOut;

  private HbActAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeleteAccount, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root itself while parent informs its layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hb_act_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when both views are absent only tv_delete_account is named.
      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      return new HbActAccountBinding((LinearLayout) rootView, tvDeleteAccount, tvLoginOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
