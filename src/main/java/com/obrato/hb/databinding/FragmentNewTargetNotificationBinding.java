/*
 * Inflates or wraps the fragment_new_target_notification layout and keeps final references to its
 * four TextViews and one ImageView. Both inflate overloads pass the root to bind, which finds each
 * id in declared order. bind builds the object through the private constructor only when all five
 * views were found; a missing one throws a NullPointerException carrying its resource name.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.fragment_new_target_notification.
 */
public final class FragmentNewTargetNotificationBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. bind casts the passed root to ConstraintLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTargetNotificationDesc;

  @NonNull
  public final TextView tvTargetNotificationSkip;

  @NonNull
  public final TextView tvTargetSetNotificationTip;

  @NonNull
  public final TextView tvToOpenNotification;

  @NonNull
  public final ImageView zhinengIv;

  /**
   * Only bind calls this, after every lookup has succeeded, which keeps each public field
   * non-null.
   */
  private FragmentNewTargetNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTargetNotificationDesc, @NonNull TextView tvTargetNotificationSkip, @NonNull TextView tvTargetSetNotificationTip, @NonNull TextView tvToOpenNotification, @NonNull ImageView zhinengIv) {
    this.rootView = rootView;
    this.tvTargetNotificationDesc = tvTargetNotificationDesc;
    this.tvTargetNotificationSkip = tvTargetNotificationSkip;
    this.tvTargetSetNotificationTip = tvTargetSetNotificationTip;
    this.tvToOpenNotification = tvToOpenNotification;
    this.zhinengIv = zhinengIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML root are ignored.
   */
  @NonNull
  public static FragmentNewTargetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTargetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with attach false gives the root layout params from parent, yet returns
    // the root itself and not parent.
    View root = inflater.inflate(R.layout.fragment_new_target_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTargetNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups sets the error's priority. With tv_target_notification_skip and
      // zhineng_iv both missing, id is R.id.tv_target_notification_skip at the break.
      id = R.id.tv_target_notification_desc;
      TextView tvTargetNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNotificationDesc == null) {
        break missingId;
      }

      id = R.id.tv_target_notification_skip;
      TextView tvTargetNotificationSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNotificationSkip == null) {
        break missingId;
      }

      id = R.id.tv_target_set_notification_tip;
      TextView tvTargetSetNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSetNotificationTip == null) {
        break missingId;
      }

      id = R.id.tv_to_open_notification;
      TextView tvToOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpenNotification == null) {
        break missingId;
      }

      id = R.id.zhineng_iv;
      ImageView zhinengIv = ViewBindings.findChildViewById(rootView, id);
      if (zhinengIv == null) {
        break missingId;
      }

      return new FragmentNewTargetNotificationBinding((ConstraintLayout) rootView, tvTargetNotificationDesc, tvTargetNotificationSkip, tvTargetSetNotificationTip, tvToOpenNotification, zhinengIv);
    }
    // getResourceName gives package:type/entry text, so the message shows the XML id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
