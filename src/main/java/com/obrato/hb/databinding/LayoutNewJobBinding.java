/*
 * Gives typed access to the three child views of the layout_new_job layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds each child by id and
 * throws a NullPointerException naming the first one missing, so an instance exists only once all
 * three are found.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class LayoutNewJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chuancaipuLl;

  @NonNull
  public final LinearLayout chuanzuopinLl;

  @NonNull
  public final ImageView closeIv;

  private LayoutNewJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chuancaipuLl, @NonNull LinearLayout chuanzuopinLl,
      @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.chuancaipuLl = chuancaipuLl;
    this.chuanzuopinLl = chuanzuopinLl;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-made layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attaching is done below on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the missing view;
      // chuancaipu_ll is checked first, so it is the one reported when several are absent.
      id = R.id.chuancaipu_ll;
      LinearLayout chuancaipuLl = ViewBindings.findChildViewById(rootView, id);
      if (chuancaipuLl == null) {
        break missingId;
      }

      id = R.id.chuanzuopin_ll;
      LinearLayout chuanzuopinLl = ViewBindings.findChildViewById(rootView, id);
      if (chuanzuopinLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutNewJobBinding((ConstraintLayout) rootView, chuancaipuLl, chuanzuopinLl,
          closeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
