/*
 * Gives typed access to the AI type dialog layout: a confirm button and three RadiusTextView
 * entries. The inflate overloads build the tree and call bind. bind resolves btn_confirm, tv1, tv2
 * and tv3 in that order and constructs the object only when all four are present. It throws with
 * the first id it cannot find.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.dialog_eat_ai_type.
 */
public final class DialogEatAiTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * tv1, tv2 and tv3 are typed as RadiusTextView, so each of those ids must hold that class in the
   * layout.
   */
  @NonNull
  public final RadiusTextView tv1;

  @NonNull
  public final RadiusTextView tv2;

  @NonNull
  public final RadiusTextView tv3;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogEatAiTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull RadiusTextView tv1, @NonNull RadiusTextView tv2, @NonNull RadiusTextView tv3) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEatAiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogEatAiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog root as the returned view handed to bind. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_eat_ai_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all four ids.
   */
  @NonNull
  public static DialogEatAiTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv1;
      RadiusTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RadiusTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      RadiusTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new DialogEatAiTypeBinding((ConstraintLayout) rootView, btnConfirm, tv1, tv2, tv3);
    }
    // Example: if tv3 is missing, btn_confirm, tv1 and tv2 are found first, so the message names
    // tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
