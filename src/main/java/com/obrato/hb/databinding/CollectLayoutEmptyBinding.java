/*
 * Gives typed access to the three identified views of the collect-empty layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind resolves goTv,
 * recycler and tv_go in that order and throws with the first missing id. It constructs the object
 * only when all three are found.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.collect_layout_empty.
 */
public final class CollectLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * goTv and tvGo come from two distinct ids, goTv and tv_go, so the layout must define both.
   */
  @NonNull
  public final TextView goTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGo;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private CollectLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView goTv, @NonNull RecyclerView recycler, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.goTv = goTv;
    this.recycler = recycler;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. A given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.collect_layout_empty, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectLayoutEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.goTv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CollectLayoutEmptyBinding((LinearLayout) rootView, goTv, recycler, tvGo);
    }
    // Example: if tv_go is missing, goTv and recycler are found first, so the message names tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
