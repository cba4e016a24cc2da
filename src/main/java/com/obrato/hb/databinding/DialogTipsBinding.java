/*
 * Inflates or wraps the dialog_tips layout and exposes its root ConstraintLayout and six children
 * of three view types. There are four TextViews, plus a LinearLayout and an ImageView. Both
 * inflate overloads end in bind. Bind resolves the children in field order and builds the binding
 * only when all six exist, otherwise throwing with the first missing id's resource name.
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

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.dialog_tips.
 */
public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout nextLl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView vipIconIv;

  /**
   * Private; bind is the only caller and hands over six views it has already null-checked. Four
   * parameters are TextViews, so their order is fixed by position, not type.
   */
  private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancleTv, @NonNull TextView descTv, @NonNull LinearLayout nextLl, @NonNull TextView nextTv, @NonNull TextView titleTv, @NonNull ImageView vipIconIv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.descTv = descTv;
    this.nextLl = nextLl;
    this.nextTv = nextTv;
    this.titleTv = titleTv;
    this.vipIconIv = vipIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done just after, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.next_ll;
      // findChildViewById is generic, so the LinearLayout type comes from this local variable. A
      // view with id next_ll but another class would throw ClassCastException here, not the
      // missing-view error.
      LinearLayout nextLl = ViewBindings.findChildViewById(rootView, id);
      if (nextLl == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vip_icon_iv;
      ImageView vipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIconIv == null) {
        break missingId;
      }

      return new DialogTipsBinding((ConstraintLayout) rootView, cancleTv, descTv, nextLl, nextTv, titleTv, vipIconIv);
    }
    // Reached only through a break. At that point id holds the last id tried, which is the first
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
