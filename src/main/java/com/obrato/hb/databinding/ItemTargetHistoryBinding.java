/*
 * Gives typed access to the item_target_history layout, a LinearLayout root with a RadiusTextView,
 * an ImageView and a TextView. inflate builds the tree from that layout, adds it to parent only
 * when asked, and hands it to bind. bind resolves day_tv, iv and time_tv in that order and either
 * builds the binding or throws a NullPointerException naming the first absent ID.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemTargetHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView dayTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView timeTv;

  private ItemTargetHistoryBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView dayTv,
      @NonNull ImageView iv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.iv = iv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. A true attachToParent
    // needs a non-null parent for the addView step below.
    View root = inflater.inflate(R.layout.item_target_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day_tv;
      RadiusTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.iv;
      // Example: a tree with day_tv and time_tv but no iv leaves the block here with id set to
      // R.id.iv, so time_tv is never looked up.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemTargetHistoryBinding((LinearLayout) rootView, dayTv, iv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
