/*
 * Wraps the set-target screen layout, whose root is a ConstraintLayout, and exposes its back
 * image, content frame and status-bar holder as fields. Both inflate overloads end in bind. Bind
 * looks up the three views in order and builds the binding only if all three are found; otherwise
 * it throws NullPointerException naming the first missing id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

public final class ActivitySetTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final StatusBarHolder holder;

  private ActivitySetTargetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout contentFl, @NonNull StatusBarHolder holder) {
    this.rootView = rootView;
    this.back = back;
    this.contentFl = contentFl;
    this.holder = holder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTargetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.holder;
      StatusBarHolder holder = (StatusBarHolder) ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      // Reached only when back, content_fl and holder were all found; the root cast fails if the
      // root isn't a ConstraintLayout.
      return new ActivitySetTargetBinding((ConstraintLayout) rootView, back, contentFl, holder);
    }
    // Example: if content_fl is absent, id holds R.id.content_fl, and that resource's name goes
    // into the message; holder is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
