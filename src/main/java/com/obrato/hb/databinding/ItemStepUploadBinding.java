/*
 * Gives typed access to the item_step_upload layout, whose LinearLayout root holds a CardView, an
 * EditText, a RadiusRelativeLayout, two ImageViews and two TextViews. inflate builds the tree from
 * that layout, adds it to a parent only on request, and hands it to bind. bind resolves the seven
 * IDs in field order and builds the binding only when all of them are found. Callers reach the
 * views through the public final fields and reach the root through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.obrato.hb.R;

public final class ItemStepUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final EditText etStepDesc;

  /**
   * The view with ID fl_pic_layout must be a RadiusRelativeLayout or a subclass; otherwise the
   * generic lookup result fails its cast when bind assigns it.
   */
  @NonNull
  public final RadiusRelativeLayout flPicLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvStepTitle;

  private ItemStepUploadBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImg,
      @NonNull EditText etStepDesc, @NonNull RadiusRelativeLayout flPicLayout,
      @NonNull ImageView ivDelete, @NonNull ImageView ivStep, @NonNull TextView tvStepHint,
      @NonNull TextView tvStepTitle) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.etStepDesc = etStepDesc;
    this.flPicLayout = flPicLayout;
    this.ivDelete = ivDelete;
    this.ivStep = ivStep;
    this.tvStepHint = tvStepHint;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the layout's own top view; the
    // parent, if one is given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_step_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.et_step_desc;
      EditText etStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (etStepDesc == null) {
        break missingId;
      }

      id = R.id.fl_pic_layout;
      // If an earlier ID such as cv_img is absent, the block has already been left, so cv_img is
      // reported even when fl_pic_layout is missing too.
      RadiusRelativeLayout flPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPicLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step_hint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      return new ItemStepUploadBinding((LinearLayout) rootView, cvImg, etStepDesc, flPicLayout,
          ivDelete, ivStep, tvStepHint, tvStepTitle);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
