/*
 * Binds the settings fragment layout: a NestedScrollView root with an ad FrameLayout, a
 * LinearLayout and six SettingItem rows. inflate creates the view tree and hands the root to bind,
 * which looks up the eight children in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing child. Callers then
 * reach the rows and containers through the public fields.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.widget.SettingItem;
import com.ixnovik.privacy.R;

import codec.CipherFacade;

public final class PrivacyFragmentSettingsBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  /**
   * The frame resolved under R.id.adContainer; like every field here it is set once in the
   * constructor and is never null afterwards.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SettingItem itemChannel;

  @NonNull
  public final SettingItem itemFeedback;

  @NonNull
  public final SettingItem itemPrivacy;

  @NonNull
  public final SettingItem itemPush;

  @NonNull
  public final SettingItem itemService;

  @NonNull
  public final SettingItem itemVersion;

  @NonNull
  public final LinearLayout ll;

  /**
   * Only bind calls this, after each argument has been found, so no null checks happen here.
   */
  private PrivacyFragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull SettingItem itemChannel,
      @NonNull SettingItem itemFeedback, @NonNull SettingItem itemPrivacy,
      @NonNull SettingItem itemPush, @NonNull SettingItem itemService,
      @NonNull SettingItem itemVersion, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.itemChannel = itemChannel;
    this.itemFeedback = itemFeedback;
    this.itemPrivacy = itemPrivacy;
    this.itemPush = itemPush;
    this.itemService = itemService;
    this.itemVersion = itemVersion;
    this.ll = ll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation, and the view is added
    // to it by hand below; passing attachToParent true with a null parent leaves addView without a
    // target.
    View root = inflater.inflate(R.layout.fragmentSettingsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyFragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the failure path after the block reads.
    int id;
    // Each lookup stores its id first, then breaks out on null; the order adContainer,
    // itemChannel, itemFeedback, itemPrivacy, itemPush, itemService, itemVersion, ll decides which
    // view gets reported when several are missing. For example, if itemPush and ll are both
    // absent, the break happens at itemPush and ll is never checked.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.itemChannel;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the id, which is what each null check relies on.
      SettingItem itemChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemChannel == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      SettingItem itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      SettingItem itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemPush;
      SettingItem itemPush = ViewBindings.findChildViewById(rootView, id);
      if (itemPush == null) {
        break missingId;
      }

      id = R.id.itemService;
      SettingItem itemService = ViewBindings.findChildViewById(rootView, id);
      if (itemService == null) {
        break missingId;
      }

      id = R.id.itemVersion;
      SettingItem itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      // The LinearLayout is checked last, so it is reported only when all seven earlier views were
      // found.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; a root that is not a NestedScrollView
      // fails this cast.
      return new PrivacyFragmentSettingsBinding((NestedScrollView) rootView, adContainer,
          itemChannel, itemFeedback, itemPrivacy, itemPush, itemService, itemVersion, ll);
    }
    // Converts the id left by the break into its resource name and appends it to the message from
    // CipherFacade.combine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
