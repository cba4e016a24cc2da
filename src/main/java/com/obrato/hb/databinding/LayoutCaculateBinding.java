/*
 * Binds the layout_caculate keypad. It inflates or accepts a ConstraintLayout tree and keeps
 * references to ten digit text views, a dot text view and a backspace image view. inflate always
 * goes through bind, which fetches each view by id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. An instance exists only after all
 * twelve lookups succeed, and its fields never change afterwards.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class LayoutCaculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view here typed as an image rather than as text, so unlike the digit and dot views it
   * has no text to read back.
   */
  @NonNull
  public final AppCompatImageView btnBackspace;

  @NonNull
  public final AppCompatTextView btnDot;

  @NonNull
  public final AppCompatTextView btnEight;

  @NonNull
  public final AppCompatTextView btnFive;

  @NonNull
  public final AppCompatTextView btnFour;

  @NonNull
  public final AppCompatTextView btnNine;

  @NonNull
  public final AppCompatTextView btnOne;

  @NonNull
  public final AppCompatTextView btnSeven;

  @NonNull
  public final AppCompatTextView btnSix;

  @NonNull
  public final AppCompatTextView btnThree;

  @NonNull
  public final AppCompatTextView btnTwo;

  @NonNull
  public final AppCompatTextView btnZero;

  /**
   * Private: every instance comes from bind, which has already rejected nulls, so all twelve
   * fields stay non-null for the binding's lifetime.
   */
  private LayoutCaculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackspace, @NonNull AppCompatTextView btnDot,
      @NonNull AppCompatTextView btnEight, @NonNull AppCompatTextView btnFive,
      @NonNull AppCompatTextView btnFour, @NonNull AppCompatTextView btnNine,
      @NonNull AppCompatTextView btnOne, @NonNull AppCompatTextView btnSeven,
      @NonNull AppCompatTextView btnSix, @NonNull AppCompatTextView btnThree,
      @NonNull AppCompatTextView btnTwo, @NonNull AppCompatTextView btnZero) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnDot = btnDot;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
  }

  /**
   * Returns the ConstraintLayout passed into bind; the binding and this view refer to the same
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the keypad root stays unattached until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutCaculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater. The root is added afterwards with addView, so
   * true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutCaculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_caculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaculateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order written: backspace, dot, then the digits sorted by name (eight,
    // five, four, nine, one, seven, six, three, two, zero). If both btn_one and btn_zero are
    // absent, the block breaks at btn_one and only that id is reported.
    missingId: {
      id = R.id.btn_backspace;
      // A view that has this id but is of another class fails at this assignment with
      // ClassCastException, because the lookup result is cast to the declared type.
      AppCompatImageView btnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btn_dot;
      AppCompatTextView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      AppCompatTextView btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_five;
      AppCompatTextView btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      AppCompatTextView btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      AppCompatTextView btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      AppCompatTextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      AppCompatTextView btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      AppCompatTextView btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      AppCompatTextView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      AppCompatTextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      AppCompatTextView btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // Reached only after all twelve views are non-null. The root is cast to ConstraintLayout
      // here, so a root of another class fails at this point.
      return new LayoutCaculateBinding((ConstraintLayout) rootView, btnBackspace, btnDot, btnEight,
          btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero);
    }
    // id still holds the value set just before the failed lookup, so the message names that single
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
