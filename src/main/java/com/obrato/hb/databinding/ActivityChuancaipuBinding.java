/*
 * Caches references to the views of the activity_chuancaipu layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the root to bind, which looks up fourteen
 * child ids in a fixed order and builds the holder only when all are present, otherwise throwing
 * with the name of the first id not found. One public field, clInterceptRoot, is not looked up at
 * all: bind fills it with the root itself, so it and getRoot return the same object. Fields are
 * final, so the references never change after construction.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ActivityChuancaipuBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns the same LinearLayout as clInterceptRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView addLineTv;

  @NonNull
  public final RadiusTextView addStepTv;

  @NonNull
  public final RadiusTextView baitangTv;

  /**
   * Same object as rootView, typed as LinearLayout; it never causes the missing-view error because
   * bind does not search for it.
   */
  @NonNull
  public final LinearLayout clInterceptRoot;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText etRecipeDesc;

  @NonNull
  public final EditText etRecipeName;

  @NonNull
  public final RecyclerView foodRv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadiusTextView jidanTv;

  @NonNull
  public final NestedScrollView nsvRecipeCrate;

  @NonNull
  public final RadiusTextView shuiTv;

  @NonNull
  public final RecyclerView stepRv;

  @NonNull
  public final RadiusTextView tvChangeCover;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, so bind is the only source of instances; clInterceptRoot and rootView receive the
   * same view.
   */
  private ActivityChuancaipuBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView addLineTv, @NonNull RadiusTextView addStepTv,
      @NonNull RadiusTextView baitangTv, @NonNull LinearLayout clInterceptRoot,
      @NonNull ImageView closeIv, @NonNull EditText etRecipeDesc, @NonNull EditText etRecipeName,
      @NonNull RecyclerView foodRv, @NonNull ImageView ivCover, @NonNull RadiusTextView jidanTv,
      @NonNull NestedScrollView nsvRecipeCrate, @NonNull RadiusTextView shuiTv,
      @NonNull RecyclerView stepRv, @NonNull RadiusTextView tvChangeCover,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.addLineTv = addLineTv;
    this.addStepTv = addStepTv;
    this.baitangTv = baitangTv;
    this.clInterceptRoot = clInterceptRoot;
    this.closeIv = closeIv;
    this.etRecipeDesc = etRecipeDesc;
    this.etRecipeName = etRecipeName;
    this.foodRv = foodRv;
    this.ivCover = ivCover;
    this.jidanTv = jidanTv;
    this.nsvRecipeCrate = nsvRecipeCrate;
    this.shuiTv = shuiTv;
    this.stepRv = stepRv;
    this.tvChangeCover = tvChangeCover;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChuancaipuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChuancaipuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, which bind
    // requires; attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.activity_chuancaipu, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChuancaipuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break reports the view that failed; when several
      // are absent, the earliest in this order wins.
      id = R.id.add_line_tv;
      RadiusTextView addLineTv = ViewBindings.findChildViewById(rootView, id);
      if (addLineTv == null) {
        break missingId;
      }

      id = R.id.add_step_tv;
      RadiusTextView addStepTv = ViewBindings.findChildViewById(rootView, id);
      if (addStepTv == null) {
        break missingId;
      }

      id = R.id.baitang_tv;
      RadiusTextView baitangTv = ViewBindings.findChildViewById(rootView, id);
      if (baitangTv == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the checks. A root that is not a LinearLayout
      // therefore throws ClassCastException before close_iv and the later views are checked, even
      // if one of them is missing.
      LinearLayout clInterceptRoot = (LinearLayout) rootView;

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.et_recipe_desc;
      EditText etRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRecipeDesc == null) {
        break missingId;
      }

      id = R.id.et_recipe_name;
      EditText etRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (etRecipeName == null) {
        break missingId;
      }

      id = R.id.food_rv;
      RecyclerView foodRv = ViewBindings.findChildViewById(rootView, id);
      if (foodRv == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.jidan_tv;
      RadiusTextView jidanTv = ViewBindings.findChildViewById(rootView, id);
      if (jidanTv == null) {
        break missingId;
      }

      id = R.id.nsv_recipe_crate;
      NestedScrollView nsvRecipeCrate = ViewBindings.findChildViewById(rootView, id);
      if (nsvRecipeCrate == null) {
        break missingId;
      }

      id = R.id.shui_tv;
      RadiusTextView shuiTv = ViewBindings.findChildViewById(rootView, id);
      if (shuiTv == null) {
        break missingId;
      }

      id = R.id.step_rv;
      RecyclerView stepRv = ViewBindings.findChildViewById(rootView, id);
      if (stepRv == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      RadiusTextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again here; both casts yield the same object, so rootView
      // and clInterceptRoot match.
      return new ActivityChuancaipuBinding((LinearLayout) rootView, addLineTv, addStepTv, baitangTv,
          clInterceptRoot, closeIv, etRecipeDesc, etRecipeName, foodRv, ivCover, jidanTv,
          nsvRecipeCrate, shuiTv, stepRv, tvChangeCover, tvPublish);
    }
    // getResourceName gives a package:type/entry name, so a missing step_rv produces a message
    // ending in id/step_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
