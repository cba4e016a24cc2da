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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.act_login_review.
 */
public final class ActLoginReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final EditText mimaEt;

  @NonNull
  public final RadiusTextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final LinearLayout wxLl;

  @NonNull
  public final EditText zhanghaoEt;

  private ActLoginReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked, @NonNull EditText mimaEt, @NonNull RadiusTextView tvLogin, @NonNull TextView tvPrivacy, @NonNull LinearLayout wxLl, @NonNull EditText zhanghaoEt) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.mimaEt = mimaEt;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.wxLl = wxLl;
    this.zhanghaoEt = zhanghaoEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_login_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginReviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.mima_et;
      EditText mimaEt = ViewBindings.findChildViewById(rootView, id);
      if (mimaEt == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RadiusTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      id = R.id.zhanghao_et;
      EditText zhanghaoEt = ViewBindings.findChildViewById(rootView, id);
      if (zhanghaoEt == null) {
        break missingId;
      }

      return new ActLoginReviewBinding((ConstraintLayout) rootView, ivChecked, mimaEt, tvLogin, tvPrivacy, wxLl, zhanghaoEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
