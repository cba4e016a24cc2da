/*
 * Wraps the search-food screen layout: it inflates that layout, or takes an already inflated root,
 * and looks up 16 child views by id. It also keeps the root itself, which doubles as the search
 * layout. Callers reach the result through public final fields and getRoot(). Either inflate
 * overload leads into bind, which is the only path to the private constructor. As a result, a
 * binding exists only once every lookup has succeeded; otherwise bind throws and names the first
 * id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

public final class ActivitySearchFoodBinding implements ViewBinding {
  /**
   * The layout's root; bind passes this same object in again as exerciseDietSearchLayout, so both
   * fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText etExerciseDietSearchInput;

  @NonNull
  public final ConstraintLayout exerciseDietSearchLayout;

  @NonNull
  public final RadiusTextView feedBackTv;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final RadiusLinearLayout llExerciseDietSearch;

  @NonNull
  public final LinearLayout llFoodSearchNoResult;

  @NonNull
  public final NestedScrollView nsHistoryOrHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView remenIv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  /**
   * Typed as ImageView, so bind's cast requires the view with this id to be an ImageView, whatever
   * its name prefix suggests.
   */
  @NonNull
  public final ImageView tvExerciseDietSearchCancel;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private, so bind is the only caller, and it calls this only after all lookups returned
   * non-null views.
   */
  private ActivitySearchFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull EditText etExerciseDietSearchInput,
      @NonNull ConstraintLayout exerciseDietSearchLayout, @NonNull RadiusTextView feedBackTv,
      @NonNull ConstraintLayout historyContainer, @NonNull LinearLayout historyTitleBar,
      @NonNull RecyclerView hotRv, @NonNull ImageView ivClearHistory, @NonNull ImageView ivClearInput,
      @NonNull RadiusLinearLayout llExerciseDietSearch, @NonNull LinearLayout llFoodSearchNoResult,
      @NonNull NestedScrollView nsHistoryOrHot, @NonNull RecyclerView recyclerView,
      @NonNull ImageView remenIv, @NonNull StatusBarHolder statusBarHolder,
      @NonNull ImageView tvExerciseDietSearchCancel, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.etExerciseDietSearchInput = etExerciseDietSearchInput;
    this.exerciseDietSearchLayout = exerciseDietSearchLayout;
    this.feedBackTv = feedBackTv;
    this.historyContainer = historyContainer;
    this.historyTitleBar = historyTitleBar;
    this.hotRv = hotRv;
    this.ivClearHistory = ivClearHistory;
    this.ivClearInput = ivClearInput;
    this.llExerciseDietSearch = llExerciseDietSearch;
    this.llFoodSearchNoResult = llFoodSearchNoResult;
    this.nsHistoryOrHot = nsHistoryOrHot;
    this.recyclerView = recyclerView;
    this.remenIv = remenIv;
    this.statusBarHolder = statusBarHolder;
    this.tvExerciseDietSearchCancel = tvExerciseDietSearchCancel;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with attachToRoot true
    // returns the parent rather than the layout's root, and bind needs that root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_food, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFoodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the exception below.
    missingId: {
      id = R.id.close_iv;
      // The lookup searches below rootView; the cast throws ClassCastException if the view with
      // this id has a different type.
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.et_exercise_diet_search_input;
      EditText etExerciseDietSearchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etExerciseDietSearchInput == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, since the id belongs to the root itself;
      // it can't be missing, but the cast fails if the root isn't a ConstraintLayout.
      ConstraintLayout exerciseDietSearchLayout = (ConstraintLayout) rootView;

      id = R.id.feed_back_tv;
      RadiusTextView feedBackTv = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.history_container;
      ConstraintLayout historyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_title_bar;
      LinearLayout historyTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyTitleBar == null) {
        break missingId;
      }

      id = R.id.hot_rv;
      RecyclerView hotRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ll_exercise_diet_search;
      RadiusLinearLayout llExerciseDietSearch = (RadiusLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExerciseDietSearch == null) {
        break missingId;
      }

      id = R.id.ll_food_search_no_result;
      LinearLayout llFoodSearchNoResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFoodSearchNoResult == null) {
        break missingId;
      }

      id = R.id.ns_history_or_hot;
      NestedScrollView nsHistoryOrHot = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsHistoryOrHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remen_iv;
      ImageView remenIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remenIv == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      StatusBarHolder statusBarHolder = (StatusBarHolder) ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tv_exercise_diet_search_cancel;
      ImageView tvExerciseDietSearchCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDietSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all 16 lookups found views.
      return new ActivitySearchFoodBinding((ConstraintLayout) rootView, closeIv,
          etExerciseDietSearchInput, exerciseDietSearchLayout, feedBackTv, historyContainer,
          historyTitleBar, hotRv, ivClearHistory, ivClearInput, llExerciseDietSearch,
          llFoodSearchNoResult, nsHistoryOrHot, recyclerView, remenIv, statusBarHolder,
          tvExerciseDietSearchCancel, tvHistory);
    }
    // Example: if hot_rv is absent, id still holds R.id.hot_rv and getResourceName yields a name
    // such as "package:id/hot_rv". Lookups after the first failure never run, so only the earliest
    // missing id in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
