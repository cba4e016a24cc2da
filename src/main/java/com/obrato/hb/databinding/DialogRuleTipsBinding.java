/*
 * Inflates or wraps the dialog_rule_tips layout and exposes its root ConstraintLayout and two
 * TextViews, cancel_tv and next_tv. Both inflate overloads end in bind. Bind finds the two
 * children in that order and throws naming the first one absent.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.dialog_rule_tips.
 */
public final class DialogRuleTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView nextTv;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private DialogRuleTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv, @NonNull TextView nextTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root itself. The explicit
    // addView is the only attach, which keeps a null parent legal as long as attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_rule_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleTipsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // cancel_tv is checked before next_tv, so when both are missing the error names cancel_tv.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new DialogRuleTipsBinding((ConstraintLayout) rootView, cancelTv, nextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
