/*
 * Binds the layout_collect_delete tree: a LinearLayout root plus an ImageView, two RadiusTextView
 * views, a TextView and a RecyclerView found by id. inflate builds the tree and hands it to bind.
 * bind checks back_iv, delete_tv, edit_iv, num_tv and recycler in that order and throws a
 * NullPointerException naming the first absent id, so only a fully resolved tree produces a
 * binding.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class LayoutCollectDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadiusTextView deleteTv;

  /**
   * Declared as RadiusTextView, the same class as deleteTv, so code using it gets the text view
   * API.
   */
  @NonNull
  public final RadiusTextView editIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private: bind is its only caller, and it passes a view for each field only after checking each
   * one against null.
   */
  private LayoutCollectDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RadiusTextView deleteTv, @NonNull RadiusTextView editIv, @NonNull TextView numTv,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deleteTv = deleteTv;
    this.editIv = editIv;
    this.numTv = numTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutCollectDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collect_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: with back_iv and delete_tv present but edit_iv absent, the third check breaks out,
    // id keeps R.id.edit_iv, and num_tv and recycler are never searched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      RadiusTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      RadiusTextView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children were found, so a root
      // of another class fails with ClassCastException at this point.
      return new LayoutCollectDeleteBinding((LinearLayout) rootView, backIv, deleteTv, editIv,
          numTv, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
