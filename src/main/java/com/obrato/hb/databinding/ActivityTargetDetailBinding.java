/*
 * Wraps the target detail layout so its chart and eleven text views can be reached as final
 * fields. The inflate overloads create the view tree and pass it to bind. bind resolves the twelve
 * ids one after another and constructs the object only if none is missing. Otherwise it throws an
 * exception that names the first id it could not find, so the order of lookups decides which id is
 * reported.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.TargetDetailCharView;

/**
 * Holds each view with an id in R.layout.activity_target_detail.
 */
public final class ActivityTargetDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same chart widget class as charView in the share layout, looked up under the same id name
   * but inside this layout's own tree.
   */
  @NonNull
  public final TargetDetailCharView charView;

  @NonNull
  public final TextView chushiWeightTv;

  @NonNull
  public final TextView jieshuWeightTv;

  @NonNull
  public final TextView mubiaoWeightTv;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final TextView plantSpeedTv;

  /**
   * plant_speed_tv and plant_speed_tv2 are separate ids, so the layout must define both. The same
   * holds for real_speed_tv and real_speed_tv2.
   */
  @NonNull
  public final TextView plantSpeedTv2;

  @NonNull
  public final TextView qijianNumTv;

  @NonNull
  public final TextView qijianTv;

  @NonNull
  public final TextView realSpeedTv;

  @NonNull
  public final TextView realSpeedTv2;

  @NonNull
  public final TextView yuguDateTv;

  /**
   * Only bind calls this private constructor, after checking each argument for null. Each field is
   * assigned once.
   */
  private ActivityTargetDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TargetDetailCharView charView, @NonNull TextView chushiWeightTv, @NonNull TextView jieshuWeightTv, @NonNull TextView mubiaoWeightTv, @NonNull TextView planDateTv, @NonNull TextView plantSpeedTv, @NonNull TextView plantSpeedTv2, @NonNull TextView qijianNumTv, @NonNull TextView qijianTv, @NonNull TextView realSpeedTv, @NonNull TextView realSpeedTv2, @NonNull TextView yuguDateTv) {
    this.rootView = rootView;
    this.charView = charView;
    this.chushiWeightTv = chushiWeightTv;
    this.jieshuWeightTv = jieshuWeightTv;
    this.mubiaoWeightTv = mubiaoWeightTv;
    this.planDateTv = planDateTv;
    this.plantSpeedTv = plantSpeedTv;
    this.plantSpeedTv2 = plantSpeedTv2;
    this.qijianNumTv = qijianNumTv;
    this.qijianTv = qijianTv;
    this.realSpeedTv = realSpeedTv;
    this.realSpeedTv2 = realSpeedTv2;
    this.yuguDateTv = yuguDateTv;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the result is detached.
   */
  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout root, not the parent, is returned and
    // given to bind. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_target_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all twelve ids.
   */
  @NonNull
  public static ActivityTargetDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.char_view;
      // This is the first lookup, so a missing char_view is reported even if other ids are also
      // absent.
      TargetDetailCharView charView = ViewBindings.findChildViewById(rootView, id);
      if (charView == null) {
        break missingId;
      }

      id = R.id.chushi_weight_tv;
      TextView chushiWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (chushiWeightTv == null) {
        break missingId;
      }

      id = R.id.jieshu_weight_tv;
      TextView jieshuWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (jieshuWeightTv == null) {
        break missingId;
      }

      id = R.id.mubiao_weight_tv;
      TextView mubiaoWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (mubiaoWeightTv == null) {
        break missingId;
      }

      id = R.id.plan_date_tv;
      TextView planDateTv = ViewBindings.findChildViewById(rootView, id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.plant_speed_tv;
      TextView plantSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (plantSpeedTv == null) {
        break missingId;
      }

      id = R.id.plant_speed_tv2;
      TextView plantSpeedTv2 = ViewBindings.findChildViewById(rootView, id);
      if (plantSpeedTv2 == null) {
        break missingId;
      }

      id = R.id.qijian_num_tv;
      TextView qijianNumTv = ViewBindings.findChildViewById(rootView, id);
      if (qijianNumTv == null) {
        break missingId;
      }

      id = R.id.qijian_tv;
      TextView qijianTv = ViewBindings.findChildViewById(rootView, id);
      if (qijianTv == null) {
        break missingId;
      }

      id = R.id.real_speed_tv;
      TextView realSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (realSpeedTv == null) {
        break missingId;
      }

      id = R.id.real_speed_tv2;
      TextView realSpeedTv2 = ViewBindings.findChildViewById(rootView, id);
      if (realSpeedTv2 == null) {
        break missingId;
      }

      id = R.id.yugu_date_tv;
      TextView yuguDateTv = ViewBindings.findChildViewById(rootView, id);
      if (yuguDateTv == null) {
        break missingId;
      }

      // Runs only when every lookup found a view. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTargetDetailBinding((ConstraintLayout) rootView, charView, chushiWeightTv, jieshuWeightTv, mubiaoWeightTv, planDateTv, plantSpeedTv, plantSpeedTv2, qijianNumTv, qijianTv, realSpeedTv, realSpeedTv2, yuguDateTv);
    }
    // Example: if both plan_date_tv and yugu_date_tv are absent, the fifth lookup, plan_date_tv,
    // breaks out first. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
