/*
 * Inflates or wraps the fragment_edit_sport layout and exposes its root ConstraintLayout and six
 * children. They are a CalculateView, an ImageView and four TextViews. Both inflate overloads end
 * in bind. Bind resolves cal_view, close_iv, hot_num, next_tv, unit_tv and weight_tv in that order
 * and either builds the binding or throws naming the first absent id.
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

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.CalculateView;

/**
 * Holds each view with an id in R.layout.fragment_edit_sport.
 */
public final class FragmentEditSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalculateView calView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView weightTv;

  /**
   * Private; bind is the only caller. hotNum, nextTv, unitTv and weightTv are four adjacent
   * TextViews, so a reordered argument list would still compile but fill the wrong fields.
   */
  private FragmentEditSportBinding(@NonNull ConstraintLayout rootView, @NonNull CalculateView calView, @NonNull ImageView closeIv, @NonNull TextView hotNum, @NonNull TextView nextTv, @NonNull TextView unitTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.calView = calView;
    this.closeIv = closeIv;
    this.hotNum = hotNum;
    this.nextTv = nextTv;
    this.unitTv = unitTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and its root's XML layout
    // params have no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the inflater returns the layout root since
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_edit_sport, parent, false);
    // The explicit addView is the only attach. It throws if attachToParent is true and parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cal_view;
      // The generic lookup takes CalculateView from this local. A view with id cal_view of another
      // class throws ClassCastException here.
      CalculateView calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hot_num;
      // Checked third. If hot_num and weight_tv are both missing, the error names hot_num, because
      // the break skips the later lookups.
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view NullPointerException.
      return new FragmentEditSportBinding((ConstraintLayout) rootView, calView, closeIv, hotNum, nextTv, unitTv, weightTv);
    }
    // id is the first id not found, and getResourceName expands it to package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
