/*
 * Holds typed references to the views of the fragment_target_set layout, so callers can use them
 * without looking each one up. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a view that already holds that layout.
 * bind finds all nineteen required child views by ID in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. The first ID that cannot be found
 * ends the lookup with a NullPointerException naming it. Every reference is final, so one binding
 * stays tied to the view tree it was built from.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ScaleRulerView;

public final class FragmentTargetSetBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout bubbleTargetSetTip;

  @NonNull
  public final TextView idRecommendTv;

  @NonNull
  public final LinearLayout layoutCurWeight;

  @NonNull
  public final ConstraintLayout layoutSetTargetValue;

  /**
   * Project widget; bind only succeeds if the view found under ruler_weight can be assigned to
   * ScaleRulerView.
   */
  @NonNull
  public final ScaleRulerView rulerWeight;

  @NonNull
  public final RadiusTextView targetCurrentWeightTv;

  @NonNull
  public final ImageView targetEditIv;

  @NonNull
  public final RadiusLinearLayout targetRuler;

  @NonNull
  public final TextView targetTargetWeightDesc;

  @NonNull
  public final TextView targetWeightUnit;

  @NonNull
  public final RadiusLinearLayout tipsLayout;

  @NonNull
  public final TextView tvIsUp;

  @NonNull
  public final TextView tvLeftUnit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNormalRange;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToKeep;

  @NonNull
  public final TextView tvUpWeight;

  @NonNull
  public final TextView weightNum;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private FragmentTargetSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout bubbleTargetSetTip, @NonNull TextView idRecommendTv,
      @NonNull LinearLayout layoutCurWeight, @NonNull ConstraintLayout layoutSetTargetValue,
      @NonNull ScaleRulerView rulerWeight, @NonNull RadiusTextView targetCurrentWeightTv,
      @NonNull ImageView targetEditIv, @NonNull RadiusLinearLayout targetRuler,
      @NonNull TextView targetTargetWeightDesc, @NonNull TextView targetWeightUnit,
      @NonNull RadiusLinearLayout tipsLayout, @NonNull TextView tvIsUp,
      @NonNull TextView tvLeftUnit, @NonNull TextView tvNext, @NonNull TextView tvNormalRange,
      @NonNull TextView tvTips, @NonNull TextView tvToKeep, @NonNull TextView tvUpWeight,
      @NonNull TextView weightNum) {
    this.rootView = rootView;
    this.bubbleTargetSetTip = bubbleTargetSetTip;
    this.idRecommendTv = idRecommendTv;
    this.layoutCurWeight = layoutCurWeight;
    this.layoutSetTargetValue = layoutSetTargetValue;
    this.rulerWeight = rulerWeight;
    this.targetCurrentWeightTv = targetCurrentWeightTv;
    this.targetEditIv = targetEditIv;
    this.targetRuler = targetRuler;
    this.targetTargetWeightDesc = targetTargetWeightDesc;
    this.targetWeightUnit = targetWeightUnit;
    this.tipsLayout = tipsLayout;
    this.tvIsUp = tvIsUp;
    this.tvLeftUnit = tvLeftUnit;
    this.tvNext = tvNext;
    this.tvNormalRange = tvNormalRange;
    this.tvTips = tvTips;
    this.tvToKeep = tvToKeep;
    this.tvUpWeight = tvUpWeight;
    this.weightNum = weightNum;
  }

  /**
   * Returns the same root object on every call and narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's XML layout parameters are dropped and the view is attached
   * nowhere, so the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation, and attaching is done as a separate
   * step. If attachToParent is true, parent must not be null, or the addView call fails.
   */
  @NonNull
  public static FragmentTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere; it does
   * not inflate anything itself.
   */
  @NonNull
  public static FragmentTargetSetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each lookup that returns null breaks out of this block, and the block otherwise ends only
    // through the return, so the code after it runs only on failure. Because the checks run in a
    // fixed order, when two views are missing the error names the one checked first.
    missingId: {
      id = R.id.bubble_target_set_tip;
      // Searches the views below rootView for the ID. The generic result is cast to the local's
      // declared type, so a view of another class under this ID raises ClassCastException rather
      // than breaking.
      RadiusLinearLayout bubbleTargetSetTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTargetSetTip == null) {
        break missingId;
      }

      id = R.id.id_recommend_tv;
      TextView idRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (idRecommendTv == null) {
        break missingId;
      }

      id = R.id.layout_cur_weight;
      LinearLayout layoutCurWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurWeight == null) {
        break missingId;
      }

      id = R.id.layout_set_target_value;
      ConstraintLayout layoutSetTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTargetValue == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      ScaleRulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.target_current_weight_tv;
      RadiusTextView targetCurrentWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrentWeightTv == null) {
        break missingId;
      }

      id = R.id.target_edit_iv;
      ImageView targetEditIv = ViewBindings.findChildViewById(rootView, id);
      if (targetEditIv == null) {
        break missingId;
      }

      id = R.id.target_ruler;
      RadiusLinearLayout targetRuler = ViewBindings.findChildViewById(rootView, id);
      if (targetRuler == null) {
        break missingId;
      }

      id = R.id.target_target_weight_desc;
      TextView targetTargetWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (targetTargetWeightDesc == null) {
        break missingId;
      }

      id = R.id.target_weight_unit;
      TextView targetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (targetWeightUnit == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      RadiusLinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_is_up;
      TextView tvIsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUp == null) {
        break missingId;
      }

      id = R.id.tv_left_unit;
      TextView tvLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftUnit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_normal_range;
      TextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_to_keep;
      TextView tvToKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvToKeep == null) {
        break missingId;
      }

      id = R.id.tv_up_weight;
      TextView tvUpWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUpWeight == null) {
        break missingId;
      }

      id = R.id.weight_num;
      TextView weightNum = ViewBindings.findChildViewById(rootView, id);
      if (weightNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // even after all nineteen children were found.
      return new FragmentTargetSetBinding((ConstraintLayout) rootView, bubbleTargetSetTip,
          idRecommendTv, layoutCurWeight, layoutSetTargetValue, rulerWeight, targetCurrentWeightTv,
          targetEditIv, targetRuler, targetTargetWeightDesc, targetWeightUnit, tipsLayout, tvIsUp,
          tvLeftUnit, tvNext, tvNormalRange, tvTips, tvToKeep, tvUpWeight, weightNum);
    }
    // Reached only after a break. The name has the form package:id/entry, e.g.
    // "com.obrato.hb:id/tv_next" when tv_next is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported as a NullPointerException whose
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
