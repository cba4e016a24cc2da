/*
 * Gives typed access to the children of the view tree built from R.layout.screen10: a LinearLayout
 * root holding an InputPwdView and two TextViews. The inflate overloads build the tree and pass it
 * to bind, or a caller can hand bind a view it already has. bind looks each child up once and
 * stores it in a final field, so later access does no searching. A child that is absent makes bind
 * throw rather than return a partly filled object.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;
import com.obrato.children.ui.widget.InputPwdView;

import codec.CipherFacade;

public final class ChildrenActivitySetPwdBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final InputPwdView input;

   @NonNull
   public final TextView tvMsg;

   @NonNull
   public final TextView tvOk;

   private ChildrenActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull InputPwdView input, @NonNull TextView tvMsg, @NonNull TextView tvOk) {
      this.rootView = rootView;
      this.input = input;
      this.tvMsg = tvMsg;
      this.tvOk = tvOk;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated with attachToParent false so that parent only supplies layout params,
      // and it is added by hand below; a null parent with attachToParent true fails with a
      // NullPointerException at addView.
      View root = inflater.inflate(R.layout.screen10, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenActivitySetPwdBinding bind(@NonNull View rootView) {
      int id;
      // id is assigned just before each lookup, so after a break it still holds the id of the
      // first child not found; lookups run input, tvMsg, tvOk.
      missingId: {
         InputPwdView input = ViewBindings.findChildViewById(rootView, id = R.id.input);
         if (input == null) {
            break missingId;
         }

         TextView tvMsg = ViewBindings.findChildViewById(rootView, id = R.id.tvMsg);
         if (tvMsg == null) {
            break missingId;
         }

         TextView tvOk = ViewBindings.findChildViewById(rootView, id = R.id.tvOk);
         if (tvOk == null) {
            break missingId;
         }

         // The cast throws ClassCastException if the layout's root is not a LinearLayout.
         return new ChildrenActivitySetPwdBinding((LinearLayout) rootView, input, tvMsg, tvOk);
      }
      // getResourceName turns the int id into its package:type/entry name so that the exception
      // message identifies the absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
