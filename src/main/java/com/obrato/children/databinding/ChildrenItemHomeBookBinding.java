/*
 * Wraps R.layout.screen09, a ConstraintLayout root with an ImageView and two TextViews. inflate
 * creates the tree, attaches it to parent only when asked, and passes it to bind. bind resolves
 * each child by id into a final field, so the binding can be kept and reused without repeated
 * searches. If any child is missing, bind throws a NullPointerException naming the first one it
 * could not find.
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

public final class ChildrenItemHomeBookBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivCover;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvTitle;

   private ChildrenItemHomeBookBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.tvDesc = tvDesc;
      this.tvTitle = tvTitle;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenItemHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with false and then calling addView means the root, not parent, is what bind
      // receives; attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.screen09, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenItemHomeBookBinding bind(@NonNull View rootView) {
      int id;
      // Each id = assignment records the id about to be searched, so the error path below knows
      // which of ivCover, tvDesc or tvTitle broke the chain; for example, a missing tvDesc leaves
      // id equal to R.id.tvDesc.
      missingId: {
         ImageView ivCover = ViewBindings.findChildViewById(rootView, id = R.id.ivCover);
         if (ivCover == null) {
            break missingId;
         }

         TextView tvDesc = ViewBindings.findChildViewById(rootView, id = R.id.tvDesc);
         if (tvDesc == null) {
            break missingId;
         }

         TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tvTitle);
         if (tvTitle == null) {
            break missingId;
         }

         // The root cast fails with ClassCastException unless the layout's root is a
         // ConstraintLayout.
         return new ChildrenItemHomeBookBinding((ConstraintLayout) rootView, ivCover, tvDesc, tvTitle);
      }
      // The resource name is looked up only on the failure path.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
