/*
 * Wraps the settings screen layout: a ConstraintLayout root with eleven TextViews, covering
 * entries such as account, privacy, feedback and version, exposed as public final fields. inflate
 * creates the hierarchy and passes the root to bind. Bind fetches every TextView by id in a fixed
 * order and calls the private constructor only if none is missing. A missing view ends the process
 * with a NullPointerException that carries the resource name of the first id that failed.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind creates instances, so every field it receives is non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAbout,
      @NonNull TextView tvAccount, @NonNull TextView tvChildren, @NonNull TextView tvContact,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvFeedback,
      @NonNull TextView tvLoginOut, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvChildren = tvChildren;
    this.tvContact = tvContact;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a hierarchy with no parent, left for the caller to attach through getRoot().
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's root; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be used for the message.
    int id;
    missingId: {
      id = R.id.tv_about;
      // Each lookup searches rootView's descendants; a view with this id that isn't a TextView
      // makes the cast throw ClassCastException instead of being reported as missing.
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, tvAbout, tvAccount,
          tvChildren, tvContact, tvDeleteAccount, tvEmail, tvFeedback, tvLoginOut, tvPrivacy,
          tvUser, tvVersion);
    }
    // Example: if tv_email is missing, the lookups for tv_about through tv_delete_account have
    // already succeeded and tv_feedback onward are skipped, so the message names tv_email alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
