/*
 * View binding for the settings row layout. inflate builds the layout and passes its root to bind,
 * which finds the icon, right_switch, right_text and title children by id and keeps them with the
 * root in final fields. After that, callers reach each view through a field with no further
 * lookups. bind throws NullPointerException for the first id it cannot find, checking them in that
 * order.
 */
package com.obrato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.widget.R;

/**
 * Holds each view with an id in R.layout.hb_view_setting_item.
 */
public final class HbViewSettingItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind's cast requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat rightSwitch;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  private HbViewSettingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull SwitchCompat rightSwitch, @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightSwitch = rightSwitch;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. The root is added by
    // hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hb_view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbViewSettingItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.right_switch;
      SwitchCompat rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new HbViewSettingItemBinding((ConstraintLayout) rootView, icon, rightSwitch, rightText, title);
    }
    // getResourceName gives the full package:type/name form, so the message names exactly which id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
