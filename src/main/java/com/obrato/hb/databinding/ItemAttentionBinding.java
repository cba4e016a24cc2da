/*
 * Binds the item_attention layout, whose root is a LinearLayout, to three required children: a
 * RadiusTextView, an ImageView and a TextView. inflate builds the tree and delegates to bind. bind
 * checks guanzhu_tv, head_iv and nike_tv in that order. It builds the binding only when all three
 * are found; otherwise it throws with the first missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * guanzhuTv is a RadiusTextView here, while the fragment layout binds the same id guanzhu_tv as
   * a plain TextView; this works because each bind searches only under its own root.
   */
  @NonNull
  public final RadiusTextView guanzhuTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nikeTv;

  private ItemAttentionBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView guanzhuTv,
      @NonNull ImageView headIv, @NonNull TextView nikeTv) {
    this.rootView = rootView;
    this.guanzhuTv = guanzhuTv;
    this.headIv = headIv;
    this.nikeTv = nikeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the parent, if any, only supplies layout parameters, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // Each required child view must be present; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.guanzhu_tv;
      RadiusTextView guanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAttentionBinding((LinearLayout) rootView, guanzhuTv, headIv, nikeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
