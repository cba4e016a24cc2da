/*
 * Binds the item_punch_nutrient_progress layout to a progress bar and two text views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds each child by id
 * and, if all three exist, returns a binding whose final fields keep those exact view instances. A
 * missing child produces a NullPointerException that names the missing id instead of a partial
 * binding.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemPunchNutrientProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbNutrient;

  @NonNull
  public final TextView tvNutrientName;

  @NonNull
  public final TextView tvNutrientProgress;

  private ItemPunchNutrientProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbNutrient, @NonNull TextView tvNutrientName,
      @NonNull TextView tvNutrientProgress) {
    this.rootView = rootView;
    this.pbNutrient = pbNutrient;
    this.tvNutrientName = tvNutrientName;
    this.tvNutrientProgress = tvNutrientProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchNutrientProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchNutrientProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so parent here contributes only layout params and the
    // root is never added twice.
    View root = inflater.inflate(R.layout.item_punch_nutrient_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchNutrientProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view, in the order
    // pb_nutrient, tv_nutrient_name, tv_nutrient_progress.
    missingId: {
      id = R.id.pb_nutrient;
      ProgressBar pbNutrient = ViewBindings.findChildViewById(rootView, id);
      if (pbNutrient == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_name;
      TextView tvNutrientName = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientName == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_progress;
      TextView tvNutrientProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientProgress == null) {
        break missingId;
      }

      // The two TextView arguments have the same type, so their order must follow the
      // constructor's parameters; a root that is not a ConstraintLayout fails this cast.
      return new ItemPunchNutrientProgressBinding((ConstraintLayout) rootView, pbNutrient,
          tvNutrientName, tvNutrientProgress);
    }
    // The int id is turned into its resource name so the exception message names the missing view,
    // e.g. one ending in id/tv_nutrient_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
