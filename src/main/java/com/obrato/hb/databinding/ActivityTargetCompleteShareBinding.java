/*
 * Gives typed access to the child views of the target-complete share layout, so callers read final
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also be called directly on a tree that already exists. bind looks up
 * twelve child ids in a fixed order and builds the object only once every one of them is found.
 * The first absent id stops the lookups and ends in an exception that names it.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.TargetDetailCharView;

/**
 * Holds each view with an id in R.layout.activity_target_complete_share.
 */
public final class ActivityTargetCompleteShareBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TargetDetailCharView charView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView weightTv;

  @NonNull
  public final TextView xuanyanTv;

  /**
   * Private, so bind is the only way an instance is created. It receives only views that bind has
   * already checked for null, and each field is set exactly once here.
   */
  private ActivityTargetCompleteShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull CardView cardView, @NonNull TargetDetailCharView charView, @NonNull ImageView closeIv, @NonNull TextView dayTv, @NonNull TextView descTv, @NonNull TextView nikeTv, @NonNull ImageView qrCodeIv, @NonNull TextView shareTv, @NonNull ImageView userHeadIv, @NonNull TextView weightTv, @NonNull TextView xuanyanTv) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.charView = charView;
    this.closeIv = closeIv;
    this.dayTv = dayTv;
    this.descTv = descTv;
    this.nikeTv = nikeTv;
    this.qrCodeIv = qrCodeIv;
    this.shareTv = shareTv;
    this.userHeadIv = userHeadIv;
    this.weightTv = weightTv;
    this.xuanyanTv = xuanyanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must place it in a
   * hierarchy.
   */
  @NonNull
  public static ActivityTargetCompleteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetCompleteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach the view. A given parent only supplies
    // layout parameters for the root. With true, inflate would return the parent, and bind would
    // then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_target_complete_share, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a ConstraintLayout that holds all twelve ids.
   */
  @NonNull
  public static ActivityTargetCompleteShareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks past the return with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.back;
      // The search is scoped to rootView, so other layouts that use the same id names, such as
      // back or char_view, do not interfere.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.char_view;
      TargetDetailCharView charView = ViewBindings.findChildViewById(rootView, id);
      if (charView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      id = R.id.xuanyan_tv;
      TextView xuanyanTv = ViewBindings.findChildViewById(rootView, id);
      if (xuanyanTv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is some other view type.
      return new ActivityTargetCompleteShareBinding((ConstraintLayout) rootView, back, cardView, charView, closeIv, dayTv, descTv, nikeTv, qrCodeIv, shareTv, userHeadIv, weightTv, xuanyanTv);
    }
    // Example: if the layout lacks share_tv, the first eight lookups succeed and id holds
    // R.id.share_tv. getResourceName then gives a package:type/entry name ending in id/share_tv,
    // which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
