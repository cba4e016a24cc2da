/*
 * Collects the eight TextViews of the hb_act_about layout into final fields. inflate produces the
 * layout and passes its root to bind. bind finds each TextView by ID in declaration order, casts
 * the root to ConstraintLayout and builds the binding. A missing ID ends the lookup with a
 * NullPointerException naming it.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class HbActAboutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView id_2;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, which null-checks all eight views before
   * calling it.
   */
  private HbActAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView id_2,
      @NonNull TextView tvChannel, @NonNull TextView tvContact, @NonNull TextView tvEmail,
      @NonNull TextView tvId, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.id_2 = id_2;
    this.tvChannel = tvChannel;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind searches;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hb_act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActAboutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID that could not be
    // found.
    int id;
    // Any null lookup breaks out of this block, so the code after it is reached only when a view
    // is missing. Because the checks run in declaration order, id_2 is always checked first.
    missingId: {
      id = R.id.id_2;
      TextView id_2 = ViewBindings.findChildViewById(rootView, id);
      if (id_2 == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new HbActAboutBinding((ConstraintLayout) rootView, id_2, tvChannel, tvContact,
          tvEmail, tvId, tvPrivacy, tvUser, tvVersion);
    }
    // The name has the form package:id/entry, e.g. "com.obrato.hb:id/tv_email" when that view is
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, with the fixed prefix joined to the
    // resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
