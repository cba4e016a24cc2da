/*
 * Builds and holds the main screen's views: a FrameLayout container and a TabBar. inflate creates
 * the tree from R.layout.activityMain, adds it to a parent when asked, and delegates to bind. bind
 * finds both children by id, checking container first and tabBar second. It returns a holder only
 * when both are present and otherwise throws with the missing view's resource name.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;
import com.obrato.tabbar.TabBar;

import codec.CipherFacade;

public final class ChildrenActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabBar tabBar;

  private ChildrenActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TabBar tabBar) {
    this.rootView = rootView;
    this.container = container;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A caller passing attachToParent as
    // true must also supply a non-null parent, because it is used directly in the next step.
    View root = inflater.inflate(R.layout.activityMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabBar;
      // Reached only after container was found, so if both views are absent the error names
      // container.
      TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new ChildrenActivityMainBinding((ConstraintLayout) rootView, container, tabBar);
    }
    // Uses the id left from the failed lookup to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
