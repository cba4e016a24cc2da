/*
 * Turns the activity_cook_book view tree into one object with typed references to its RecyclerView
 * and TextView, so callers never look them up by id. Both inflate overloads build the tree and
 * pass its top view to bind. bind finds each child, stops at the first one not found, and only
 * then calls the private constructor. getRoot hands back that same top view.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.activity_cook_book.
 */
public final class ActivityCookBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHealthContent;

  private ActivityCookBookBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull TextView tvHealthContent) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvHealthContent = tvHealthContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own top view, which bind
    // needs. The parent, if any, only supplies layout params, and attaching is done by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cook_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookBookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_health_content;
      TextView tvHealthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new ActivityCookBookBinding((ConstraintLayout) rootView, recycler, tvHealthContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
