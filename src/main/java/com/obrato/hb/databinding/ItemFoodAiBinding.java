/*
 * Binds the views of the item_food_ai layout to typed final fields: a ConstraintLayout root
 * holding a CardView, two ImageViews, a LinearLayout, a SeekBar and three TextViews. Either
 * inflate overload creates the tree and passes its root to bind. bind checks eight required ids
 * one after another and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id. Instances come only from bind, since the constructor is
 * private.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemFoodAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAiRecognitionFoodState;

  @NonNull
  public final LinearLayout layoutAiRecognitionFoodCalorie;

  /**
   * This is held as a plain android.widget.SeekBar; bind only stores it and sets no progress range
   * or listener.
   */
  @NonNull
  public final SeekBar seekbarPercent;

  @NonNull
  public final TextView tvAiRecognitionFoodCalorieAndWeight;

  @NonNull
  public final TextView tvAiRecognitionFoodName;

  @NonNull
  public final TextView tvAiRecognitionFoodPercent;

  private ItemFoodAiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView iv, @NonNull ImageView ivAiRecognitionFoodState,
      @NonNull LinearLayout layoutAiRecognitionFoodCalorie, @NonNull SeekBar seekbarPercent,
      @NonNull TextView tvAiRecognitionFoodCalorieAndWeight,
      @NonNull TextView tvAiRecognitionFoodName, @NonNull TextView tvAiRecognitionFoodPercent) {
    this.rootView = rootView;
    this.card = card;
    this.iv = iv;
    this.ivAiRecognitionFoodState = ivAiRecognitionFoodState;
    this.layoutAiRecognitionFoodCalorie = layoutAiRecognitionFoodCalorie;
    this.seekbarPercent = seekbarPercent;
    this.tvAiRecognitionFoodCalorieAndWeight = tvAiRecognitionFoodCalorieAndWeight;
    this.tvAiRecognitionFoodName = tvAiRecognitionFoodName;
    this.tvAiRecognitionFoodPercent = tvAiRecognitionFoodPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply the root's layout params without
    // adding the root. The explicit addView below then attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_food_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each step records its id before the lookup, so the exception can report exactly which
      // child was absent. For example, it names seekbar_percent when the first four children were
      // found.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_ai_recognition_food_state;
      ImageView ivAiRecognitionFoodState = ViewBindings.findChildViewById(rootView, id);
      if (ivAiRecognitionFoodState == null) {
        break missingId;
      }

      id = R.id.layout_ai_recognition_food_calorie;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id but
      // of another type fails with ClassCastException rather than returning null.
      LinearLayout layoutAiRecognitionFoodCalorie = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiRecognitionFoodCalorie == null) {
        break missingId;
      }

      id = R.id.seekbar_percent;
      SeekBar seekbarPercent = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPercent == null) {
        break missingId;
      }

      id = R.id.tv_ai_recognition_food_calorie_and_weight;
      TextView tvAiRecognitionFoodCalorieAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecognitionFoodCalorieAndWeight == null) {
        break missingId;
      }

      id = R.id.tv_ai_recognition_food_name;
      TextView tvAiRecognitionFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecognitionFoodName == null) {
        break missingId;
      }

      id = R.id.tv_ai_recognition_food_percent;
      TextView tvAiRecognitionFoodPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRecognitionFoodPercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemFoodAiBinding((ConstraintLayout) rootView, card, iv, ivAiRecognitionFoodState,
          layoutAiRecognitionFoodCalorie, seekbarPercent, tvAiRecognitionFoodCalorieAndWeight,
          tvAiRecognitionFoodName, tvAiRecognitionFoodPercent);
    }
    // Resolves the integer id to its qualified name, package:id/entry, so the NullPointerException
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
