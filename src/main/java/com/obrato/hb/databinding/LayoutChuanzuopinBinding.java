/*
 * Binds the layout_chuanzuopin tree, whose LinearLayout root also serves as the clInterceptRoot
 * field, along with an ImageView, an EditText, a RecyclerView and a TextView found by id. bind
 * takes the root directly, then looks up the four children in order and throws with the resource
 * name of the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class LayoutChuanzuopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the private root, because bind assigns both from rootView, so changes
   * made through either affect one view.
   */
  @NonNull
  public final LinearLayout clInterceptRoot;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText etRecipeDesc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPublish;

  private LayoutChuanzuopinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clInterceptRoot, @NonNull ImageView closeIv,
      @NonNull EditText etRecipeDesc, @NonNull RecyclerView rv, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.clInterceptRoot = clInterceptRoot;
    this.closeIv = closeIv;
    this.etRecipeDesc = etRecipeDesc;
    this.rv = rv;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChuanzuopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChuanzuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_chuanzuopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChuanzuopinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Taken from rootView itself rather than searched for, so it can never be the missing view.
      // The cast throws ClassCastException if rootView is not a LinearLayout, before any child is
      // checked.
      LinearLayout clInterceptRoot = (LinearLayout) rootView;
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.et_recipe_desc;
      EditText etRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRecipeDesc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      return new LayoutChuanzuopinBinding((LinearLayout) rootView, clInterceptRoot, closeIv,
          etRecipeDesc, rv, tvPublish);
    }
    // Only reached through a break, so id names close_iv, et_recipe_desc, rv or tv_publish,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
