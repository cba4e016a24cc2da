/*
 * Binds layout_rank into typed fields: a search row (llSearch holding ivSearch and etSearch, both
 * found by id), kechengTv and a RecyclerView. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the five children in order and throws NullPointerException
 * naming the first id it cannot find. Otherwise it returns a binding whose getRoot is the layout's
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.obrato.hb.R;

public final class LayoutRankBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView kechengTv;

  @NonNull
  public final RadiusLinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivSearch, @NonNull TextView kechengTv,
      @NonNull RadiusLinearLayout llSearch, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.kechengTv = kechengTv;
    this.llSearch = llSearch;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches instead and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing leaves its id in "id".
    int id;
    // The labeled block lets any failed lookup skip straight to the throw, carrying the failing id
    // in id.
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.kechengTv;
      TextView kechengTv = ViewBindings.findChildViewById(rootView, id);
      if (kechengTv == null) {
        break missingId;
      }

      // Example: with etSearch, ivSearch and kechengTv present but llSearch absent, id is
      // R.id.llSearch at the break, and recycler is never searched for.
      id = R.id.llSearch;
      RadiusLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutRankBinding((ConstraintLayout) rootView, etSearch, ivSearch, kechengTv,
          llSearch, recycler);
    }
    // Maps the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
