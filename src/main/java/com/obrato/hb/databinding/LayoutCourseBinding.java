/*
 * Binds an inflated layout_course tree to thirteen typed child fields and its ConstraintLayout
 * root in one step. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the root. Both end in bind, which is also usable on a tree inflated
 * elsewhere. bind checks the thirteen ids one after another and either returns a complete binding
 * or throws on the first absent id, so every field of a returned object is non-null.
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

/**
 * Holds each view with an id in R.layout.layout_course.
 */
public final class LayoutCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView gcCardView;

  @NonNull
  public final TextView gcNameTv;

  @NonNull
  public final TextView huiyuanTv;

  @NonNull
  public final TextView jirouTv;

  @NonNull
  public final TextView liangcaiTv;

  @NonNull
  public final TextView recaiTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tuijianTv;

  @NonNull
  public final TextView xiajiucaiTv;

  @NonNull
  public final TextView yangrouTv;

  @NonNull
  public final TextView yurouTv;

  @NonNull
  public final TextView zhurouTv;

  private LayoutCourseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView gcCardView, @NonNull TextView gcNameTv, @NonNull TextView huiyuanTv, @NonNull TextView jirouTv, @NonNull TextView liangcaiTv, @NonNull TextView recaiTv, @NonNull ImageView topIv, @NonNull TextView topTv, @NonNull TextView tuijianTv, @NonNull TextView xiajiucaiTv, @NonNull TextView yangrouTv, @NonNull TextView yurouTv, @NonNull TextView zhurouTv) {
    this.rootView = rootView;
    this.gcCardView = gcCardView;
    this.gcNameTv = gcNameTv;
    this.huiyuanTv = huiyuanTv;
    this.jirouTv = jirouTv;
    this.liangcaiTv = liangcaiTv;
    this.recaiTv = recaiTv;
    this.topIv = topIv;
    this.topTv = topTv;
    this.tuijianTv = tuijianTv;
    this.xiajiucaiTv = xiajiucaiTv;
    this.yangrouTv = yangrouTv;
    this.yurouTv = yurouTv;
    this.zhurouTv = zhurouTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height from XML are not turned
    // into layout params. The caller's later addView decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and a true attachToParent adds it by hand
    // before bind. A null parent with attachToParent true fails at addView, and a bind failure
    // leaves the root already attached.
    View root = inflater.inflate(R.layout.layout_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order here decides which id appears in the error when more than one is missing. With
      // both huiyuan_tv and zhurou_tv absent, the check stops at huiyuan_tv and never reaches the
      // later ones.
      id = R.id.gc_card_view;
      // findChildViewById returns whatever view carries the id, and the generic result is cast on
      // assignment. If gc_card_view were some other view type, this line would throw
      // ClassCastException instead of reaching the null check.
      CardView gcCardView = ViewBindings.findChildViewById(rootView, id);
      if (gcCardView == null) {
        break missingId;
      }

      id = R.id.gc_name_tv;
      TextView gcNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gcNameTv == null) {
        break missingId;
      }

      id = R.id.huiyuan_tv;
      TextView huiyuanTv = ViewBindings.findChildViewById(rootView, id);
      if (huiyuanTv == null) {
        break missingId;
      }

      id = R.id.jirou_tv;
      TextView jirouTv = ViewBindings.findChildViewById(rootView, id);
      if (jirouTv == null) {
        break missingId;
      }

      id = R.id.liangcai_tv;
      TextView liangcaiTv = ViewBindings.findChildViewById(rootView, id);
      if (liangcaiTv == null) {
        break missingId;
      }

      id = R.id.recai_tv;
      TextView recaiTv = ViewBindings.findChildViewById(rootView, id);
      if (recaiTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tuijian_tv;
      TextView tuijianTv = ViewBindings.findChildViewById(rootView, id);
      if (tuijianTv == null) {
        break missingId;
      }

      id = R.id.xiajiucai_tv;
      TextView xiajiucaiTv = ViewBindings.findChildViewById(rootView, id);
      if (xiajiucaiTv == null) {
        break missingId;
      }

      id = R.id.yangrou_tv;
      TextView yangrouTv = ViewBindings.findChildViewById(rootView, id);
      if (yangrouTv == null) {
        break missingId;
      }

      id = R.id.yurou_tv;
      TextView yurouTv = ViewBindings.findChildViewById(rootView, id);
      if (yurouTv == null) {
        break missingId;
      }

      id = R.id.zhurou_tv;
      TextView zhurouTv = ViewBindings.findChildViewById(rootView, id);
      if (zhurouTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must itself be a
      // ConstraintLayout for this cast to pass.
      return new LayoutCourseBinding((ConstraintLayout) rootView, gcCardView, gcNameTv, huiyuanTv, jirouTv, liangcaiTv, recaiTv, topIv, topTv, tuijianTv, xiajiucaiTv, yangrouTv, yurouTv, zhurouTv);
    }
    // Only the first failing id gets here; getResourceName turns the integer into a readable
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
