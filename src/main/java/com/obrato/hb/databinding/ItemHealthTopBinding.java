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

import com.obrato.hb.R;

/**
 * Binds the item_health_top layout, whose ConstraintLayout root holds eight TextViews, one
 * LinearLayout and one ImageView, each exposed as a final public field. The inflate overloads
 * create the root and pass it to bind. bind looks up the ten children one by one in a fixed order
 * and stops at the first that is absent, naming that id in a NullPointerException. A binding
 * exists only when all ten views were found.
 */
public final class ItemHealthTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final LinearLayout danganLl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView dxTv;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final ImageView helloIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  @NonNull
  public final TextView tipTv3;

  /**
   * Parameters arrive in the same order as the lookups in bind, and each is stored unchanged, so a
   * field always refers to the view found under its own id.
   */
  private ItemHealthTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmiTv,
      @NonNull LinearLayout danganLl, @NonNull TextView descTv, @NonNull TextView dxTv,
      @NonNull TextView fatTv, @NonNull ImageView helloIv, @NonNull TextView timeTv,
      @NonNull TextView tipTv1, @NonNull TextView tipTv2, @NonNull TextView tipTv3) {
    this.rootView = rootView;
    this.bmiTv = bmiTv;
    this.danganLl = danganLl;
    this.descTv = descTv;
    this.dxTv = dxTv;
    this.fatTv = fatTv;
    this.helloIv = helloIv;
    this.timeTv = timeTv;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
    this.tipTv3 = tipTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with the parent but without attaching keeps the parent's layout parameters on the
    // root; an attach request with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_health_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The shared id variable always holds the id currently being tried; for example, if bmi_tv,
    // dangan_ll and desc_tv are found but dx_tv is not, the block is left with id equal to
    // R.id.dx_tv, and the lookups after it never run.
    missingId: {
      id = R.id.bmi_tv;
      TextView bmiTv = ViewBindings.findChildViewById(rootView, id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.dangan_ll;
      LinearLayout danganLl = ViewBindings.findChildViewById(rootView, id);
      if (danganLl == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dx_tv;
      TextView dxTv = ViewBindings.findChildViewById(rootView, id);
      if (dxTv == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = ViewBindings.findChildViewById(rootView, id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.hello_iv;
      // The generic lookup casts the found view to the declared type, so a view with this id that
      // is not an ImageView fails here with a ClassCastException rather than returning null.
      ImageView helloIv = ViewBindings.findChildViewById(rootView, id);
      if (helloIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip_tv1;
      TextView tipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv1 == null) {
        break missingId;
      }

      id = R.id.tip_tv2;
      TextView tipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv2 == null) {
        break missingId;
      }

      id = R.id.tip_tv3;
      TextView tipTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; the ten children are passed in
      // the constructor's parameter order.
      return new ItemHealthTopBinding((ConstraintLayout) rootView, bmiTv, danganLl, descTv, dxTv,
          fatTv, helloIv, timeTv, tipTv1, tipTv2, tipTv3);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
