/*
 * Inflates or wraps the fragment_new_target_confidence layout and keeps final references to its
 * eight id-bearing children: five RadiusTextView fields numbered 1 to 5, a LinearLayout and two
 * TextViews. Either inflate overload hands the root to bind, which resolves every id in a fixed
 * order before the private constructor runs. The first id not found aborts with a
 * NullPointerException naming it.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.fragment_new_target_confidence.
 */
public final class FragmentNewTargetConfidenceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only gets this far after casting the passed view, so a root that is
   * not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five gradeIv fields are separate views found by separate ids, grade_iv1 through grade_iv5.
   * They share no array, so code that treats them as a set must list each one.
   */
  @NonNull
  public final RadiusTextView gradeIv1;

  @NonNull
  public final RadiusTextView gradeIv2;

  @NonNull
  public final RadiusTextView gradeIv3;

  @NonNull
  public final RadiusTextView gradeIv4;

  @NonNull
  public final RadiusTextView gradeIv5;

  @NonNull
  public final LinearLayout layoutTargetConfidenceDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTargetConfidenceDesc;

  /**
   * Private, with bind as the only caller, so every argument has already passed its null check.
   */
  private FragmentNewTargetConfidenceBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusTextView gradeIv1, @NonNull RadiusTextView gradeIv2, @NonNull RadiusTextView gradeIv3, @NonNull RadiusTextView gradeIv4, @NonNull RadiusTextView gradeIv5, @NonNull LinearLayout layoutTargetConfidenceDesc, @NonNull TextView tvNext, @NonNull TextView tvTargetConfidenceDesc) {
    this.rootView = rootView;
    this.gradeIv1 = gradeIv1;
    this.gradeIv2 = gradeIv2;
    this.gradeIv3 = gradeIv3;
    this.gradeIv4 = gradeIv4;
    this.gradeIv5 = gradeIv5;
    this.layoutTargetConfidenceDesc = layoutTargetConfidenceDesc;
    this.tvNext = tvNext;
    this.tvTargetConfidenceDesc = tvTargetConfidenceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static FragmentNewTargetConfidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTargetConfidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater with attach false, so layout params come from parent
    // while the return value stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_new_target_confidence, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTargetConfidenceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id the error reports. If grade_iv1 and grade_iv3 are both absent,
      // the break happens at grade_iv1 and the message names only that one.
      id = R.id.grade_iv1;
      RadiusTextView gradeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeIv1 == null) {
        break missingId;
      }

      id = R.id.grade_iv2;
      RadiusTextView gradeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (gradeIv2 == null) {
        break missingId;
      }

      id = R.id.grade_iv3;
      RadiusTextView gradeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (gradeIv3 == null) {
        break missingId;
      }

      id = R.id.grade_iv4;
      RadiusTextView gradeIv4 = ViewBindings.findChildViewById(rootView, id);
      if (gradeIv4 == null) {
        break missingId;
      }

      id = R.id.grade_iv5;
      RadiusTextView gradeIv5 = ViewBindings.findChildViewById(rootView, id);
      if (gradeIv5 == null) {
        break missingId;
      }

      id = R.id.layout_target_confidence_desc;
      LinearLayout layoutTargetConfidenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargetConfidenceDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_target_confidence_desc;
      TextView tvTargetConfidenceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetConfidenceDesc == null) {
        break missingId;
      }

      return new FragmentNewTargetConfidenceBinding((ConstraintLayout) rootView, gradeIv1, gradeIv2, gradeIv3, gradeIv4, gradeIv5, layoutTargetConfidenceDesc, tvNext, tvTargetConfidenceDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
