/*
 * Inflates or binds the intake screen layout and exposes its input field, its message text and a
 * reset view. bind checks input_value, tv_message and tv_reset_tv in that order and throws naming
 * the first one absent. Only when all three are found is the binding built around the root.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.activity_intake.
 */
public final class ActivityIntakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView tvMessage;

  /**
   * The field is typed to the library widget, so the view with id tv_reset_tv must be a
   * RadiusTextView or a subclass of it.
   */
  @NonNull
  public final RadiusTextView tvResetTv;

  private ActivityIntakeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputValue, @NonNull TextView tvMessage, @NonNull RadiusTextView tvResetTv) {
    this.rootView = rootView;
    this.inputValue = inputValue;
    this.tvMessage = tvMessage;
    this.tvResetTv = tvResetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below means the root is added to parent at most once, and only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntakeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.input_value;
      EditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // The lookup searches beneath the root, so the root view itself never matches any of these
      // ids.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reset_tv;
      RadiusTextView tvResetTv = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTv == null) {
        break missingId;
      }

      return new ActivityIntakeBinding((ConstraintLayout) rootView, inputValue, tvMessage, tvResetTv);
    }
    // getResourceName turns the int id back into its "package:id/name" form for the message. It
    // throws its own exception if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
