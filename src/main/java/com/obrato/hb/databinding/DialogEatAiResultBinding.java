/*
 * Gives typed access to the AI meal-result dialog layout: a confirm button, a circular progress
 * widget, a list and two value labels. The inflate overloads create the tree and pass it to bind.
 * bind resolves the five ids in order and builds the object only when every one is found.
 * Otherwise it throws with the first missing id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.CircleProgressV2;

/**
 * Holds each view with an id in R.layout.dialog_eat_ai_result.
 */
public final class DialogEatAiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView used through the btn_confirm id. The same id name in the AI type dialog is resolved
   * separately within that layout's own tree.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The lookup is typed as the custom progress widget, so the layout must place that class under
   * progress_calorie.
   */
  @NonNull
  public final CircleProgressV2 progressCalorie;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentCalValue;

  @NonNull
  public final TextView tvRemainCalValue;

  /**
   * Private, so bind is the only creator, and it passes views already checked for null.
   */
  private DialogEatAiResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull CircleProgressV2 progressCalorie, @NonNull RecyclerView recyclerView, @NonNull TextView tvCurrentCalValue, @NonNull TextView tvRemainCalValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.progressCalorie = progressCalorie;
    this.recyclerView = recyclerView;
    this.tvCurrentCalValue = tvCurrentCalValue;
    this.tvRemainCalValue = tvRemainCalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEatAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogEatAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog root as the returned view given to bind. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_eat_ai_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds all five ids.
   */
  @NonNull
  public static DialogEatAiResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.progress_calorie;
      CircleProgressV2 progressCalorie = ViewBindings.findChildViewById(rootView, id);
      if (progressCalorie == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_cal_value;
      TextView tvCurrentCalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCalValue == null) {
        break missingId;
      }

      id = R.id.tv_remain_cal_value;
      TextView tvRemainCalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCalValue == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws if the root is another view
      // type.
      return new DialogEatAiResultBinding((ConstraintLayout) rootView, btnConfirm, progressCalorie, recyclerView, tvCurrentCalValue, tvRemainCalValue);
    }
    // Example: if tv_remain_cal_value is missing, the first four lookups succeed, and the message
    // names tv_remain_cal_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
