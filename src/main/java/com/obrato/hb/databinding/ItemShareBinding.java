/*
 * Gives typed access to the views of the item_share layout. inflate builds the view tree from that
 * layout and hands it to bind, which looks up nine required children by ID and passes them, with
 * the LinearLayout root, to the private constructor. bind can also wrap a tree inflated elsewhere,
 * as long as its root is a LinearLayout and every ID is present somewhere below it. An instance
 * holds only these final references, so one binding belongs to one inflated tree.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object that was passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianzanTv;

  @NonNull
  public final LinearLayout dianzhanLl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout nikeLl;

  @NonNull
  public final TextView nikeTv;

  /**
   * This class only finds the nested RecyclerView; it never sets an adapter or a layout manager,
   * so callers must do that.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tv;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull TextView dianzanTv,
      @NonNull LinearLayout dianzhanLl, @NonNull ImageView headIv, @NonNull TextView locationTv,
      @NonNull LinearLayout nikeLl, @NonNull TextView nikeTv, @NonNull RecyclerView recycler,
      @NonNull TextView shareTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.dianzanTv = dianzanTv;
    this.dianzhanLl = dianzhanLl;
    this.headIv = headIv;
    this.locationTv = locationTv;
    this.nikeLl = nikeLl;
    this.nikeTv = nikeTv;
    this.recycler = recycler;
    this.shareTv = shareTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent only supplies layout parameters, and attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dianzan_tv;
      // Lookups run in field order. For example, if head_iv is absent, the first two lookups
      // succeed, id is left as R.id.head_iv, and the exception names that resource.
      TextView dianzanTv = ViewBindings.findChildViewById(rootView, id);
      if (dianzanTv == null) {
        break missingId;
      }

      id = R.id.dianzhan_ll;
      LinearLayout dianzhanLl = ViewBindings.findChildViewById(rootView, id);
      if (dianzhanLl == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nike_ll;
      LinearLayout nikeLl = ViewBindings.findChildViewById(rootView, id);
      if (nikeLl == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemShareBinding((LinearLayout) rootView, dianzanTv, dianzhanLl, headIv,
          locationTv, nikeLl, nikeTv, recycler, shareTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
