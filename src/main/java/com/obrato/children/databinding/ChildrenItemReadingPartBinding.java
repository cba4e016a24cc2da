/*
 * Binds R.layout.screen01, whose root is a single TextView with no children, so the root itself
 * fills the one content field. No id lookups take place. bind checks only for null and casts.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.children.R;

import codec.CipherFacade;

public final class ChildrenItemReadingPartBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   @NonNull
   public final TextView tvContent;

   private ChildrenItemReadingPartBinding(@NonNull TextView rootView,
       @NonNull TextView tvContent) {
      this.rootView = rootView;
      this.tvContent = tvContent;
   }

   @NonNull
   @Override
   public TextView getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenItemReadingPartBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenItemReadingPartBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached and added by hand, so bind always receives the TextView
      // itself.
      View root = inflater.inflate(R.layout.screen01, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenItemReadingPartBinding bind(@NonNull View rootView) {
      // This explicit null check covers callers that ignore the NonNull annotation; the message
      // has no id, since none was searched for.
      if (rootView == null) {
         throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}));
      }

      // The root view is itself the content text view
      TextView tvContent = (TextView) rootView;
      // Both fields reference the same object, and a root that is not a TextView throws
      // ClassCastException at the cast above.
      return new ChildrenItemReadingPartBinding((TextView) rootView, tvContent);
   }
}
