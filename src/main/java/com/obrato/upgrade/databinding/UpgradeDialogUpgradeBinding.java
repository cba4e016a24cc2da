/*
 * View binding for the upgradeDialog layout. inflate creates the view tree and hands its root to
 * bind, which looks up seven child views by id in a fixed order. It then either builds a holder of
 * final references or throws naming the first id not found. The root must be a ConstraintLayout.
 */
package com.obrato.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.upgrade.R;

import codec.CipherFacade;

public final class UpgradeDialogUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContentLabel;

    @NonNull
    public final TextView tvContentValue;

    @NonNull
    public final TextView tvInstall;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View vGap;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private UpgradeDialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvContentLabel, @NonNull TextView tvContentValue, @NonNull TextView tvInstall,
            @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull View vGap) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContentLabel = tvContentLabel;
        this.tvContentValue = tvContentValue;
        this.tvInstall = tvInstall;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.vGap = vGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterward; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.upgradeDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Each null lookup breaks out of this labeled block to the error path; for example, if
        // tvInstall is absent, id is R.id.tvInstall at the break and the message names it, even if
        // later views are also missing.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContentLabel;
            TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLabel == null) {
                break missingId;
            }

            id = R.id.tvContentValue;
            TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvContentValue == null) {
                break missingId;
            }

            id = R.id.tvInstall;
            TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
            if (tvInstall == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.vGap;
            View vGap = ViewBindings.findChildViewById(rootView, id);
            if (vGap == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new UpgradeDialogUpgradeBinding((ConstraintLayout) rootView, tvCancel, tvContentLabel,
                    tvContentValue, tvInstall, tvTitle, tvVersion, vGap);
        }
        // Turns the numeric id into its resource name, appended to the combine prefix in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CipherFacade.combine(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
