/*
 * Binds R.layout.screen07, a LinearLayout root holding a Material TabLayout and an androidx
 * ViewPager. Callers inflate through inflate or wrap an existing view with bind. bind resolves tab
 * and then vp by id and returns a binding with both set. A missing child raises a
 * NullPointerException carrying that child's resource name.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obrato.children.R;

import codec.CipherFacade;

public final class ChildrenReviewFragmentHomeBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TabLayout tab;

   @NonNull
   public final ViewPager vp;

   private ChildrenReviewFragmentHomeBinding(@NonNull LinearLayout rootView,
       @NonNull TabLayout tab, @NonNull ViewPager vp) {
      this.rootView = rootView;
      this.tab = tab;
      this.vp = vp;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenReviewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenReviewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches directly; the manual addView keeps the inflated root as the value
      // passed to bind.
      View root = inflater.inflate(R.layout.screen07, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenReviewFragmentHomeBinding bind(@NonNull View rootView) {
      int id;
      // When tab is missing the block exits with id equal to R.id.tab and vp is never searched;
      // otherwise a missing vp leaves id equal to R.id.vp.
      missingId: {
         TabLayout tab = ViewBindings.findChildViewById(rootView, id = R.id.tab);
         if (tab == null) {
            break missingId;
         }

         ViewPager vp = ViewBindings.findChildViewById(rootView, id = R.id.vp);
         if (vp == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the root is not a LinearLayout.
         return new ChildrenReviewFragmentHomeBinding((LinearLayout) rootView, tab, vp);
      }
      // The exception text is the decoded message followed by the missing view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
