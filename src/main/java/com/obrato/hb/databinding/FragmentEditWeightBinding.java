/*
 * Inflates or wraps the fragment_edit_weight layout and holds final references to its seven
 * id-bearing child views. Both inflate overloads end in bind, which finds every child in a fixed
 * order before calling the private constructor. An instance therefore exists only when all seven
 * views were found; otherwise a NullPointerException names the missing id.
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
import com.obrato.hb.ui.widget.CalculateView;

/**
 * Holds each view with an id in R.layout.fragment_edit_weight.
 */
public final class FragmentEditWeightBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it, and a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CalculateView calView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weightTv;

  private FragmentEditWeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv, @NonNull CalculateView calView, @NonNull ImageView closeIv, @NonNull TextView nextTv, @NonNull LinearLayout timeLl, @NonNull TextView timeTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.calView = calView;
    this.closeIv = closeIv;
    this.nextTv = nextTv;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // still returning the inflated root rather than parent. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWeightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // When several views are missing, the error names the first in this order. For example, with
      // arrow_iv present and cal_view absent, id holds R.id.cal_view when the block breaks.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.cal_view;
      CalculateView calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      return new FragmentEditWeightBinding((ConstraintLayout) rootView, arrowIv, calView, closeIv, nextTv, timeLl, timeTv, weightTv);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the view by its
    // XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
