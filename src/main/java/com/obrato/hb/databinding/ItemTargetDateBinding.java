/*
 * Gives typed access to the item_target_date layout: a LinearLayout root holding a RadiusTextView
 * day_tv and a TextView week_tv. inflate creates the tree from that layout and sends it to bind,
 * which finds both views in order and wraps them together with the root.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemTargetDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ItemTargetHistoryBinding also looks up the ID day_tv. The lookup here searches only below the
   * root passed to bind, so the two layouts do not interfere.
   */
  @NonNull
  public final RadiusTextView dayTv;

  @NonNull
  public final TextView weekTv;

  private ItemTargetDateBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView dayTv,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day_tv;
      RadiusTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout, even when both IDs are found.
      return new ItemTargetDateBinding((LinearLayout) rootView, dayTv, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
