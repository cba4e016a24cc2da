/*
 * Binds the user protocol dialog layout: a RelativeLayout root holding no, tvContent, tvTitle and
 * yes TextViews. Both inflate overloads pass the new root to bind, which resolves each child in
 * turn and either returns a binding with all four fields set or throws naming the first child not
 * found.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.privacy.R;

import codec.CipherFacade;

public final class PrivacyDialogUserProtocolBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yes;

  private PrivacyDialogUserProtocolBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogUserProtocolBinding bind(@NonNull View view) {
    // Tracks the id of the current lookup so the code after the block can report it.
    int id;
    // The first null lookup breaks out with id left at that view; for example, if no and tvContent
    // resolve but tvTitle does not, the exception names R.id.tvTitle and yes is never looked up.
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(view, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(view, id);
      if (yes == null) {
        break missingId;
      }

      // Only reached after every child resolved; a root that is not a RelativeLayout fails this
      // cast.
      return new PrivacyDialogUserProtocolBinding((RelativeLayout) view, no, tvContent, tvTitle,
          yes);
    }
    // Appends the resource name of the missing id to the message from CipherFacade.combine.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(missingId));
  }

  @NonNull
  public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialogUserProtocolLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
