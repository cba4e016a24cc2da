/*
 * Builds and holds the views of the privacy-consent screen: two images, iv and ivCheck, and two
 * texts, tvAgree and tvOk. inflate creates R.layout.activityPrivacy, adds it to the parent if
 * asked, and hands the root to bind. bind looks up the four ids in the order iv, ivCheck, tvAgree,
 * tvOk. It returns a holder only when every lookup succeeds; the first failure ends the search and
 * its id is reported in a NullPointerException.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

import codec.CipherFacade;

public final class ChildrenActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOk;

  private ChildrenActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCheck, @NonNull TextView tvAgree, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.tvAgree = tvAgree;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. When attachToParent is
    // true, parent must not be null because addView is called on it below.
    View root = inflater.inflate(R.layout.activityPrivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so the value left when the block is exited is
      // always the id of the view that was not found.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a ConstraintLayout.
      return new ChildrenActivityPrivacyBinding((ConstraintLayout) rootView, iv, ivCheck, tvAgree,
          tvOk);
    }
    // If, for example, only tvAgree is absent, its resource name is appended to the decoded prefix
    // as the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
