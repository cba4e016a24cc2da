/*
 * Gives typed access to one layout whose root is a ConstraintLayout holding a
 * TargetKeepDetailCharView and two TextViews. Both inflate overloads end in bind, which can also
 * be called on a view tree that already exists. bind resolves each child by id and hands the views
 * to the private constructor, so a binding exists only when all three were found.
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
import com.obrato.hb.ui.widget.TargetKeepDetailCharView;

public final class ActivityTargetDetailKeepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TargetKeepDetailCharView charView;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so every instance comes through bind. stateTv and timeTv share a type, so swapping
   * them in the call would still compile but would wire the wrong views.
   */
  private ActivityTargetDetailKeepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TargetKeepDetailCharView charView, @NonNull TextView stateTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.charView = charView;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetDetailKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetDetailKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent,
    // while parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.iL1LIL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetDetailKeepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.L1I;
      TargetKeepDetailCharView charView = ViewBindings.findChildViewById(rootView, id);
      if (charView == null) {
        break missingId;
      }

      id = R.id.LLLl丨Ll;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.llii1LIL;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityTargetDetailKeepBinding((ConstraintLayout) rootView, charView, stateTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
