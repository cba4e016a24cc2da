/*
 * Collects the views of R.layout.screen03 into one object: an ImageView, a RecyclerView and a
 * TextView under a ConstraintLayout root. Inflating goes through inflate, which attaches the root
 * to a parent only on request and then calls bind. bind walks the three ids in a fixed order and
 * either returns a fully populated binding or throws naming the first id it could not resolve. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

import codec.CipherFacade;

public final class ChildrenFragmentHomeBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivExit;

   @NonNull
   public final RecyclerView rv;

   @NonNull
   public final TextView tvTitle;

   private ChildrenFragmentHomeBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView ivExit, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivExit = ivExit;
      this.rv = rv;
      this.tvTitle = tvTitle;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // parent may be null when attachToParent is false, and the one-argument overload always
      // passes that pair.
      View root = inflater.inflate(R.layout.screen03, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenFragmentHomeBinding bind(@NonNull View rootView) {
      int id;
      // Breaking out of this block skips the return and falls through to the error path with id
      // still set to the lookup that failed; with ivExit present but rv absent, id equals R.id.rv.
      missingId: {
         ImageView ivExit = ViewBindings.findChildViewById(rootView, id = R.id.ivExit);
         if (ivExit == null) {
            break missingId;
         }

         RecyclerView rv = ViewBindings.findChildViewById(rootView, id = R.id.rv);
         if (rv == null) {
            break missingId;
         }

         TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tvTitle);
         if (tvTitle == null) {
            break missingId;
         }

         // The root is cast without a check, so a layout whose root is not a ConstraintLayout
         // throws ClassCastException.
         return new ChildrenFragmentHomeBinding((ConstraintLayout) rootView, ivExit, rv, tvTitle);
      }
      // getResourceName resolves the id to its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
