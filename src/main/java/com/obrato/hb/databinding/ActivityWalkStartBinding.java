/*
 * Binds the views of the activity_walk_start layout to typed final fields, so callers can reach
 * each child without their own findViewById calls. The static inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by
 * resource id in a fixed order. Only when all lookups succeed does it call the private
 * constructor, so a returned instance holds a non-null reference in every field. If any child is
 * absent, bind stops at that id and throws a NullPointerException naming it.
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.WalkProgressView;
import com.obrato.widget.StatusBarHolder;

/**
 * Instances are immutable holders: each field is assigned once in the constructor, and the
 * constructor is only reached from bind after every lookup has succeeded.
 */
public final class ActivityWalkStartBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot; bind casts the view it
     * receives to ConstraintLayout, so a root of another type fails with ClassCastException only
     * after all child lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView ivLeftFoot;

    @NonNull
    public final ConstraintLayout runActionLayout;

    /**
     * Of the app's own WalkProgressView class, so the child carrying run_progress_view in the
     * layout must be that class for bind's assignment to succeed.
     */
    @NonNull
    public final WalkProgressView runProgressView;

    @NonNull
    public final ImageView runRunningPauseLayout;

    @NonNull
    public final ImageView runRunningResumeLayout;

    @NonNull
    public final ImageView runRunningStopLayout;

    @NonNull
    public final ImageView selectSubTv;

    @NonNull
    public final StatusBarHolder statusBarHolder;

    @NonNull
    public final LinearLayout strideRatePopular;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout trainLayout;

    /**
     * tvBpm150, tvBpm180 and tvBpm200 share the RadiusTextView type, while tvBpmMore below is a
     * plain TextView, so code treating them as one group can only rely on TextView members.
     */
    @NonNull
    public final RadiusTextView tvBpm150;

    @NonNull
    public final RadiusTextView tvBpm180;

    @NonNull
    public final RadiusTextView tvBpm200;

    @NonNull
    public final TextView tvBpmMore;

    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvCalorieTitle;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDistanceTitle;

    @NonNull
    public final TextView tvDurationProgress;

    @NonNull
    public final TextView tvPace;

    @NonNull
    public final TextView tvPaceTitle;

    @NonNull
    public final TextView tvProgressPercent;

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvStepTitle;

    @NonNull
    public final TextView tvStrideRate;

    @NonNull
    public final TextView tvTargetInfo;

    /**
     * Arguments are positional and come from the single call at the end of bind; adding a view
     * means adding a field, a parameter, an assignment and a lookup in matching order, or values
     * land in the wrong fields.
     */
    private ActivityWalkStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull ImageView ivLeftFoot, @NonNull ConstraintLayout runActionLayout, @NonNull WalkProgressView runProgressView, @NonNull ImageView runRunningPauseLayout, @NonNull ImageView runRunningResumeLayout, @NonNull ImageView runRunningStopLayout, @NonNull ImageView selectSubTv, @NonNull StatusBarHolder statusBarHolder, @NonNull LinearLayout strideRatePopular, @NonNull FrameLayout titleBar, @NonNull TextView titleTv, @NonNull ConstraintLayout trainLayout, @NonNull RadiusTextView tvBpm150, @NonNull RadiusTextView tvBpm180, @NonNull RadiusTextView tvBpm200, @NonNull TextView tvBpmMore, @NonNull TextView tvCalorie, @NonNull TextView tvCalorieTitle, @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle, @NonNull TextView tvDurationProgress, @NonNull TextView tvPace, @NonNull TextView tvPaceTitle, @NonNull TextView tvProgressPercent, @NonNull TextView tvStep, @NonNull TextView tvStepTitle, @NonNull TextView tvStrideRate, @NonNull TextView tvTargetInfo) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.ivLeftFoot = ivLeftFoot;
        this.runActionLayout = runActionLayout;
        this.runProgressView = runProgressView;
        this.runRunningPauseLayout = runRunningPauseLayout;
        this.runRunningResumeLayout = runRunningResumeLayout;
        this.runRunningStopLayout = runRunningStopLayout;
        this.selectSubTv = selectSubTv;
        this.statusBarHolder = statusBarHolder;
        this.strideRatePopular = strideRatePopular;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
        this.trainLayout = trainLayout;
        this.tvBpm150 = tvBpm150;
        this.tvBpm180 = tvBpm180;
        this.tvBpm200 = tvBpm200;
        this.tvBpmMore = tvBpmMore;
        this.tvCalorie = tvCalorie;
        this.tvCalorieTitle = tvCalorieTitle;
        this.tvDistance = tvDistance;
        this.tvDistanceTitle = tvDistanceTitle;
        this.tvDurationProgress = tvDurationProgress;
        this.tvPace = tvPace;
        this.tvPaceTitle = tvPaceTitle;
        this.tvProgressPercent = tvProgressPercent;
        this.tvStep = tvStep;
        this.tvStepTitle = tvStepTitle;
        this.tvStrideRate = tvStrideRate;
        this.tvTargetInfo = tvTargetInfo;
    }

    /**
     * Returns the top view of the inflated layout, the same object bind received, never the parent
     * passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout params and stays detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ActivityWalkStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalkStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which keeps bind searching the right tree; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_walk_start, parent, false);
        // The root is attached by hand after inflation; parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalkStartBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the id of the failed lookup survives the
        // break and can be reported after the block.
        int id;
        // Each failed lookup breaks out of this block to the error path below instead of nesting
        // if statements; the block ends in a return, so control reaches the code after it only
        // through a break.
        missingId: {
            id = R.id.back_btn;
            // findChildViewById searches the root's descendants and returns null when none carries
            // the id; its generic result is cast to the declared type, so a view of another class
            // with this id throws ClassCastException instead of breaking.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.iv_left_foot;
            ImageView ivLeftFoot = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftFoot == null) {
                break missingId;
            }

            id = R.id.run_action_layout;
            ConstraintLayout runActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (runActionLayout == null) {
                break missingId;
            }

            id = R.id.run_progress_view;
            WalkProgressView runProgressView = ViewBindings.findChildViewById(rootView, id);
            if (runProgressView == null) {
                break missingId;
            }

            id = R.id.run_running_pause_layout;
            ImageView runRunningPauseLayout = ViewBindings.findChildViewById(rootView, id);
            if (runRunningPauseLayout == null) {
                break missingId;
            }

            id = R.id.run_running_resume_layout;
            ImageView runRunningResumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (runRunningResumeLayout == null) {
                break missingId;
            }

            id = R.id.run_running_stop_layout;
            ImageView runRunningStopLayout = ViewBindings.findChildViewById(rootView, id);
            if (runRunningStopLayout == null) {
                break missingId;
            }

            id = R.id.select_sub_tv;
            ImageView selectSubTv = ViewBindings.findChildViewById(rootView, id);
            if (selectSubTv == null) {
                break missingId;
            }

            // StatusBarHolder comes from a separate widget package, so the layout must declare
            // that exact class for this assignment to hold.
            id = R.id.status_bar_holder;
            StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

            id = R.id.stride_rate_popular;
            LinearLayout strideRatePopular = ViewBindings.findChildViewById(rootView, id);
            if (strideRatePopular == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.train_layout;
            ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainLayout == null) {
                break missingId;
            }

            id = R.id.tv_bpm_150;
            RadiusTextView tvBpm150 = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm150 == null) {
                break missingId;
            }

            id = R.id.tv_bpm_180;
            RadiusTextView tvBpm180 = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm180 == null) {
                break missingId;
            }

            id = R.id.tv_bpm_200;
            RadiusTextView tvBpm200 = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm200 == null) {
                break missingId;
            }

            id = R.id.tv_bpm_more;
            TextView tvBpmMore = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmMore == null) {
                break missingId;
            }

            id = R.id.tv_calorie;
            TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorie == null) {
                break missingId;
            }

            id = R.id.tv_calorie_title;
            TextView tvCalorieTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCalorieTitle == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_distance_title;
            TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_duration_progress;
            TextView tvDurationProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationProgress == null) {
                break missingId;
            }

            // The lookup order only decides which id is reported: if both tv_pace and tv_step were
            // absent, tv_pace is checked first, so the exception names tv_pace.
            id = R.id.tv_pace;
            TextView tvPace = ViewBindings.findChildViewById(rootView, id);
            if (tvPace == null) {
                break missingId;
            }

            id = R.id.tv_pace_title;
            TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaceTitle == null) {
                break missingId;
            }

            id = R.id.tv_progress_percent;
            TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressPercent == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_step_title;
            TextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepTitle == null) {
                break missingId;
            }

            id = R.id.tv_stride_rate;
            TextView tvStrideRate = ViewBindings.findChildViewById(rootView, id);
            if (tvStrideRate == null) {
                break missingId;
            }

            // The last of the 29 required children; passing this check means every field of the
            // binding can be filled.
            id = R.id.tv_target_info;
            TextView tvTargetInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetInfo == null) {
                break missingId;
            }

            // The root is cast here rather than checked earlier, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ActivityWalkStartBinding((ConstraintLayout) rootView, backBtn, ivLeftFoot,
                    runActionLayout, runProgressView, runRunningPauseLayout, runRunningResumeLayout,
                    runRunningStopLayout, selectSubTv, statusBarHolder, strideRatePopular, titleBar,
                    titleTv, trainLayout, tvBpm150, tvBpm180, tvBpm200, tvBpmMore, tvCalorie,
                    tvCalorieTitle, tvDistance, tvDistanceTitle, tvDurationProgress, tvPace,
                    tvPaceTitle, tvProgressPercent, tvStep, tvStepTitle, tvStrideRate, tvTargetInfo);
        }
        // id still holds the value of the lookup that broke out; getResourceName turns it into a
        // readable name of the form package:id/entry, for example ending in id/back_btn when that
        // view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially bound object,
        // and the message points at the first missing id only.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
