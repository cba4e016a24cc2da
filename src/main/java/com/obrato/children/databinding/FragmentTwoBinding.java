/*
 * Wraps the view tree inflated from layout screen04: a NestedScrollView root and nine LinearLayout
 * children held in final fields. The first eight fields use the same ids, in the same order, as
 * FragmentOneBinding, and viewLL9 adds itemView23. Both inflate overloads end in bind, which looks
 * up all nine before calling the private constructor, so no instance is ever partly filled. The
 * first missing id produces a NullPointerException naming that resource.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

import codec.CipherFacade;

public final class FragmentTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to NestedScrollView, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field numbers do not match id numbers: viewLL1 is itemView17, viewLL4 is itemView01 and
   * viewLL9 is itemView23.
   */
  @NonNull
  public final LinearLayout viewLL1;

  @NonNull
  public final LinearLayout viewLL2;

  @NonNull
  public final LinearLayout viewLL3;

  @NonNull
  public final LinearLayout viewLL4;

  @NonNull
  public final LinearLayout viewLL5;

  @NonNull
  public final LinearLayout viewLL6;

  @NonNull
  public final LinearLayout viewLL7;

  @NonNull
  public final LinearLayout viewLL8;

  @NonNull
  public final LinearLayout viewLL9;

  private FragmentTwoBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout viewLL1,
      @NonNull LinearLayout viewLL2, @NonNull LinearLayout viewLL3, @NonNull LinearLayout viewLL4,
      @NonNull LinearLayout viewLL5, @NonNull LinearLayout viewLL6, @NonNull LinearLayout viewLL7,
      @NonNull LinearLayout viewLL8, @NonNull LinearLayout viewLL9) {
    this.rootView = rootView;
    this.viewLL1 = viewLL1;
    this.viewLL2 = viewLL2;
    this.viewLL3 = viewLL3;
    this.viewLL4 = viewLL4;
    this.viewLL5 = viewLL5;
    this.viewLL6 = viewLL6;
    this.viewLL7 = viewLL7;
    this.viewLL8 = viewLL8;
    this.viewLL9 = viewLL9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params, then attaches by hand;
    // parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.screen04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so the error reports the earliest missing view in
      // this order, e.g. itemView17 before itemView23.
      id = R.id.itemView17;
      LinearLayout viewLL1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL1 == null) {
        break missingId;
      }

      id = R.id.itemView12;
      LinearLayout viewLL2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL2 == null) {
        break missingId;
      }

      id = R.id.itemView16;
      LinearLayout viewLL3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL3 == null) {
        break missingId;
      }

      id = R.id.itemView01;
      LinearLayout viewLL4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL4 == null) {
        break missingId;
      }

      id = R.id.itemView04;
      LinearLayout viewLL5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL5 == null) {
        break missingId;
      }

      id = R.id.itemView02;
      LinearLayout viewLL6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL6 == null) {
        break missingId;
      }

      id = R.id.itemView19;
      LinearLayout viewLL7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL7 == null) {
        break missingId;
      }

      id = R.id.itemView14;
      LinearLayout viewLL8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL8 == null) {
        break missingId;
      }

      // The only lookup not shared with FragmentOneBinding; a layout lacking itemView23 passes the
      // first eight checks and fails here.
      id = R.id.itemView23;
      LinearLayout viewLL9 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentTwoBinding((NestedScrollView) rootView, viewLL1, viewLL2, viewLL3, viewLL4,
          viewLL5, viewLL6, viewLL7, viewLL8, viewLL9);
    }
    // id still holds the failed lookup; getResourceName gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of CipherFacade.combine with that name appended.
    throw new NullPointerException(CipherFacade.combine(new byte[]{},new byte[]{}).concat(missingId));
  }
}
