/*
 * Binds the views of the item_dite_quick_add layout to typed fields. The layout's root is itself
 * the LinearLayout exposed as clExerciseDietListItemParent, so bind casts rootView instead of
 * looking that view up. It then searches for four required children in order. Both inflate
 * overloads end in bind, and any absent child makes it throw with the first missing id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemDiteQuickAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments; getRoot() and this field return one instance.
   */
  @NonNull
  public final LinearLayout clExerciseDietListItemParent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final RadiusTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDiteQuickAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clExerciseDietListItemParent, @NonNull ImageView ivCheck,
      @NonNull AppCompatTextView tvMessage, @NonNull RadiusTextView tvNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clExerciseDietListItemParent = clExerciseDietListItemParent;
    this.ivCheck = ivCheck;
    this.tvMessage = tvMessage;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiteQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiteQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, so parent only supplies layout
    // params here. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dite_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiteQuickAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This view needs no lookup. The cast throws ClassCastException if rootView is not a
      // LinearLayout, before any child is checked.
      LinearLayout clExerciseDietListItemParent = (LinearLayout) rootView;

      // Children are checked in the order iv_check, tv_message, tv_num, tv_title, and only the
      // first absent one appears in the exception.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RadiusTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiteQuickAddBinding(clExerciseDietListItemParent,
          clExerciseDietListItemParent, ivCheck, tvMessage, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
