/*
 * Builds and holds the views of the reading screen, whose single bound child is the RecyclerView
 * rv. inflate creates R.layout.activityReading, adds it to a parent if requested, and then calls
 * bind. bind wraps the root and the list when rv is found under the root, and otherwise throws
 * with rv's resource name.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

import codec.CipherFacade;

public final class ChildrenActivityReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ChildrenActivityReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only sets the root's layout params; addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activityReading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivityReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv;
      // The search covers the root's descendants by id and returns null when nothing matches,
      // which leads to the exception below.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout for the cast to succeed.
      return new ChildrenActivityReadingBinding((ConstraintLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
