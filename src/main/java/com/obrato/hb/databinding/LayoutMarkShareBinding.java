/*
 * Gives typed access to the views of the layout_mark_share layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves thirty-one child views by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. One of them, loading, is an included layout; it is wrapped in its
 * own VmActionLoadingBinding instead of being kept as a raw view. Only a fully resolved tree
 * yields an instance, and every field is final, so callers can use any field without null checks
 * and show the tree through getRoot().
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.CircleProgressV2;
import com.obrato.hb.ui.widget.NutrientProgressView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class LayoutMarkShareBinding implements ViewBinding {
  /**
   * Holds the same view bind received, cast to ConstraintLayout so getRoot can return that type
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadiusLinearLayout bottomLl;

  @NonNull
  public final CircleProgressV2 calorieProgress;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout compareCl;

  @NonNull
  public final LinearLayout cvWeightCard;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout llSport;

  /**
   * Holds the binding built for the included layout, not the view found under R.id.loading itself.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final NutrientProgressView nutrientCarb;

  @NonNull
  public final NutrientProgressView nutrientFat;

  @NonNull
  public final NutrientProgressView nutrientProtein;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final RecyclerView recycleDiet;

  @NonNull
  public final RecyclerView recycleSport;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCalorieTips;

  @NonNull
  public final TextView tvDownloadDesc;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvFoodCalorie;

  @NonNull
  public final TextView tvRecommendCalorieTips;

  @NonNull
  public final TextView tvResidueCalorie;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the view under this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvSportCalorie;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView wxTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once every
   * lookup has returned a view.
   */
  private LayoutMarkShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RadiusLinearLayout bottomLl, @NonNull CircleProgressV2 calorieProgress,
      @NonNull TextView cancelTv, @NonNull CardView cardView, @NonNull ConstraintLayout compareCl,
      @NonNull LinearLayout cvWeightCard, @NonNull TextView dateTv, @NonNull LinearLayout llSport,
      @NonNull VmActionLoadingBinding loading, @NonNull View middleLine, @NonNull TextView nameTv,
      @NonNull TextView nikeTv, @NonNull NutrientProgressView nutrientCarb,
      @NonNull NutrientProgressView nutrientFat, @NonNull NutrientProgressView nutrientProtein,
      @NonNull TextView personTv, @NonNull ImageView qrCodeIv, @NonNull RecyclerView recycleDiet,
      @NonNull RecyclerView recycleSport, @NonNull TextView saveTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCalorieTips,
      @NonNull TextView tvDownloadDesc, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvFoodCalorie, @NonNull TextView tvRecommendCalorieTips,
      @NonNull TextView tvResidueCalorie, @NonNull AppCompatTextView tvSportCalorie,
      @NonNull ImageView userHeadIv, @NonNull TextView wxTv) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLl = bottomLl;
    this.calorieProgress = calorieProgress;
    this.cancelTv = cancelTv;
    this.cardView = cardView;
    this.compareCl = compareCl;
    this.cvWeightCard = cvWeightCard;
    this.dateTv = dateTv;
    this.llSport = llSport;
    this.loading = loading;
    this.middleLine = middleLine;
    this.nameTv = nameTv;
    this.nikeTv = nikeTv;
    this.nutrientCarb = nutrientCarb;
    this.nutrientFat = nutrientFat;
    this.nutrientProtein = nutrientProtein;
    this.personTv = personTv;
    this.qrCodeIv = qrCodeIv;
    this.recycleDiet = recycleDiet;
    this.recycleSport = recycleSport;
    this.saveTv = saveTv;
    this.scrollView = scrollView;
    this.tvCalorieTips = tvCalorieTips;
    this.tvDownloadDesc = tvDownloadDesc;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvFoodCalorie = tvFoodCalorie;
    this.tvRecommendCalorieTips = tvRecommendCalorieTips;
    this.tvResidueCalorie = tvResidueCalorie;
    this.tvSportCalorie = tvSportCalorie;
    this.userHeadIv = userHeadIv;
    this.wxTv = wxTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false keeps it
    // detached; attaching happens below only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mark_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves it naming the missing view;
      // the order of the checks decides which id is reported, so with back and wx_tv both absent
      // the error names back.
      id = R.id.back;
      // Searches the views beneath rootView and returns null when none has the id; a found view of
      // a different class fails the assignment with a ClassCastException instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      RadiusLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.calorie_progress;
      // The lookup succeeds only if the layout puts a CircleProgressV2, or a subclass of it, under
      // this id.
      CircleProgressV2 calorieProgress = ViewBindings.findChildViewById(rootView, id);
      if (calorieProgress == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.compare_cl;
      ConstraintLayout compareCl = ViewBindings.findChildViewById(rootView, id);
      if (compareCl == null) {
        break missingId;
      }

      id = R.id.cv_weight_card;
      LinearLayout cvWeightCard = ViewBindings.findChildViewById(rootView, id);
      if (cvWeightCard == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because typing the included layout's contents is left to
      // VmActionLoadingBinding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check, so the included binding is always built from a found view;
      // anything this call throws leaves the method directly, without reaching the missing-id
      // message below.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.nutrient_carb;
      // The three nutrient views share one class, so only their ids keep them apart; swapping two
      // ids here would still compile and put each view in the other's field.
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

      id = R.id.person_tv;
      TextView personTv = ViewBindings.findChildViewById(rootView, id);
      if (personTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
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

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_calorie_tips;
      TextView tvCalorieTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTips == null) {
        break missingId;
      }

      id = R.id.tv_download_desc;
      TextView tvDownloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_food_calorie;
      TextView tvFoodCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCalorie == null) {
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

      id = R.id.tv_sport_calorie;
      AppCompatTextView tvSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCalorie == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. Arguments are positional and thirteen
      // of them are TextView, so the compiler cannot catch two swapped; this order must match the
      // constructor's parameter list. For loading, binding_loading is passed rather than the raw
      // view, and the cast requires the layout's root to be a ConstraintLayout.
      return new LayoutMarkShareBinding((ConstraintLayout) rootView, back, bottomLl,
          calorieProgress, cancelTv, cardView, compareCl, cvWeightCard, dateTv, llSport,
          binding_loading, middleLine, nameTv, nikeTv, nutrientCarb, nutrientFat, nutrientProtein,
          personTv, qrCodeIv, recycleDiet, recycleSport, saveTv, scrollView, tvCalorieTips,
          tvDownloadDesc, tvDownloadTitle, tvFoodCalorie, tvRecommendCalorieTips, tvResidueCalorie,
          tvSportCalorie, userHeadIv, wxTv);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
