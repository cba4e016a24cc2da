/*
 * Holds typed references to the views of the hb_fragment_my layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.hb_fragment_my and passes its root to bind. bind finds each of the 24 required children
 * by id and hands them, with the root, to the private constructor. bind can also be called
 * directly on a view inflated elsewhere. Every field is final and set once, so a binding always
 * mirrors the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ScrollableLayout;
import com.obrato.widget.StatusBarHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HbFragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMarkTv;

  @NonNull
  public final LinearLayout beigenzuoLl;

  /**
   * fansTv, like tvCollect and tvGuanzhu below, is typed LinearLayout despite its suffix; it has
   * no setText, so callers reach any text through its children.
   */
  @NonNull
  public final LinearLayout fansTv;

  @NonNull
  public final TextView fensiTv;

  @NonNull
  public final TextView genzuoTv;

  @NonNull
  public final TextView guanzhuTv;

  @NonNull
  public final ConstraintLayout headLl;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout ivAvatarLl;

  /**
   * magicIndicator and viewPager are separate references; nothing here links them, so any pairing
   * of indicator and pager is done by the code using this binding.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final ImageView setIv;

  @NonNull
  public final TextView shixiaoTv;

  @NonNull
  public final TextView shoucangTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final StatusBarHolder statubar;

  @NonNull
  public final LinearLayout tvCollect;

  @NonNull
  public final LinearLayout tvGuanzhu;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ConstraintLayout userLl;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final LinearLayout vipll;

  /**
   * Private, so instances come only from bind; the arguments follow the same order as the lookups
   * in bind and the field declarations.
   */
  private HbFragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMarkTv,
      @NonNull LinearLayout beigenzuoLl, @NonNull LinearLayout fansTv, @NonNull TextView fensiTv,
      @NonNull TextView genzuoTv, @NonNull TextView guanzhuTv, @NonNull ConstraintLayout headLl,
      @NonNull TextView idTv, @NonNull ImageView ivAvatar, @NonNull ConstraintLayout ivAvatarLl,
      @NonNull MagicIndicator magicIndicator, @NonNull ScrollableLayout scrollableLayout,
      @NonNull ImageView setIv, @NonNull TextView shixiaoTv, @NonNull TextView shoucangTv,
      @NonNull TextView stateTv, @NonNull StatusBarHolder statubar, @NonNull LinearLayout tvCollect,
      @NonNull LinearLayout tvGuanzhu, @NonNull TextView tvSign, @NonNull ConstraintLayout userLl,
      @NonNull ViewPager viewPager, @NonNull TextView vipTime, @NonNull LinearLayout vipll) {
    this.rootView = rootView;
    this.addMarkTv = addMarkTv;
    this.beigenzuoLl = beigenzuoLl;
    this.fansTv = fansTv;
    this.fensiTv = fensiTv;
    this.genzuoTv = genzuoTv;
    this.guanzhuTv = guanzhuTv;
    this.headLl = headLl;
    this.idTv = idTv;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLl = ivAvatarLl;
    this.magicIndicator = magicIndicator;
    this.scrollableLayout = scrollableLayout;
    this.setIv = setIv;
    this.shixiaoTv = shixiaoTv;
    this.shoucangTv = shoucangTv;
    this.stateTv = stateTv;
    this.statubar = statubar;
    this.tvCollect = tvCollect;
    this.tvGuanzhu = tvGuanzhu;
    this.tvSign = tvSign;
    this.userLl = userLl;
    this.viewPager = viewPager;
    this.vipTime = vipTime;
    this.vipll = vipll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
    // the root as one without a cast.
    return rootView;
  }

  @NonNull
  public static HbFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's layout_ attributes are not applied; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.hb_fragment_my, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line needs it: with attachToParent true and
      // a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HbFragmentMyBinding bind(@NonNull View rootView) {
    // Each required child view must be present; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.add_mark_tv;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view with this id but another class throws ClassCastException instead of yielding null.
      TextView addMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (addMarkTv == null) {
        break missingId;
      }

      id = R.id.beigenzuo_ll;
      LinearLayout beigenzuoLl = ViewBindings.findChildViewById(rootView, id);
      if (beigenzuoLl == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both fans_tv and vip_time were absent the message
      // would name fans_tv, the earlier one.
      id = R.id.fans_tv;
      LinearLayout fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.fensi_tv;
      TextView fensiTv = ViewBindings.findChildViewById(rootView, id);
      if (fensiTv == null) {
        break missingId;
      }

      id = R.id.genzuo_tv;
      TextView genzuoTv = ViewBindings.findChildViewById(rootView, id);
      if (genzuoTv == null) {
        break missingId;
      }

      id = R.id.guanzhu_tv;
      TextView guanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuTv == null) {
        break missingId;
      }

      id = R.id.head_ll;
      ConstraintLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_ll;
      ConstraintLayout ivAvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLl == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.scrollable_layout;
      ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.set_iv;
      ImageView setIv = ViewBindings.findChildViewById(rootView, id);
      if (setIv == null) {
        break missingId;
      }

      id = R.id.shixiao_tv;
      TextView shixiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (shixiaoTv == null) {
        break missingId;
      }

      id = R.id.shoucang_tv;
      TextView shoucangTv = ViewBindings.findChildViewById(rootView, id);
      if (shoucangTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.statubar;
      StatusBarHolder statubar = ViewBindings.findChildViewById(rootView, id);
      if (statubar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      LinearLayout tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      LinearLayout tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.user_ll;
      ConstraintLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vipll;
      LinearLayout vipll = ViewBindings.findChildViewById(rootView, id);
      if (vipll == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HbFragmentMyBinding((ConstraintLayout) rootView, addMarkTv, beigenzuoLl, fansTv,
          fensiTv, genzuoTv, guanzhuTv, headLl, idTv, ivAvatar, ivAvatarLl, magicIndicator,
          scrollableLayout, setIv, shixiaoTv, shoucangTv, stateTv, statubar, tvCollect, tvGuanzhu,
          tvSign, userLl, viewPager, vipTime, vipll);
    }
    // getResourceName turns the failing id into its full name in the form package:id/name, so if
    // only vipll were absent the message would end in id/vipll.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
