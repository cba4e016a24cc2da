/*
 * Binds the views of the item_food_step layout to typed final fields: a ConstraintLayout row with
 * an ImageView, two EditTexts, a Guideline and a plain divider View. Both inflate overloads create
 * the tree and hand its root to bind. bind checks five required ids in order and throws on the
 * first one that is absent. Only bind builds instances.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemFoodStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteCpIv;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etIng;

  /**
   * Bound like any other child, so bind requires the guideline_bottom id to be present even though
   * a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  /**
   * Typed as plain View, so any view class carrying the view_divider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemFoodStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteCpIv,
      @NonNull EditText etAmount, @NonNull EditText etIng, @NonNull Guideline guidelineBottom,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.deleteCpIv = deleteCpIv;
    this.etAmount = etAmount;
    this.etIng = etIng;
    this.guidelineBottom = guidelineBottom;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent supply only layout params. Attaching happens below and
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.delete_cp_iv;
      ImageView deleteCpIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCpIv == null) {
        break missingId;
      }

      id = R.id.et_amount;
      // Both EditText lookups must succeed, and a missing et_ing is reported only after et_amount
      // was found.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_ing;
      EditText etIng = ViewBindings.findChildViewById(rootView, id);
      if (etIng == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemFoodStepBinding((ConstraintLayout) rootView, deleteCpIv, etAmount, etIng,
          guidelineBottom, viewDivider);
    }
    // The id is turned into a qualified package:id/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
