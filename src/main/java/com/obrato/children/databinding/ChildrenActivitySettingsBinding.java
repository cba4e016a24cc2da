/*
 * Binds the tree inflated from R.layout.screen05, whose ConstraintLayout root holds five TextViews
 * and one LinearLayout. The three static entry points lead to bind: inflate(inflater) delegates
 * with no parent, inflate(inflater, parent, attach) inflates and optionally attaches, then both
 * call bind. bind resolves all six children by id and only then constructs the object, so every
 * public field is set and non-null on any binding returned. The root is kept private and exposed
 * through getRoot, which is the view a caller places on screen.
 */
package com.obrato.children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

import codec.CipherFacade;

public final class ChildrenActivitySettingsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView about;

   @NonNull
   public final LinearLayout contact;

   @NonNull
   public final TextView exit;

   @NonNull
   public final TextView privacy;

   @NonNull
   public final TextView update;

   @NonNull
   public final TextView user;

   private ChildrenActivitySettingsBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView about, @NonNull LinearLayout contact, @NonNull TextView exit,
       @NonNull TextView privacy, @NonNull TextView update, @NonNull TextView user) {
      this.rootView = rootView;
      this.about = about;
      this.contact = contact;
      this.exit = exit;
      this.privacy = privacy;
      this.update = update;
      this.user = user;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ChildrenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ChildrenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here and calling addView afterwards keeps the inflated root as the value
      // handed to bind. Passing attachToParent straight through would instead return parent once
      // the view was attached, and the root cast in bind would then be applied to the wrong view.
      View root = inflater.inflate(R.layout.screen05, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ChildrenActivitySettingsBinding bind(@NonNull View rootView) {
      int id;
      // The labelled block works as a single exit for all six lookups. Each one stores its id in
      // id before searching, so on a break id names the failing child. For example, if only
      // privacy is absent, about, contact and exit are found, the fourth lookup breaks, and the
      // exception carries the name of R.id.privacy.
      missingId: {
         TextView about = ViewBindings.findChildViewById(rootView, id = R.id.about);
         if (about == null) {
            break missingId;
         }

         LinearLayout contact = ViewBindings.findChildViewById(rootView, id = R.id.contact);
         if (contact == null) {
            break missingId;
         }

         TextView exit = ViewBindings.findChildViewById(rootView, id = R.id.exit);
         if (exit == null) {
            break missingId;
         }

         TextView privacy = ViewBindings.findChildViewById(rootView, id = R.id.privacy);
         if (privacy == null) {
            break missingId;
         }

         TextView update = ViewBindings.findChildViewById(rootView, id = R.id.update);
         if (update == null) {
            break missingId;
         }

         TextView user = ViewBindings.findChildViewById(rootView, id = R.id.user);
         if (user == null) {
            break missingId;
         }

         // A root of any type other than ConstraintLayout throws ClassCastException here, after
         // all six lookups have succeeded.
         return new ChildrenActivitySettingsBinding((ConstraintLayout) rootView, about, contact, exit, privacy, update, user);
      }
      // The message is the decoded text joined with the resource name of the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(CipherFacade.decode(new byte[]{}, new byte[]{}).concat(missingId));
   }
}
