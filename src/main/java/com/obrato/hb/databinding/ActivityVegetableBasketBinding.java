/*
 * Gives typed access to a ConstraintLayout-rooted layout with eleven required children, including
 * a RecyclerView, a StatusBarHolder and a nested ConstraintLayout. Both inflate overloads funnel
 * into bind, which resolves each id in declaration order and builds the binding only when every
 * view is present. Otherwise it throws a NullPointerException naming the first id that could not
 * be found. The binding keeps only final references to the views, so it reflects the tree it was
 * bound to and nothing more.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

public final class ActivityVegetableBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView addFoodTv;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout nested under the root. Because lookups skip rootView itself, this can never
   * resolve to the root view.
   */
  @NonNull
  public final ConstraintLayout deleteCl;

  @NonNull
  public final RadiusTextView deleteTv;

  /**
   * bind requires both this and recycler to exist, whichever one the screen shows at a given time.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are positional. addFoodTv and deleteTv share the RadiusTextView type and three
   * parameters are TextViews, so changing their order in the call from bind compiles but swaps
   * views.
   */
  private ActivityVegetableBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView addFoodTv, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout deleteCl, @NonNull RadiusTextView deleteTv,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recycler,
      @NonNull TextView selectSubTv, @NonNull TextView selectTv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull FrameLayout titleBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addFoodTv = addFoodTv;
    this.backBtn = backBtn;
    this.deleteCl = deleteCl;
    this.deleteTv = deleteTv;
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.selectSubTv = selectSubTv;
    this.selectTv = selectTv;
    this.statusBarHolder = statusBarHolder;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; every child field is one of its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityVegetableBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVegetableBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.丨IIlIiiIi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVegetableBasketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves the block with id set to the id just tried. For example, if recycler
    // is missing, id holds R.id.lL1I1丨丨l, the constructor is skipped and the throw below reports
    // that resource.
    missingId: {
      id = R.id.丨1i1lI丨1i;
      // Assigning the generic result casts it, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      RadiusTextView addFoodTv = ViewBindings.findChildViewById(rootView, id);
      if (addFoodTv == null) {
        break missingId;
      }

      id = R.id.Li丨1iL;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.I1lLlL;
      ConstraintLayout deleteCl = ViewBindings.findChildViewById(rootView, id);
      if (deleteCl == null) {
        break missingId;
      }

      id = R.id.I丨IIiI;
      RadiusTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.I1ll1I;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lL1I1丨丨l;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.LL1L;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.Illlii丨il;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.L1丨L;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.IIiLII丨;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.IiLL;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root passed in to be
      // a ConstraintLayout.
      return new ActivityVegetableBasketBinding((ConstraintLayout) rootView, addFoodTv, backBtn,
          deleteCl, deleteTv, emptyView, recycler, selectSubTv, selectTv, statusBarHolder, titleBar,
          titleTv);
    }
    // If the id is unknown to the resources, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
