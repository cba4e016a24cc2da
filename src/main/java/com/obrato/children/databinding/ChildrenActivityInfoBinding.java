/*
 * Builds and holds the views of the profile-info screen: an avatar image and two text views for
 * nickname and user id. inflate turns R.layout.activityInfo into a view tree, adds it to the
 * parent only on request, and then calls bind. bind searches the root's children by id in a fixed
 * order and wraps the root together with the found views. Any absent view stops the binding with
 * an exception, so a caller never receives a partly filled instance.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

import de.hdodenhof.circleimageview.CircleImageView;

import codec.CipherFacade;

public final class ChildrenActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  private ChildrenActivityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvNickName, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was handed to bind, which is the tree produced by inflate
    // when that path was used.
    return rootView;
  }

  @NonNull
  public static ChildrenActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. Adding happens only in the next step.
    View root = inflater.inflate(R.layout.activityInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if both ivAvatar and tvUserId are
      // absent, only ivAvatar's name reaches the message.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root element of the layout has to be a ConstraintLayout for this cast to succeed.
      return new ChildrenActivityInfoBinding((ConstraintLayout) rootView, ivAvatar, tvNickName,
          tvUserId);
    }
    // Turns the last assigned id back into its resource name and appends it to the decoded prefix
    // as the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
