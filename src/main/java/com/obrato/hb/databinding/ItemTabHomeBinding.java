/*
 * Gives typed access to the item_tab_home layout: a ConstraintLayout root with a TextView
 * tab_label and an ImageView take_iv. inflate builds the tree and passes it to bind, which
 * resolves both IDs and either returns the binding or throws, naming the first ID that is absent.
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

public final class ItemTabHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final ImageView takeIv;

  private ItemTabHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabLabel,
      @NonNull ImageView takeIv) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
    this.takeIv = takeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's root comes back rather than the parent.
    // The root is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_label;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.take_iv;
      // Reached only if tab_label was found. If take_iv alone is absent, id still holds
      // R.id.take_iv, and that name goes into the message.
      ImageView takeIv = ViewBindings.findChildViewById(rootView, id);
      if (takeIv == null) {
        break missingId;
      }

      return new ItemTabHomeBinding((ConstraintLayout) rootView, tabLabel, takeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
