/*
 * Binds layout_recommend_detail into typed fields for its image, text, list and container views,
 * plus a nested VmActionLoadingBinding. Both inflate overloads inflate the layout and hand its
 * root to bind. bind checks 22 children by id in alphabetical order of their id names. It wraps
 * the loading child in its own binding and reuses the root itself as rootCl. The first missing id
 * stops the search and is reported in a NullPointerException. Otherwise the private constructor
 * stores all 23 references, and getRoot returns the root ConstraintLayout.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class LayoutRecommendDetailBinding implements ViewBinding {
  /**
   * Private; reachable through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView cailanziIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RadiusTextView guanzhuTv;

  @NonNull
  public final LinearLayout jiaoNumLl;

  @NonNull
  public final TextView jiaozuoyeTv;

  /**
   * Holds the binding that VmActionLoadingBinding.bind returns for the child with id loading, not
   * the child View itself.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final RecyclerView recyclerPeiLiao;

  @NonNull
  public final RecyclerView recyclerStep;

  @NonNull
  public final RecyclerView recyclerZuoye;

  /**
   * Same object as rootView. bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView showTimeTv;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final LinearLayout userll;

  @NonNull
  public final LinearLayout zuoyeLl;

  @NonNull
  public final TextView zuoyeNum;

  /**
   * Private, so bind is the only way to build one. bind calls it only after every lookup and the
   * nested loading bind have succeeded.
   */
  private LayoutRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView backIv, @NonNull LinearLayout bottomLl,
      @NonNull ImageView cailanziIv, @NonNull TextView collectTv, @NonNull TextView descTv,
      @NonNull RadiusTextView guanzhuTv, @NonNull LinearLayout jiaoNumLl,
      @NonNull TextView jiaozuoyeTv, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView nameTv, @NonNull TextView nikeTv, @NonNull RecyclerView recyclerPeiLiao,
      @NonNull RecyclerView recyclerStep, @NonNull RecyclerView recyclerZuoye,
      @NonNull ConstraintLayout rootCl, @NonNull TextView showTimeTv, @NonNull ImageView topImg,
      @NonNull TextView updateTv, @NonNull ImageView userImg, @NonNull LinearLayout userll,
      @NonNull LinearLayout zuoyeLl, @NonNull TextView zuoyeNum) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.cailanziIv = cailanziIv;
    this.collectTv = collectTv;
    this.descTv = descTv;
    this.guanzhuTv = guanzhuTv;
    this.jiaoNumLl = jiaoNumLl;
    this.jiaozuoyeTv = jiaozuoyeTv;
    this.loading = loading;
    this.nameTv = nameTv;
    this.nikeTv = nikeTv;
    this.recyclerPeiLiao = recyclerPeiLiao;
    this.recyclerStep = recyclerStep;
    this.recyclerZuoye = recyclerZuoye;
    this.rootCl = rootCl;
    this.showTimeTv = showTimeTv;
    this.topImg = topImg;
    this.updateTv = updateTv;
    this.userImg = userImg;
    this.userll = userll;
    this.zuoyeLl = zuoyeLl;
    this.zuoyeNum = zuoyeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the layout params. Attaching is left to
    // addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves its id in "id".
    int id;
    // Any null lookup breaks out of this block and falls into the throw below, with id holding the
    // failing id; the only other exit is the return at the block's end.
    missingId: {
      // Order matters for the message. For example, if both backIv and topImg are missing, backIv
      // is checked first, so id is R.id.backIv at the break and topImg is never looked up.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cailanziIv;
      ImageView cailanziIv = ViewBindings.findChildViewById(rootView, id);
      if (cailanziIv == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.guanzhuTv;
      RadiusTextView guanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuTv == null) {
        break missingId;
      }

      id = R.id.jiaoNumLl;
      LinearLayout jiaoNumLl = ViewBindings.findChildViewById(rootView, id);
      if (jiaoNumLl == null) {
        break missingId;
      }

      id = R.id.jiaozuoyeTv;
      TextView jiaozuoyeTv = ViewBindings.findChildViewById(rootView, id);
      if (jiaozuoyeTv == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View. The null check below runs before VmActionLoadingBinding.bind, so
      // that call never receives null.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // An exception thrown by this nested bind leaves the method directly, not through the
      // labeled break, so the message below does not cover it.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nikeTv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.recyclerPeiLiao;
      RecyclerView recyclerPeiLiao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPeiLiao == null) {
        break missingId;
      }

      id = R.id.recyclerStep;
      RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStep == null) {
        break missingId;
      }

      id = R.id.recyclerZuoye;
      RecyclerView recyclerZuoye = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZuoye == null) {
        break missingId;
      }

      // rootCl needs no lookup or null check. The cast happens here, before the remaining lookups,
      // so a non-ConstraintLayout root throws ClassCastException even if later ids such as
      // showTimeTv are also missing.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.showTimeTv;
      TextView showTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeTv == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userll;
      LinearLayout userll = ViewBindings.findChildViewById(rootView, id);
      if (userll == null) {
        break missingId;
      }

      id = R.id.zuoyeLl;
      LinearLayout zuoyeLl = ViewBindings.findChildViewById(rootView, id);
      if (zuoyeLl == null) {
        break missingId;
      }

      id = R.id.zuoyeNum;
      TextView zuoyeNum = ViewBindings.findChildViewById(rootView, id);
      if (zuoyeNum == null) {
        break missingId;
      }

      // Passes the same cast root twice, once as rootView and once as rootCl, and passes
      // binding_loading rather than the loading View.
      return new LayoutRecommendDetailBinding((ConstraintLayout) rootView, adContainer, backIv,
          bottomLl, cailanziIv, collectTv, descTv, guanzhuTv, jiaoNumLl, jiaozuoyeTv,
          binding_loading, nameTv, nikeTv, recyclerPeiLiao, recyclerStep, recyclerZuoye, rootCl,
          showTimeTv, topImg, updateTv, userImg, userll, zuoyeLl, zuoyeNum);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
