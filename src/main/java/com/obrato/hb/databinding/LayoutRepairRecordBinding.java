/*
 * Builds a typed holder for the views of the layout_repair_record layout. Either inflate overload
 * inflates that layout and passes its root to bind, and bind can also wrap a root that was
 * inflated elsewhere. bind looks up nineteen descendant views by id, in a fixed order, and stores
 * them in final fields through the private constructor. A binding therefore exists only when every
 * view was found. The first id that cannot be found ends the lookups with a NullPointerException
 * that carries that id's resource name.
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

/**
 * Instances can only come from bind, directly or through inflate, so holding one means the layout
 * matched all nineteen ids.
 */
public final class LayoutRepairRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnSaveLayout;

  @NonNull
  public final RadiusLinearLayout contentView;

  @NonNull
  public final ConstraintLayout dateCl;

  @NonNull
  public final ConstraintLayout dateHourCl;

  @NonNull
  public final ImageView imgSelectRepairDate;

  @NonNull
  public final ImageView imgSelectRepairTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView keyTitle;

  @NonNull
  public final LinearLayout llRepairSelectTime;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final RadiusTextView savetv;

  @NonNull
  public final ConstraintLayout titleRl;

  /**
   * The four numbered text views are looked up in the same way as the rest, each under its own id,
   * with no array or loop tying them together.
   */
  @NonNull
  public final RadiusTextView tvRepairTime1;

  @NonNull
  public final RadiusTextView tvRepairTime2;

  @NonNull
  public final RadiusTextView tvRepairTime3;

  @NonNull
  public final RadiusTextView tvRepairTime4;

  @NonNull
  public final TextView tvSelectRepairDate;

  @NonNull
  public final TextView tvSelectRepairTime;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, which is what
   * makes the NonNull marks on the fields hold.
   */
  private LayoutRepairRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSaveLayout, @NonNull RadiusLinearLayout contentView,
      @NonNull ConstraintLayout dateCl, @NonNull ConstraintLayout dateHourCl,
      @NonNull ImageView imgSelectRepairDate, @NonNull ImageView imgSelectRepairTime,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView keyTitle,
      @NonNull LinearLayout llRepairSelectTime, @NonNull LinearLayout llSelectTime,
      @NonNull RadiusTextView savetv, @NonNull ConstraintLayout titleRl,
      @NonNull RadiusTextView tvRepairTime1, @NonNull RadiusTextView tvRepairTime2,
      @NonNull RadiusTextView tvRepairTime3, @NonNull RadiusTextView tvRepairTime4,
      @NonNull TextView tvSelectRepairDate, @NonNull TextView tvSelectRepairTime) {
    this.rootView = rootView;
    this.btnSaveLayout = btnSaveLayout;
    this.contentView = contentView;
    this.dateCl = dateCl;
    this.dateHourCl = dateHourCl;
    this.imgSelectRepairDate = imgSelectRepairDate;
    this.imgSelectRepairTime = imgSelectRepairTime;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.keyTitle = keyTitle;
    this.llRepairSelectTime = llRepairSelectTime;
    this.llSelectTime = llSelectTime;
    this.savetv = savetv;
    this.titleRl = titleRl;
    this.tvRepairTime1 = tvRepairTime1;
    this.tvRepairTime2 = tvRepairTime2;
    this.tvRepairTime3 = tvRepairTime3;
    this.tvRepairTime4 = tvRepairTime4;
    this.tvSelectRepairDate = tvSelectRepairDate;
    this.tvSelectRepairTime = tvSelectRepairTime;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, the type that bind casts the
   * root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent rather than
    // the layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_repair_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added after inflation, so the view that bind receives is still the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairRecordBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step sets id before its search, so a break leaves id holding exactly the id that
    // failed. Because the steps run in this order, if both dateCl and ivClose are missing only
    // dateCl is reported.
    missingId: {
      id = R.id.btnSaveLayout;
      // findChildViewById searches below rootView and gives null when no view has the id, which is
      // the case that triggers the break.
      ConstraintLayout btnSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      RadiusLinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateCl;
      ConstraintLayout dateCl = ViewBindings.findChildViewById(rootView, id);
      if (dateCl == null) {
        break missingId;
      }

      id = R.id.dateHourCl;
      ConstraintLayout dateHourCl = ViewBindings.findChildViewById(rootView, id);
      if (dateHourCl == null) {
        break missingId;
      }

      id = R.id.imgSelectRepairDate;
      ImageView imgSelectRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRepairDate == null) {
        break missingId;
      }

      id = R.id.imgSelectRepairTime;
      ImageView imgSelectRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRepairTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyTitle;
      TextView keyTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyTitle == null) {
        break missingId;
      }

      id = R.id.llRepairSelectTime;
      LinearLayout llRepairSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llRepairSelectTime == null) {
        break missingId;
      }

      id = R.id.llSelectTime;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.savetv;
      RadiusTextView savetv = ViewBindings.findChildViewById(rootView, id);
      if (savetv == null) {
        break missingId;
      }

      id = R.id.titleRl;
      ConstraintLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tvRepairTime1;
      RadiusTextView tvRepairTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime1 == null) {
        break missingId;
      }

      id = R.id.tvRepairTime2;
      RadiusTextView tvRepairTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime2 == null) {
        break missingId;
      }

      id = R.id.tvRepairTime3;
      RadiusTextView tvRepairTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime3 == null) {
        break missingId;
      }

      id = R.id.tvRepairTime4;
      RadiusTextView tvRepairTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime4 == null) {
        break missingId;
      }

      id = R.id.tvSelectRepairDate;
      TextView tvSelectRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRepairDate == null) {
        break missingId;
      }

      id = R.id.tvSelectRepairTime;
      TextView tvSelectRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRepairTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown. It is reached only after all nineteen lookups succeed.
      return new LayoutRepairRecordBinding((ConstraintLayout) rootView, btnSaveLayout, contentView,
          dateCl, dateHourCl, imgSelectRepairDate, imgSelectRepairTime, ivBack, ivClose, keyTitle,
          llRepairSelectTime, llSelectTime, savetv, titleRl, tvRepairTime1, tvRepairTime2,
          tvRepairTime3, tvRepairTime4, tvSelectRepairDate, tvSelectRepairTime);
    }
    // getResourceName turns the int id back into its full name, in package:type/entry form, so the
    // message can be read without the R table.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ivClose is absent, the seven lookups before it succeed, id is left as
    // R.id.ivClose, and the message ends with id/ivClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
