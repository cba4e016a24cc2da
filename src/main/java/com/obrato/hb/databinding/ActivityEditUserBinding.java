/*
 * Wraps the activity_edit_user layout so callers get its views as typed fields. inflate creates
 * the view tree from the layout resource and hands it to bind, which looks up five required
 * children in a fixed order and keeps them together with the LinearLayout root. The first missing
 * child stops the lookups and raises an exception naming that child, so a binding only exists when
 * every field is filled.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; all fields are
   * therefore non-null.
   */
  private ActivityEditUserBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull EditText et, @NonNull TextView selectSubTv, @NonNull FrameLayout titleBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.et = et;
    this.selectSubTv = selectSubTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the layout's own LinearLayout; if attachToParent is
    // true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the first null exits the block; for example, if et is missing,
    // id is left at R.id.et and the views after it are never searched.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.select_sub_tv;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is this layout's LinearLayout root; any other root
      // type throws ClassCastException here.
      return new ActivityEditUserBinding((LinearLayout) rootView, backBtn, et, selectSubTv,
          titleBar, titleTv);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
