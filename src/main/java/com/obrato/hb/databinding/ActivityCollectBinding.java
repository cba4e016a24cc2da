/*
 * Caches references to the five required child views of the activity_collect layout, including a
 * ViewPager and a MagicIndicator, along with its ConstraintLayout root. Both inflate overloads
 * inflate that layout and pass the root to bind, which checks each id in order and builds the
 * holder only when all are found, otherwise throwing with the first missing id's name.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obrato.hb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final FrameLayout flExerciseDietContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView editIv, @NonNull FrameLayout flExerciseDietContent,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.editIv = editIv;
    this.flExerciseDietContent = flExerciseDietContent;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent, when present, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the view that failed; back_iv
      // is checked first and view_pager last.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.fl_exercise_diet_content;
      FrameLayout flExerciseDietContent = ViewBindings.findChildViewById(rootView, id);
      if (flExerciseDietContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast runs only after all five lookups pass, so a wrong root type surfaces as
      // ClassCastException only when no view is missing.
      return new ActivityCollectBinding((ConstraintLayout) rootView, backIv, editIv,
          flExerciseDietContent, magicIndicator, viewPager);
    }
    // For example, a missing view_pager gives a message ending in id/view_pager, taken from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
