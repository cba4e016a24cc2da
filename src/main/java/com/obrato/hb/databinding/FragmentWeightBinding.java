/*
 * Binds the views of the fragment_weight layout, whose root is a NestedScrollView, to typed
 * fields. inflate creates the layout and forwards its root to bind, which looks up sixteen plain
 * views and two included layouts by ID in a fixed order. For each include, bind first finds the
 * include's root view and then builds a nested binding from it, so keepView and underView hold
 * binding objects rather than views. The first plain or include ID that is not found stops the
 * lookup and raises a NullPointerException naming it.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class FragmentWeightBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NestedScrollView, so callers can use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView cookEmptyIv;

  @NonNull
  public final LinearLayout cookEmptyLL;

  @NonNull
  public final ConstraintLayout cookLl;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final FrameLayout flTargetCard;

  @NonNull
  public final LinearLayout foodTimeLL;

  @NonNull
  public final TextView foodTimeTv;

  /**
   * Binding object for an included layout, not a View; the include's own root and children are
   * reached through it.
   */
  @NonNull
  public final ItemHomeNewTargetKeepBinding keepView;

  @NonNull
  public final RadiusTextView recordTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Separate from recycler, with its own ID; bind looks up recycler first, so if both are missing
   * the error names recycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final RadiusTextView startNextTv;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final ConstraintLayout targetInitView;

  @NonNull
  public final ImageView targetMenIv;

  @NonNull
  public final TextView totalCalTv;

  @NonNull
  public final ItemHomeNewTargetUnderwayBinding underView;

  /**
   * Private so that only bind, after its null checks, can supply the arguments, including the two
   * nested bindings in place of their include roots.
   */
  private FragmentWeightBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cookEmptyIv, @NonNull LinearLayout cookEmptyLL,
      @NonNull ConstraintLayout cookLl, @NonNull TextView detailTv, @NonNull FrameLayout flTargetCard,
      @NonNull LinearLayout foodTimeLL, @NonNull TextView foodTimeTv,
      @NonNull ItemHomeNewTargetKeepBinding keepView, @NonNull RadiusTextView recordTv,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerView, @NonNull TextView setTv,
      @NonNull RadiusTextView startNextTv, @NonNull LinearLayout successView,
      @NonNull ConstraintLayout targetInitView, @NonNull ImageView targetMenIv,
      @NonNull TextView totalCalTv, @NonNull ItemHomeNewTargetUnderwayBinding underView) {
    this.rootView = rootView;
    this.cookEmptyIv = cookEmptyIv;
    this.cookEmptyLL = cookEmptyLL;
    this.cookLl = cookLl;
    this.detailTv = detailTv;
    this.flTargetCard = flTargetCard;
    this.foodTimeLL = foodTimeLL;
    this.foodTimeTv = foodTimeTv;
    this.keepView = keepView;
    this.recordTv = recordTv;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.setTv = setTv;
    this.startNextTv = startNextTv;
    this.successView = successView;
    this.targetInitView = targetInitView;
    this.targetMenIv = targetMenIv;
    this.totalCalTv = totalCalTv;
    this.underView = underView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the NestedScrollView root, not parent, is handed to bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block, so it keeps the last ID tried, which is the one
    // whose lookup broke out.
    int id;
    // A null lookup breaks out of this block; the block otherwise ends only through the return, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.cook_empty_iv;
      ImageView cookEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (cookEmptyIv == null) {
        break missingId;
      }

      id = R.id.cook_empty_LL;
      LinearLayout cookEmptyLL = ViewBindings.findChildViewById(rootView, id);
      if (cookEmptyLL == null) {
        break missingId;
      }

      id = R.id.cook_ll;
      ConstraintLayout cookLl = ViewBindings.findChildViewById(rootView, id);
      if (cookLl == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.fl_target_card;
      FrameLayout flTargetCard = ViewBindings.findChildViewById(rootView, id);
      if (flTargetCard == null) {
        break missingId;
      }

      id = R.id.food_time_LL;
      LinearLayout foodTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (foodTimeLL == null) {
        break missingId;
      }

      id = R.id.food_time_tv;
      TextView foodTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTimeTv == null) {
        break missingId;
      }

      id = R.id.keep_view;
      // Looked up as a plain View because only the nested binding needs the concrete types. The
      // null check here covers only the include root.
      View keepView = ViewBindings.findChildViewById(rootView, id);
      if (keepView == null) {
        break missingId;
      }
      // Anything ItemHomeNewTargetKeepBinding.bind throws is not caught here and goes straight to
      // the caller, so the id variable plays no part in that failure. It also runs before the
      // later lookups, so such a failure stops bind even when the views after it are present.
      ItemHomeNewTargetKeepBinding binding_keepView = ItemHomeNewTargetKeepBinding.bind(keepView);

      id = R.id.record_tv;
      RadiusTextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = ViewBindings.findChildViewById(rootView, id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.start_next_tv;
      RadiusTextView startNextTv = ViewBindings.findChildViewById(rootView, id);
      if (startNextTv == null) {
        break missingId;
      }

      id = R.id.success_view;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.target_init_view;
      ConstraintLayout targetInitView = ViewBindings.findChildViewById(rootView, id);
      if (targetInitView == null) {
        break missingId;
      }

      id = R.id.target_men_iv;
      ImageView targetMenIv = ViewBindings.findChildViewById(rootView, id);
      if (targetMenIv == null) {
        break missingId;
      }

      id = R.id.total_cal_tv;
      TextView totalCalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCalTv == null) {
        break missingId;
      }

      id = R.id.under_view;
      View underView = ViewBindings.findChildViewById(rootView, id);
      if (underView == null) {
        break missingId;
      }
      // Like the keep include, this nested bind runs inside the block, and any exception from it
      // propagates to the caller uncaught.
      ItemHomeNewTargetUnderwayBinding binding_underView = ItemHomeNewTargetUnderwayBinding.bind(underView);

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentWeightBinding((NestedScrollView) rootView, cookEmptyIv, cookEmptyLL,
          cookLl, detailTv, flTargetCard, foodTimeLL, foodTimeTv, binding_keepView, recordTv,
          recycler, recyclerView, setTv, startNextTv, successView, targetInitView, targetMenIv,
          totalCalTv, binding_underView);
    }
    // Only reached after a break, e.g. "com.obrato.hb:id/under_view" when the include itself is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the ID held in id when the
    // break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
