/*
 * Binds the sorry dialog layout: a RelativeLayout root with title, content, no and yes TextViews.
 * Either inflate overload feeds the new root to bind, which resolves all four children before a
 * binding is built, so a caller either gets every field set or gets an exception naming the
 * missing view.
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

public final class PrivacyDialogProtocolSorryBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private PrivacyDialogProtocolSorryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView no,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogProtocolSorryBinding bind(@NonNull View view) {
    // Keeps the id of the last lookup so the failure path knows which view was missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block; for example, if
    // dialogContent and dialogTitle are found but no is not, id still holds R.id.no when the break
    // happens.
    missingId: {
      id = R.id.dialogContent;
      TextView dialogContent = ViewBindings.findChildViewById(view, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(view, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(view, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(view, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new PrivacyDialogProtocolSorryBinding((RelativeLayout) view, dialogContent,
          dialogTitle, no, yes);
    }
    // Turns the saved id into its resource name and appends it to the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(missingId));
  }

  @NonNull
  public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogProtocolSorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params, then added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialogProtocolSorryLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
