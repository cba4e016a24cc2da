/*
 * Gives typed access to a ConstraintLayout-rooted layout with twenty-one required child views,
 * among them a ViewPager, a MagicIndicator, a ScrollableLayout, a StatusBarHolder and a
 * RadiusTextView alongside plain text, image and container views. inflate builds the view tree and
 * delegates to bind. bind resolves every child by id in declaration order and passes them by
 * position to the private constructor, so a returned binding always has every reference set. If
 * any lookup fails, no binding is made and a NullPointerException names the missing resource.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ScrollableLayout;
import com.obrato.widget.StatusBarHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMarkTv;

  @NonNull
  public final LinearLayout beigenzuoLl;

  /**
   * Declared as a LinearLayout despite the Tv suffix. The lookup in bind casts to LinearLayout, so
   * the view under this id must be a LinearLayout or a subclass, and it offers no setText of its
   * own.
   */
  @NonNull
  public final LinearLayout fansTv;

  @NonNull
  public final TextView fensiTv;

  @NonNull
  public final TextView genzuoTv;

  /**
   * A library type rather than a platform TextView; the assignment in bind casts to it, so a plain
   * TextView under this id fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView guanzhuBtn;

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

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final TextView shoucangTv;

  @NonNull
  public final StatusBarHolder statubar;

  /**
   * tvCollect and tvGuanzhu are also LinearLayouts, like fansTv, so any text they show has to come
   * from child views reached some other way.
   */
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

  /**
   * Arguments are matched by position, and many share a type: seven TextViews, four LinearLayouts
   * and three nested ConstraintLayouts. Reordering here or in bind still compiles but silently
   * wires the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMarkTv,
      @NonNull LinearLayout beigenzuoLl, @NonNull LinearLayout fansTv, @NonNull TextView fensiTv,
      @NonNull TextView genzuoTv, @NonNull RadiusTextView guanzhuBtn, @NonNull TextView guanzhuTv,
      @NonNull ConstraintLayout headLl, @NonNull TextView idTv, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout ivAvatarLl, @NonNull ImageView ivBack,
      @NonNull MagicIndicator magicIndicator, @NonNull ScrollableLayout scrollableLayout,
      @NonNull TextView shoucangTv, @NonNull StatusBarHolder statubar,
      @NonNull LinearLayout tvCollect, @NonNull LinearLayout tvGuanzhu, @NonNull TextView tvSign,
      @NonNull ConstraintLayout userLl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addMarkTv = addMarkTv;
    this.beigenzuoLl = beigenzuoLl;
    this.fansTv = fansTv;
    this.fensiTv = fensiTv;
    this.genzuoTv = genzuoTv;
    this.guanzhuBtn = guanzhuBtn;
    this.guanzhuTv = guanzhuTv;
    this.headLl = headLl;
    this.idTv = idTv;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLl = ivAvatarLl;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.scrollableLayout = scrollableLayout;
    this.shoucangTv = shoucangTv;
    this.statubar = statubar;
    this.tvCollect = tvCollect;
    this.tvGuanzhu = tvGuanzhu;
    this.tvSign = tvSign;
    this.userLl = userLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received; every child field is a descendant of it. This is the
    // view to hand to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root. Use the three-argument
    // form with a parent when the root's layout attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root and not parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.LII, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, skipping
    // the return and landing on the throw below. For example, if headLl is found but idTv is not,
    // id holds R.id.LLi1Li1i when the block exits.
    missingId: {
      id = R.id.丨丨1l;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      TextView addMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (addMarkTv == null) {
        break missingId;
      }

      id = R.id.li丨丨ILlLl;
      LinearLayout beigenzuoLl = ViewBindings.findChildViewById(rootView, id);
      if (beigenzuoLl == null) {
        break missingId;
      }

      id = R.id.iLI1丨丨1;
      LinearLayout fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.iLi;
      TextView fensiTv = ViewBindings.findChildViewById(rootView, id);
      if (fensiTv == null) {
        break missingId;
      }

      id = R.id.L1丨lIL丨l;
      TextView genzuoTv = ViewBindings.findChildViewById(rootView, id);
      if (genzuoTv == null) {
        break missingId;
      }

      id = R.id.iIL丨IIliI;
      RadiusTextView guanzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuBtn == null) {
        break missingId;
      }

      id = R.id.L1i1丨丨丨li;
      TextView guanzhuTv = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuTv == null) {
        break missingId;
      }

      id = R.id.i1LIl丨i;
      ConstraintLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.LLi1Li1i;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.丨丨Li1lLIL;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llliLi丨;
      ConstraintLayout ivAvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLl == null) {
        break missingId;
      }

      id = R.id.丨IL;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.L1I1丨L1i;
      // Only the id and the type are checked here; bind makes no link between magicIndicator and
      // viewPager.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.i丨L丨Ii1I;
      ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.Il1丨LII;
      TextView shoucangTv = ViewBindings.findChildViewById(rootView, id);
      if (shoucangTv == null) {
        break missingId;
      }

      id = R.id.丨Il丨Il;
      StatusBarHolder statubar = ViewBindings.findChildViewById(rootView, id);
      if (statubar == null) {
        break missingId;
      }

      id = R.id.丨Il1;
      LinearLayout tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.IL1LIi1;
      LinearLayout tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.I丨iLiIi;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.l1丨lL;
      ConstraintLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.LLi1丨lL1I;
      // This is the last lookup, so reaching the return below means all twenty-one ids resolved.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, addMarkTv, beigenzuoLl,
          fansTv, fensiTv, genzuoTv, guanzhuBtn, guanzhuTv, headLl, idTv, ivAvatar, ivAvatarLl,
          ivBack, magicIndicator, scrollableLayout, shoucangTv, statubar, tvCollect, tvGuanzhu,
          tvSign, userLl, viewPager);
    }
    // getResourceName returns a package:type/entry string. If the resources do not know the id, it
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
