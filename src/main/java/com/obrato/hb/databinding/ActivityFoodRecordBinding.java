/*
 * Binds the activity_food_record tree, a ConstraintLayout root, into 31 typed final fields. These
 * are layouts, RecyclerViews, text and image views, the CircleProgressV2 and NutrientProgressView
 * widgets from the ui.widget package, and the binding of an included loading layout. Either
 * inflate overload produces the tree and calls bind. bind resolves the ids one at a time in the
 * order written, wraps the include in VmActionLoadingBinding, and builds the instance through the
 * private constructor only after every lookup succeeds. An absent id ends bind with a
 * NullPointerException naming the first one not found.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.obrato.hb.ui.widget.CircleProgressV2;
import com.obrato.hb.ui.widget.NutrientProgressView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/**
 * Holds each view with an id in R.layout.activity_food_record.
 */
public final class ActivityFoodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressV2 calorieProgress;

  @NonNull
  public final LinearLayout dateLL;

  @NonNull
  public final FrameLayout flDiet;

  @NonNull
  public final FrameLayout flSport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout layoutDietNoData;

  @NonNull
  public final LinearLayout layoutSportNoData;

  @NonNull
  public final LinearLayout llBreakfast;

  @NonNull
  public final LinearLayout llDinner;

  @NonNull
  public final LinearLayout llLunch;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSport;

  /**
   * Unlike the other fields, this is the binding built from the included layout's top view by
   * VmActionLoadingBinding.bind, not a View.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  /**
   * The three NutrientProgressView fields are found separately (carb, fat, then protein), so each
   * id must exist on its own in the layout.
   */
  @NonNull
  public final NutrientProgressView nutrientCarb;

  @NonNull
  public final NutrientProgressView nutrientFat;

  @NonNull
  public final NutrientProgressView nutrientProtein;

  @NonNull
  public final RecyclerView recycleDiet;

  @NonNull
  public final RecyclerView recycleSport;

  @NonNull
  public final RecyclerView rvSevenDays;

  @NonNull
  public final ImageView takePhotoIv;

  @NonNull
  public final TextView tvCalorieTips;

  @NonNull
  public final TextView tvCurrentUsingRecipe;

  @NonNull
  public final TextView tvFoodCalorie;

  @NonNull
  public final TextView tvReadyDays;

  @NonNull
  public final TextView tvRecommendCalorieTips;

  @NonNull
  public final TextView tvResidueCalorie;

  @NonNull
  public final TextView tvSelectDiet;

  @NonNull
  public final TextView tvSelectSport;

  @NonNull
  public final TextView tvSportCalorie;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the 31 children positionally. Same-typed parameters, such as the eight
   * LinearLayouts or the ten TextViews, mean an out-of-order argument in bind still compiles but
   * binds the wrong view.
   */
  private ActivityFoodRecordBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgressV2 calorieProgress, @NonNull LinearLayout dateLL, @NonNull FrameLayout flDiet, @NonNull FrameLayout flSport, @NonNull ImageView ivBack, @NonNull ImageView ivUse, @NonNull LinearLayout layoutDietNoData, @NonNull LinearLayout layoutSportNoData, @NonNull LinearLayout llBreakfast, @NonNull LinearLayout llDinner, @NonNull LinearLayout llLunch, @NonNull LinearLayout llShare, @NonNull LinearLayout llSport, @NonNull VmActionLoadingBinding loading, @NonNull NutrientProgressView nutrientCarb, @NonNull NutrientProgressView nutrientFat, @NonNull NutrientProgressView nutrientProtein, @NonNull RecyclerView recycleDiet, @NonNull RecyclerView recycleSport, @NonNull RecyclerView rvSevenDays, @NonNull ImageView takePhotoIv, @NonNull TextView tvCalorieTips, @NonNull TextView tvCurrentUsingRecipe, @NonNull TextView tvFoodCalorie, @NonNull TextView tvReadyDays, @NonNull TextView tvRecommendCalorieTips, @NonNull TextView tvResidueCalorie, @NonNull TextView tvSelectDiet, @NonNull TextView tvSelectSport, @NonNull TextView tvSportCalorie, @NonNull TextView tvTitle) {
    // Only this constructor writes these fields, and it is reached only from bind, so every
    // instance has passed all of bind's lookups.
    this.rootView = rootView;
    this.calorieProgress = calorieProgress;
    this.dateLL = dateLL;
    this.flDiet = flDiet;
    this.flSport = flSport;
    this.ivBack = ivBack;
    this.ivUse = ivUse;
    this.layoutDietNoData = layoutDietNoData;
    this.layoutSportNoData = layoutSportNoData;
    this.llBreakfast = llBreakfast;
    this.llDinner = llDinner;
    this.llLunch = llLunch;
    this.llShare = llShare;
    this.llSport = llSport;
    this.loading = loading;
    this.nutrientCarb = nutrientCarb;
    this.nutrientFat = nutrientFat;
    this.nutrientProtein = nutrientProtein;
    this.recycleDiet = recycleDiet;
    this.recycleSport = recycleSport;
    this.rvSevenDays = rvSevenDays;
    this.takePhotoIv = takePhotoIv;
    this.tvCalorieTips = tvCalorieTips;
    this.tvCurrentUsingRecipe = tvCurrentUsingRecipe;
    this.tvFoodCalorie = tvFoodCalorie;
    this.tvReadyDays = tvReadyDays;
    this.tvRecommendCalorieTips = tvRecommendCalorieTips;
    this.tvResidueCalorie = tvResidueCalorie;
    this.tvSelectDiet = tvSelectDiet;
    this.tvSelectSport = tvSelectSport;
    this.tvSportCalorie = tvSportCalorie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the layout's top view when the
    // object was created through inflate.
    return rootView;
  }

  @NonNull
  public static ActivityFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot build layout params, so the root's layout_ attributes
    // are dropped until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root, not the parent, while the parent
    // still supplies layout params. A true attachToParent therefore requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_food_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere, skipping inflate. That tree must still
   * have a ConstraintLayout root and hold all 31 ids.
   */
  @NonNull
  public static ActivityFoodRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each step overwrites id before searching, so at the break id holds the view that was not
    // found. Example: with calorie_progress present and date_LL absent, the second lookup returns
    // null, the remaining 29 ids are never searched, and the message ends in id/date_LL.
    missingId: {
      id = R.id.calorie_progress;
      // findChildViewById is generic, so this assignment casts to CircleProgressV2. A view of
      // another class under this id throws ClassCastException instead of the missing-id message.
      CircleProgressV2 calorieProgress = ViewBindings.findChildViewById(rootView, id);
      if (calorieProgress == null) {
        break missingId;
      }

      id = R.id.date_LL;
      LinearLayout dateLL = ViewBindings.findChildViewById(rootView, id);
      if (dateLL == null) {
        break missingId;
      }

      id = R.id.fl_diet;
      FrameLayout flDiet = ViewBindings.findChildViewById(rootView, id);
      if (flDiet == null) {
        break missingId;
      }

      id = R.id.fl_sport;
      FrameLayout flSport = ViewBindings.findChildViewById(rootView, id);
      if (flSport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.layout_diet_no_data;
      LinearLayout layoutDietNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutDietNoData == null) {
        break missingId;
      }

      id = R.id.layout_sport_no_data;
      LinearLayout layoutSportNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportNoData == null) {
        break missingId;
      }

      id = R.id.ll_breakfast;
      LinearLayout llBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (llBreakfast == null) {
        break missingId;
      }

      id = R.id.ll_dinner;
      LinearLayout llDinner = ViewBindings.findChildViewById(rootView, id);
      if (llDinner == null) {
        break missingId;
      }

      id = R.id.ll_lunch;
      LinearLayout llLunch = ViewBindings.findChildViewById(rootView, id);
      if (llLunch == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is fetched as a plain View and null-checked before
      // VmActionLoadingBinding.bind, so an absent include is reported as R.id.loading. That bind
      // runs before nutrient_carb is searched.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      // After the include is bound, id moves on to nutrient_carb, so any later failure in this
      // block names this or a following view, never loading.
      id = R.id.nutrient_carb;
      NutrientProgressView nutrientCarb = ViewBindings.findChildViewById(rootView, id);
      if (nutrientCarb == null) {
        break missingId;
      }

      id = R.id.nutrient_fat;
      NutrientProgressView nutrientFat = ViewBindings.findChildViewById(rootView, id);
      if (nutrientFat == null) {
        break missingId;
      }

      id = R.id.nutrient_protein;
      NutrientProgressView nutrientProtein = ViewBindings.findChildViewById(rootView, id);
      if (nutrientProtein == null) {
        break missingId;
      }

      id = R.id.recycle_diet;
      RecyclerView recycleDiet = ViewBindings.findChildViewById(rootView, id);
      if (recycleDiet == null) {
        break missingId;
      }

      id = R.id.recycle_sport;
      RecyclerView recycleSport = ViewBindings.findChildViewById(rootView, id);
      if (recycleSport == null) {
        break missingId;
      }

      id = R.id.rv_seven_days;
      RecyclerView rvSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (rvSevenDays == null) {
        break missingId;
      }

      id = R.id.take_photo_iv;
      ImageView takePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIv == null) {
        break missingId;
      }

      id = R.id.tv_calorie_tips;
      TextView tvCalorieTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTips == null) {
        break missingId;
      }

      id = R.id.tv_current_using_recipe;
      TextView tvCurrentUsingRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUsingRecipe == null) {
        break missingId;
      }

      id = R.id.tv_food_calorie;
      TextView tvFoodCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCalorie == null) {
        break missingId;
      }

      id = R.id.tv_ready_days;
      TextView tvReadyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDays == null) {
        break missingId;
      }

      id = R.id.tv_recommend_calorie_tips;
      TextView tvRecommendCalorieTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCalorieTips == null) {
        break missingId;
      }

      id = R.id.tv_residue_calorie;
      TextView tvResidueCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueCalorie == null) {
        break missingId;
      }

      id = R.id.tv_select_diet;
      TextView tvSelectDiet = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDiet == null) {
        break missingId;
      }

      id = R.id.tv_select_sport;
      TextView tvSelectSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSport == null) {
        break missingId;
      }

      id = R.id.tv_sport_calorie;
      TextView tvSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalorie == null) {
        break missingId;
      }

      // tv_title is the last lookup. Getting past this check means all 31 ids were found and the
      // constructor can run.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must match the constructor's order, with binding_loading in the loading slot
      // between llSport and nutrientCarb. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityFoodRecordBinding((ConstraintLayout) rootView, calorieProgress, dateLL, flDiet, flSport, ivBack, ivUse, layoutDietNoData, layoutSportNoData, llBreakfast, llDinner, llLunch, llShare, llSport, binding_loading, nutrientCarb, nutrientFat, nutrientProtein, recycleDiet, recycleSport, rvSevenDays, takePhotoIv, tvCalorieTips, tvCurrentUsingRecipe, tvFoodCalorie, tvReadyDays, tvRecommendCalorieTips, tvResidueCalorie, tvSelectDiet, tvSelectSport, tvSportCalorie, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception at bind time, so no view field looked up here is ever null in a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
