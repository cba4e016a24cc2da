/*
 * Builds a typed holder for the layout_take_photo layout, which has a ConstraintLayout root.
 * Fifteen fields are plain views found by id. The sixteenth, loading, is a nested
 * VmActionLoadingBinding built from an included view. bind does the lookups in field order, binds
 * the nested layout as soon as its view is found, and passes everything to the private
 * constructor. The first missing id raises a NullPointerException naming it, and a failure inside
 * the nested bind can also stop the process.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ScanBoxView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;
import com.otaliastudios.cameraview.CameraView;

/**
 * Unlike its other fields, loading is a binding object and not a view, so its views are reached
 * through that binding's own fields.
 */
public final class LayoutTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout groupGalleryImg;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ImageView ivGalleryImg;

  @NonNull
  public final TextView liziTv;

  /**
   * Holds the result of VmActionLoadingBinding.bind on the included view, not the view itself. Its
   * root is that binding's getRoot.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView takePhotoBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final ScanBoxView viewScan;

  @NonNull
  public final TextView xiangceTv;

  private LayoutTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout groupGalleryImg,
      @NonNull StatusBarHolder holder, @NonNull ImageView imgIv, @NonNull ImageView ivGalleryImg,
      @NonNull TextView liziTv, @NonNull VmActionLoadingBinding loading,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLl,
      @NonNull TextView progressTv, @NonNull ImageView takePhotoBtn, @NonNull TextView title,
      @NonNull FrameLayout titleFl, @NonNull ScanBoxView viewScan, @NonNull TextView xiangceTv) {
    this.rootView = rootView;
    this.back = back;
    this.cameraView = cameraView;
    this.groupGalleryImg = groupGalleryImg;
    this.holder = holder;
    this.imgIv = imgIv;
    this.ivGalleryImg = ivGalleryImg;
    this.liziTv = liziTv;
    this.loading = loading;
    this.progressBar = progressBar;
    this.progressLl = progressLl;
    this.progressTv = progressTv;
    this.takePhotoBtn = takePhotoBtn;
    this.title = title;
    this.titleFl = titleFl;
    this.viewScan = viewScan;
    this.xiangceTv = xiangceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // The order matters here. The nested binding is built in the middle of the sequence, so its
    // own checks run before progressBar and the later ids are looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.groupGalleryImg;
      ConstraintLayout groupGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (groupGalleryImg == null) {
        break missingId;
      }

      id = R.id.holder;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.imgIv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.ivGalleryImg;
      ImageView ivGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImg == null) {
        break missingId;
      }

      id = R.id.liziTv;
      TextView liziTv = ViewBindings.findChildViewById(rootView, id);
      if (liziTv == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View because only the nested binding knows its inner views. A null result
      // breaks out with id set to R.id.loading.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind with the included view as its root. Any exception
      // it throws is not caught here, so it propagates out of this bind as well.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLl;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      ImageView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleFl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.viewScan;
      ScanBoxView viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      id = R.id.xiangceTv;
      TextView xiangceTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangceTv == null) {
        break missingId;
      }

      // The binding_loading object is passed in place of a view. The cast requires the root to be
      // a ConstraintLayout, and this line runs only when all sixteen lookups succeeded.
      return new LayoutTakePhotoBinding((ConstraintLayout) rootView, back, cameraView,
          groupGalleryImg, holder, imgIv, ivGalleryImg, liziTv, binding_loading, progressBar,
          progressLl, progressTv, takePhotoBtn, title, titleFl, viewScan, xiangceTv);
    }
    // For example, with cameraView absent, only back was found before the break, so id is
    // R.id.cameraView and the message ends with id/cameraView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
