/*
 * Gives the activity_cook_details screen typed handles to its thirteen children under a
 * LinearLayout root: two ImageViews, four RecyclerViews, six TextViews and a ConstraintLayout.
 * Callers either inflate through one of the overloads or bind an existing tree. bind checks every
 * id in a fixed order and builds the object through the private constructor only when all thirteen
 * are found. The fields are final, so the references stay fixed for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.activity_cook_details.
 */
public final class ActivityCookDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cookIv;

  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final TextView dayTotalTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RecyclerView evenRv;

  @NonNull
  public final TextView evenTotalTv;

  @NonNull
  public final RecyclerView morningRv;

  @NonNull
  public final TextView morningTotalTv;

  @NonNull
  public final RecyclerView noonRv;

  @NonNull
  public final TextView noonTotalTv;

  @NonNull
  public final ConstraintLayout resultCl;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are positional and several share a type, so bind must pass them in exactly this
   * order. Swapping two RecyclerViews or two TextViews still compiles but wires the wrong views.
   */
  private ActivityCookDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView cookIv, @NonNull RecyclerView dayRv, @NonNull TextView dayTotalTv, @NonNull TextView descTv, @NonNull RecyclerView evenRv, @NonNull TextView evenTotalTv, @NonNull RecyclerView morningRv, @NonNull TextView morningTotalTv, @NonNull RecyclerView noonRv, @NonNull TextView noonTotalTv, @NonNull ConstraintLayout resultCl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.back = back;
    this.cookIv = cookIv;
    this.dayRv = dayRv;
    this.dayTotalTv = dayTotalTv;
    this.descTv = descTv;
    this.evenRv = evenRv;
    this.evenTotalTv = evenTotalTv;
    this.morningRv = morningRv;
    this.morningTotalTv = morningTotalTv;
    this.noonRv = noonRv;
    this.noonTotalTv = noonTotalTv;
    this.resultCl = resultCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's layout_
    // attributes are ignored until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the LinearLayout itself rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cook_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Example: if desc_tv is absent, back, cook_iv, day_rv and day_total_tv are found first. id is
    // then set to R.id.desc_tv, and the break skips the last eight lookups, so the message names
    // desc_tv even if later views are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cook_iv;
      ImageView cookIv = ViewBindings.findChildViewById(rootView, id);
      if (cookIv == null) {
        break missingId;
      }

      id = R.id.day_rv;
      // The generic lookup is cast to the local's type, so a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-id message.
      RecyclerView dayRv = ViewBindings.findChildViewById(rootView, id);
      if (dayRv == null) {
        break missingId;
      }

      id = R.id.day_total_tv;
      TextView dayTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.even_rv;
      RecyclerView evenRv = ViewBindings.findChildViewById(rootView, id);
      if (evenRv == null) {
        break missingId;
      }

      id = R.id.even_total_tv;
      TextView evenTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (evenTotalTv == null) {
        break missingId;
      }

      id = R.id.morning_rv;
      RecyclerView morningRv = ViewBindings.findChildViewById(rootView, id);
      if (morningRv == null) {
        break missingId;
      }

      id = R.id.morning_total_tv;
      TextView morningTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (morningTotalTv == null) {
        break missingId;
      }

      id = R.id.noon_rv;
      RecyclerView noonRv = ViewBindings.findChildViewById(rootView, id);
      if (noonRv == null) {
        break missingId;
      }

      id = R.id.noon_total_tv;
      TextView noonTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (noonTotalTv == null) {
        break missingId;
      }

      id = R.id.result_cl;
      ConstraintLayout resultCl = ViewBindings.findChildViewById(rootView, id);
      if (resultCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ActivityCookDetailsBinding((LinearLayout) rootView, back, cookIv, dayRv, dayTotalTv, descTv, evenRv, evenTotalTv, morningRv, morningTotalTv, noonRv, noonTotalTv, resultCl, titleTv);
    }
    // getResourceName gives the full name (package, type and entry), for instance one ending in
    // id/desc_tv for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
