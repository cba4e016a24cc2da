/*
 * Collects the activity_custom_food views into typed final fields on a ConstraintLayout root: four
 * EditTexts, two ImageViews, a RadiusTextView and an included loading layout. Inflation always
 * ends in bind. bind checks the eight ids in order, wraps the included layout in its own binding,
 * and calls the private constructor only when every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.activity_custom_food.
 */
public final class ActivityCustomFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edDietCalorie;

  @NonNull
  public final EditText edDietName;

  @NonNull
  public final EditText edDietNum;

  @NonNull
  public final EditText edDietUnit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * Holds the object VmActionLoadingBinding.bind made from the included layout's top view, not the
   * view itself.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RadiusTextView saveTv;

  private ActivityCustomFoodBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edDietCalorie, @NonNull EditText edDietName, @NonNull EditText edDietNum, @NonNull EditText edDietUnit, @NonNull ImageView ivImg, @NonNull ImageView ivTakePhoto, @NonNull VmActionLoadingBinding loading, @NonNull RadiusTextView saveTv) {
    this.rootView = rootView;
    this.edDietCalorie = edDietCalorie;
    this.edDietName = edDietName;
    this.edDietNum = edDietNum;
    this.edDietUnit = edDietUnit;
    this.ivImg = ivImg;
    this.ivTakePhoto = ivTakePhoto;
    this.loading = loading;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, so they
    // are dropped until the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind needs. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFoodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ed_diet_calorie;
      EditText edDietCalorie = ViewBindings.findChildViewById(rootView, id);
      if (edDietCalorie == null) {
        break missingId;
      }

      id = R.id.ed_diet_name;
      EditText edDietName = ViewBindings.findChildViewById(rootView, id);
      if (edDietName == null) {
        break missingId;
      }

      id = R.id.ed_diet_num;
      EditText edDietNum = ViewBindings.findChildViewById(rootView, id);
      if (edDietNum == null) {
        break missingId;
      }

      id = R.id.ed_diet_unit;
      EditText edDietUnit = ViewBindings.findChildViewById(rootView, id);
      if (edDietUnit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is fetched as a plain View and checked for null before
      // VmActionLoadingBinding.bind runs, so an absent include is reported under R.id.loading
      // here.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.save_tv;
      RadiusTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The four EditTexts and the two
      // ImageViews share types, so a swap would compile yet bind the wrong views.
      return new ActivityCustomFoodBinding((ConstraintLayout) rootView, edDietCalorie, edDietName, edDietNum, edDietUnit, ivImg, ivTakePhoto, binding_loading, saveTv);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, the message ends in id/ed_diet_unit when the first three EditTexts exist but that
    // one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
