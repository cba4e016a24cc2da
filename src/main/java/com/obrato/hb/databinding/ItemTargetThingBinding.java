/*
 * Gives typed access to the item_target_thing layout, whose ConstraintLayout root holds a
 * LinearLayout editll, an EditText, two ImageViews and a TextView. inflate builds the tree from
 * that layout and passes it to bind, which looks up the five IDs in field order and returns a
 * binding holding them and the root. If an ID is missing, bind ends with a NullPointerException
 * carrying that ID's resource name. If the root is of another type, bind ends with a
 * ClassCastException at the constructor call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemTargetThingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup searches below the root at any depth, so these fields say nothing about how the
   * views are nested in the XML.
   */
  @NonNull
  public final LinearLayout editll;

  @NonNull
  public final EditText etCustomThing;

  @NonNull
  public final ImageView ivSetThingStatus;

  @NonNull
  public final ImageView thingIv;

  @NonNull
  public final TextView tvSetThingContent;

  private ItemTargetThingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout editll,
      @NonNull EditText etCustomThing, @NonNull ImageView ivSetThingStatus,
      @NonNull ImageView thingIv, @NonNull TextView tvSetThingContent) {
    this.rootView = rootView;
    this.editll = editll;
    this.etCustomThing = etCustomThing;
    this.ivSetThingStatus = ivSetThingStatus;
    this.thingIv = thingIv;
    this.tvSetThingContent = tvSetThingContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned; the optional attach step
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_target_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetThingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editll;
      LinearLayout editll = ViewBindings.findChildViewById(rootView, id);
      if (editll == null) {
        break missingId;
      }

      id = R.id.et_custom_thing;
      // Each lookup runs only if the one before it succeeded. The ID reported is therefore the
      // first absent one in the order editll, et_custom_thing, iv_set_thing_status, thing_iv,
      // tv_set_thing_content.
      EditText etCustomThing = ViewBindings.findChildViewById(rootView, id);
      if (etCustomThing == null) {
        break missingId;
      }

      id = R.id.iv_set_thing_status;
      ImageView ivSetThingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSetThingStatus == null) {
        break missingId;
      }

      id = R.id.thing_iv;
      ImageView thingIv = ViewBindings.findChildViewById(rootView, id);
      if (thingIv == null) {
        break missingId;
      }

      id = R.id.tv_set_thing_content;
      TextView tvSetThingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSetThingContent == null) {
        break missingId;
      }

      return new ItemTargetThingBinding((ConstraintLayout) rootView, editll, etCustomThing,
          ivSetThingStatus, thingIv, tvSetThingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
