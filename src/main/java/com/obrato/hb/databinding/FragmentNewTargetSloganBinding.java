/*
 * Inflates or wraps the fragment_new_target_slogan layout and stores final references to its five
 * id-bearing views, one of them an EditText. Both inflate overloads end in bind, which resolves
 * each id in a fixed order and constructs the object only when all are present. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.fragment_new_target_slogan.
 */
public final class FragmentNewTargetSloganBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before storing it here, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewTargetDeclaration;

  @NonNull
  public final TextView etTv;

  @NonNull
  public final LinearLayout etll;

  @NonNull
  public final ImageView ivNewTargetDeclarationEdit;

  @NonNull
  public final TextView tvNext;

  /**
   * Reachable only through bind, so no field is ever null.
   */
  private FragmentNewTargetSloganBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNewTargetDeclaration, @NonNull TextView etTv, @NonNull LinearLayout etll, @NonNull ImageView ivNewTargetDeclarationEdit, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etNewTargetDeclaration = etNewTargetDeclaration;
    this.etTv = etTv;
    this.etll = etll;
    this.ivNewTargetDeclarationEdit = ivNewTargetDeclarationEdit;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTargetSloganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static FragmentNewTargetSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the inflater returns the root itself while using
    // parent for layout params. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_new_target_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTargetSloganBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first lookup to fail wins: with et_tv and tv_next both missing, the message names only
      // et_tv.
      id = R.id.et_new_target_declaration;
      EditText etNewTargetDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etNewTargetDeclaration == null) {
        break missingId;
      }

      id = R.id.et_tv;
      TextView etTv = ViewBindings.findChildViewById(rootView, id);
      if (etTv == null) {
        break missingId;
      }

      id = R.id.etll;
      LinearLayout etll = ViewBindings.findChildViewById(rootView, id);
      if (etll == null) {
        break missingId;
      }

      id = R.id.iv_new_target_declaration_edit;
      ImageView ivNewTargetDeclarationEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTargetDeclarationEdit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new FragmentNewTargetSloganBinding((ConstraintLayout) rootView, etNewTargetDeclaration, etTv, etll, ivNewTargetDeclarationEdit, tvNext);
    }
    // Resolves the int id to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
