/*
 * Binds R.layout.screen06, a ConstraintLayout root with three TextViews and a CircleImageView from
 * the hdodenhof circleimageview library. Both inflate overloads end in bind, and bind can also
 * wrap a view built elsewhere. bind fetches the four children by id in declaration order and
 * constructs the binding only when all four exist. When one is missing it reports that id's
 * resource name in a NullPointerException, so callers never get a binding with a null field.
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

public final class ChildrenFragmentMineBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView info;

   @NonNull
   public final CircleImageView ivAvatar;

   @NonNull
   public final TextView settings;

   @NonNull
   public final TextView tvNickName;

   private ChildrenFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
       @NonNull CircleImageView ivAvatar, @NonNull TextView settings,
       @NonNull TextView tvNickName) {
      this.rootView = rootView;
      this.info = info;
      this.ivAvatar = ivAvatar;
      this.settings = settings;
      this.tvNickName = tvNickName;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false is passed to the inflater so parent only sizes the root; the manual addView that
      // follows is skipped when attachToParent is false.
      View root = inflater.inflate(R.layout.screen06, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenFragmentMineBinding bind(@NonNull View rootView) {
      int id;
      // id tracks the id being looked up: info, then ivAvatar, settings and tvNickName. The first
      // null result breaks out with id left on that child, and the later lookups are not tried.
      missingId: {
         TextView info = ViewBindings.findChildViewById(rootView, id = R.id.info);
         if (info == null) {
            break missingId;
         }

         // findChildViewById returns the match already typed as CircleImageView; a view with this
         // id but another class fails with ClassCastException rather than null.
         CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id = R.id.ivAvatar);
         if (ivAvatar == null) {
            break missingId;
         }

         TextView settings = ViewBindings.findChildViewById(rootView, id = R.id.settings);
         if (settings == null) {
            break missingId;
         }

         TextView tvNickName = ViewBindings.findChildViewById(rootView, id = R.id.tvNickName);
         if (tvNickName == null) {
            break missingId;
         }

         // A ClassCastException is thrown here if the root is not a ConstraintLayout.
         return new ChildrenFragmentMineBinding((ConstraintLayout) rootView, info, ivAvatar, settings, tvNickName);
      }
      // The missing child's full resource name is appended to the decoded message text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
