/*
 * Binds the item_health_text layout, whose ConstraintLayout root holds one TextView for content.
 * Inflation and binding run in that order through bind, which fails with a NullPointerException
 * naming the id when the text view is absent and otherwise returns a holder whose two references
 * stay fixed.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemHealthTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHealthContent;

  /**
   * The constructor is private, so instances come only from bind, after the child view has been
   * found and is not null.
   */
  private ItemHealthTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHealthContent) {
    this.rootView = rootView;
    this.tvHealthContent = tvHealthContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when attachToParent is false, and addView below
    // runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_health_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_health_content;
      // The lookup searches below rootView, so the same id elsewhere in the window is never picked
      // up here.
      TextView tvHealthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthContent == null) {
        break missingId;
      }

      return new ItemHealthTextBinding((ConstraintLayout) rootView, tvHealthContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
