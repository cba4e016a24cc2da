/*
 * Inflates or wraps the layout_add_sport view tree and keeps typed references to its FrameLayout
 * root and fifteen children found by id. Both inflate overloads end in bind. bind looks up each
 * child in turn, stops at the first one absent, and throws with that id's resource name. Only when
 * all fifteen are found does it build an instance through the private constructor. The fields are
 * final and set once, so a binding stays tied to the single view tree it was made from, and
 * inflating again yields a new tree and a new binding.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutAddSportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to FrameLayout
   * only after every child lookup has succeeded, so a root of another class fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadiusTextView btnSignIn;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final TextView etExerciseDietSearchInput;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flExerciseDietContent;

  @NonNull
  public final ImageView ivCircleType;

  @NonNull
  public final RadiusLinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so code holding the binding
   * can call AppCompat text methods on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvDietTypeValue;

  @NonNull
  public final RadiusTextView tvRedDot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every value
   * against null before it stores them here.
   */
  private LayoutAddSportBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RadiusTextView btnSignIn, @NonNull ConstraintLayout clAdd,
      @NonNull TextView etExerciseDietSearchInput, @NonNull TextView fastTv,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flExerciseDietContent,
      @NonNull ImageView ivCircleType, @NonNull RadiusLinearLayout llSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull AppCompatTextView tvDietTypeValue,
      @NonNull RadiusTextView tvRedDot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.btnSignIn = btnSignIn;
    this.clAdd = clAdd;
    this.etExerciseDietSearchInput = etExerciseDietSearchInput;
    this.fastTv = fastTv;
    this.flContent = flContent;
    this.flExerciseDietContent = flExerciseDietContent;
    this.ivCircleType = ivCircleType;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvDietTypeValue = tvDietTypeValue;
    this.tvRedDot = tvRedDot;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so the binding and this view always
   * refer to one tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and the tree is attached nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutAddSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards by hand. A
   * non-null parent still lets the inflater build layout params for the root. Passing true with a
   * null parent reaches parent.addView and throws NullPointerException, so true needs a parent.
   */
  @NonNull
  public static LayoutAddSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, with id still set to the view
    // that was not found. Example: if back is present but btn_sign_in is absent, the second check
    // breaks out and the exception names btn_sign_in, even if later ids are also missing.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view that has the id but is of another class fails at this
      // assignment with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      RadiusTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.et_exercise_diet_search_input;
      TextView etExerciseDietSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etExerciseDietSearchInput == null) {
        break missingId;
      }

      id = R.id.fast_tv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_exercise_diet_content;
      FrameLayout flExerciseDietContent = ViewBindings.findChildViewById(rootView, id);
      if (flExerciseDietContent == null) {
        break missingId;
      }

      id = R.id.iv_circle_type;
      ImageView ivCircleType = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleType == null) {
        break missingId;
      }

      id = R.id.ll_search;
      RadiusLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_diet_type_value;
      AppCompatTextView tvDietTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDietTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      RadiusTextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new LayoutAddSportBinding((FrameLayout) rootView, back, btnSignIn, clAdd,
          etExerciseDietSearchInput, fastTv, flContent, flExerciseDietContent, ivCircleType,
          llSearch, magicIndicator, recyclerView, title, tvDietTypeValue, tvRedDot, viewPager);
    }
    // getResourceName gives the full name, of the form package:id/view_pager, so the message names
    // the absent child rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
