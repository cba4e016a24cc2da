/*
 * Inflates or wraps the fragment_sport_search layout and keeps final references to its ten
 * id-bearing views, among them an EditText, a RecyclerView, two nested ConstraintLayouts and two
 * ImageViews. Both inflate overloads send the root to bind, which resolves all ten ids in a fixed
 * order and only then runs the private constructor. The first missing id stops it with a
 * NullPointerException naming that id. The class holds nothing besides these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Holds each view with an id in R.layout.fragment_sport_search.
 */
public final class FragmentSportSearchBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etExerciseDietSearchInput;

  @NonNull
  public final RadiusTextView feedBackTv;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView though of the same type.
   */
  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final LinearLayout historyTitleBar;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout llFoodSearchNoResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed ConstraintLayout despite its rv prefix, so it offers no RecyclerView methods. The only
   * RecyclerView in this class is recyclerView.
   */
  @NonNull
  public final ConstraintLayout rvSearchHotList;

  @NonNull
  public final TextView tvExerciseDietSearchCancel;

  /**
   * Private; bind alone calls it, so all ten fields are non-null once an instance exists.
   */
  private FragmentSportSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etExerciseDietSearchInput, @NonNull RadiusTextView feedBackTv, @NonNull ConstraintLayout historyContainer, @NonNull LinearLayout historyTitleBar, @NonNull ImageView ivClearHistory, @NonNull ImageView ivClearInput, @NonNull LinearLayout llFoodSearchNoResult, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rvSearchHotList, @NonNull TextView tvExerciseDietSearchCancel) {
    this.rootView = rootView;
    this.etExerciseDietSearchInput = etExerciseDietSearchInput;
    this.feedBackTv = feedBackTv;
    this.historyContainer = historyContainer;
    this.historyTitleBar = historyTitleBar;
    this.ivClearHistory = ivClearHistory;
    this.ivClearInput = ivClearInput;
    this.llFoodSearchNoResult = llFoodSearchNoResult;
    this.recyclerView = recyclerView;
    this.rvSearchHotList = rvSearchHotList;
    this.tvExerciseDietSearchCancel = tvExerciseDietSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the XML root are ignored and nothing is attached.
   */
  @NonNull
  public static FragmentSportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value while parent still supplies layout
    // params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sport_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks follow field order, so the first absent view is the one reported. With feed_back_tv
      // and recycler_view both missing, the break happens at feed_back_tv.
      id = R.id.et_exercise_diet_search_input;
      EditText etExerciseDietSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etExerciseDietSearchInput == null) {
        break missingId;
      }

      id = R.id.feed_back_tv;
      RadiusTextView feedBackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.history_container;
      ConstraintLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_title_bar;
      LinearLayout historyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ll_food_search_no_result;
      LinearLayout llFoodSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llFoodSearchNoResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_search_hot_list;
      // findChildViewById is generic in its return type, so if the view under this id were not a
      // ConstraintLayout, the mismatch would surface as a ClassCastException on this assignment.
      ConstraintLayout rvSearchHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHotList == null) {
        break missingId;
      }

      id = R.id.tv_exercise_diet_search_cancel;
      TextView tvExerciseDietSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDietSearchCancel == null) {
        break missingId;
      }

      return new FragmentSportSearchBinding((ConstraintLayout) rootView, etExerciseDietSearchInput, feedBackTv, historyContainer, historyTitleBar, ivClearHistory, ivClearInput, llFoodSearchNoResult, recyclerView, rvSearchHotList, tvExerciseDietSearchCancel);
    }
    // Turns the int id into package:type/entry text so the message names the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
