/*
 * Shows the latest weight against a range whose lower bound is the target weight and whose upper
 * bound is the keep weight. bind reads the three weights from UserHealthInfoBean, fills in both
 * bounds and their titles, then picks one of three states: above the upper bound, below the lower
 * bound, or inside the range. showDeviation and showCurrentWeight set the value, status text and
 * icon, and both finish in applyLayoutMode, which rewrites the root ConstraintLayout's constraints
 * to rearrange the three containers for that state. All of these use the child view fields that
 * bindViews fills, so bindViews must run before any of them.
 */
package com.obrato.hb.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.obrato.hb.R;
import com.obrato.hb.net.UserHealthInfoBean;

public class TargetHomeKeepProgress extends FrameLayout {

    public TargetHomeKeepProgress(@NonNull Context context) {
        this(context, null);
    }

    public TargetHomeKeepProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetHomeKeepProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this FrameLayout. The child view fields are filled
        // right away by bindViews, which onFinishInflate runs again when inflated from XML.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.i丨i丨l丨I丨l, this);
        bindViews();
    }

    /**
     * Modes accepted by applyLayoutMode. Any other value matches no case there, so the cloned
     * constraints are reapplied unchanged.
     */
    public static final int MODE_CURRENT = 1;
    public static final int MODE_BELOW = 2;
    public static final int MODE_ABOVE = 3;
    /**
     * With this view as parent and attaching enabled, inflate returns the parent itself, so
     * bindViews looks up every child inside this view.
     */
    public final View inflatedView;

    /**
     * These three containers are the views whose gravity and constraints applyLayoutMode changes
     * for each mode; their ids are also used directly in the ConstraintSet calls.
     */
    public LinearLayout leftContainer;
    public LinearLayout middleContainer;
    public LinearLayout rightContainer;

    public ConstraintLayout rootLayout;

    public TextView valueView;
    public TextView statusView;
    public TextView targetWeightView;
    public TextView lowerLimitTitleView;
    public TextView keepWeightView;
    public TextView upperLimitTitleView;
    public TextView titleView;
    public TextView lowerLimitValueView;
    public TextView upperLimitValueView;
    public ImageView statusIcon;
    public Group normalGroup;
    public Group privacyGroup;
    public float latestWeight;

    /** 设置上下限标题，格式为 `下限(单位)` / `上限(单位)`。*/
    private void setLimitTitles(String unitText) {
        // With the unit "斤" passed by bind, this gives "下限(斤)" and the matching upper title.
        String lower = "下限(" + unitText + ")";
        String upper = "上限(" + unitText + ")";

        lowerLimitTitleView.setText(lower);
        upperLimitTitleView.setText(upper);

        lowerLimitValueView.setText(lower);
        upperLimitValueView.setText(upper);
    }

    /** 绑定体重数据；任一体重为 null 时不做处理。 */
    @SuppressLint("SetTextI18n")
    public void bind(UserHealthInfoBean data) {
        // Returning early leaves whatever the views showed before. The check must come before the
        // unboxing below, because unboxing a null Double would throw NullPointerException.
        if (data.getLatestWeight() == null || data.getTargetWeight() == null || data.getKeepWeight() == null) {
            return;
        }
        double currentWeight = data.getLatestWeight();
        double targetWeight = data.getTargetWeight();
        double keepWeight = data.getKeepWeight();

        targetWeightView.setText(String.valueOf(targetWeight));
        keepWeightView.setText(String.valueOf(keepWeight));

        setLimitTitles("斤");

        // The upper bound is tested first, so a weight above the keep weight is reported as above
        // even if keep is below target. Example: current 130.5, keep 120, target 110 gives a
        // difference of 10.5 shown as "10.5" in MODE_ABOVE.
        if (currentWeight > keepWeight) {
            // BigDecimal.valueOf builds each value from the double's shortest decimal string. So
            // 100.3 minus 100.1 prints "0.2" rather than a long binary remainder. abs has no
            // effect here because the branch already guarantees a positive difference.
            BigDecimal diff = BigDecimal.valueOf(currentWeight).subtract(BigDecimal.valueOf(keepWeight)).abs();
            showDeviation(diff.toPlainString(), "斤", false);
        } else if (currentWeight < targetWeight) {
            BigDecimal diff = BigDecimal.valueOf(targetWeight).subtract(BigDecimal.valueOf(currentWeight)).abs();
            showDeviation(diff.toPlainString(), "斤", true);
        } else {
            // Reached when target <= current <= keep, so a weight equal to either bound counts as
            // inside the range.
            showCurrentWeight(currentWeight);
        }
    }

    public final void showDeviation(String diffText, String unitText, boolean isBelowLowerLimit) {
        int iconRes = isBelowLowerLimit ? R.mipmap.IL : R.mipmap.丨1liiI;

        statusView.setText(isBelowLowerLimit ? "低于下限" : "高于上限");
        statusIcon.setImageResource(iconRes);

        valueView.setText(diffText);
        valueView.setTextColor(Color.parseColor("#9990FE"));

        // The boolean picks both the status text and icon above and the layout mode, so these
        // three always agree.
        applyLayoutMode(isBelowLowerLimit ? MODE_BELOW : MODE_ABOVE);
    }

    public final void showCurrentWeight(Double currentWeight) {
        // bind passes a primitive that is autoboxed here. Double.toString prints whole numbers
        // with ".0", e.g. 115 shows as "115.0".
        valueView.setText(currentWeight.toString());
        valueView.setTextColor(Color.parseColor("#333333"));
        statusView.setText("当前体重");
        statusIcon.setImageResource(R.mipmap.l丨丨丨I);

        applyLayoutMode(MODE_CURRENT);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /** true 时隐藏常规分组并显示隐私分组，false 时相反。 */
    public void setPrivacyMode(boolean privacy) {
        // The two groups are always set to opposite visibilities. GONE also removes the hidden
        // group's views from layout rather than just hiding them.
        normalGroup.setVisibility(privacy ? GONE : VISIBLE);
        privacyGroup.setVisibility(privacy ? VISIBLE : GONE);
    }

    public final void bindViews() {
        // Each cast assumes the layout uses that view type. A different type throws
        // ClassCastException, and an id absent from the layout leaves the field null until first
        // use.
        leftContainer = (LinearLayout) inflatedView.findViewById(R.id.lI丨i);
        middleContainer = (LinearLayout) inflatedView.findViewById(R.id.i1IiiL丨1);
        rightContainer = (LinearLayout) inflatedView.findViewById(R.id.Liill1IIl);
        rootLayout = (ConstraintLayout) inflatedView.findViewById(R.id.Il1IIIL);
        valueView = (TextView) inflatedView.findViewById(R.id.LllilL);
        statusView = (TextView) inflatedView.findViewById(R.id.ill丨I1I);
        targetWeightView = (TextView) inflatedView.findViewById(R.id.lIL丨);
        lowerLimitTitleView = (TextView) inflatedView.findViewById(R.id.l丨l1i);
        keepWeightView = (TextView) inflatedView.findViewById(R.id.I丨IIL);
        upperLimitTitleView = (TextView) inflatedView.findViewById(R.id.l丨l1lL丨L);
        titleView = (TextView) inflatedView.findViewById(R.id.lLLII);
        lowerLimitValueView = (TextView) inflatedView.findViewById(R.id.lIiliil);
        upperLimitValueView = (TextView) inflatedView.findViewById(R.id.lIi1);
        statusIcon = (ImageView) inflatedView.findViewById(R.id.lLiiL);
        normalGroup = (Group) inflatedView.findViewById(R.id.Llll丨LI);
        privacyGroup = (Group) inflatedView.findViewById(R.id.li1liii);
    }

    /**
     * 运行时通过 ConstraintSet 切换三栏布局的约束。
     */
    public final void applyLayoutMode(int mode) {
        // clone copies every child's current constraints, so only the anchors cleared or connected
        // below change. Anchors not touched by a mode keep what the previous mode or the XML set.
        ConstraintSet cSet = new ConstraintSet();
        cSet.clone(rootLayout);

        switch (mode) {
            case MODE_CURRENT:
                // 状态1：当前体重
                leftContainer.setGravity(Gravity.START);
                middleContainer.setGravity(Gravity.START);
                rightContainer.setGravity(Gravity.END);

                cSet.clear(R.id.i1IiiL丨1, ConstraintSet.END);
                cSet.clear(R.id.Liill1IIl, ConstraintSet.START);
                cSet.connect(R.id.i1IiiL丨1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                cSet.connect(R.id.i1IiiL丨1, ConstraintSet.TOP, R.id.lLiiL, ConstraintSet.BOTTOM);
                cSet.connect(R.id.Liill1IIl, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                cSet.connect(R.id.Liill1IIl, ConstraintSet.TOP, R.id.lLiiL, ConstraintSet.BOTTOM);
                cSet.connect(R.id.lI丨i, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                cSet.connect(R.id.lI丨i, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                break;

            case MODE_BELOW:
                // 状态2：低于下限
                leftContainer.setGravity(Gravity.START);
                middleContainer.setGravity(Gravity.START);
                rightContainer.setGravity(Gravity.END);

                cSet.clear(R.id.Liill1IIl, ConstraintSet.START);
                cSet.clear(R.id.lI丨i, ConstraintSet.END);

                cSet.connect(R.id.i1IiiL丨1, ConstraintSet.START, R.id.i丨L1II, ConstraintSet.START);
                cSet.connect(R.id.i1IiiL丨1, ConstraintSet.TOP, R.id.lLiiL, ConstraintSet.BOTTOM);
                cSet.connect(R.id.Liill1IIl, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                cSet.connect(R.id.Liill1IIl, ConstraintSet.TOP, R.id.lLiiL, ConstraintSet.BOTTOM);
                cSet.connect(R.id.lI丨i, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                cSet.connect(R.id.lI丨i, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                break;

            case MODE_ABOVE:
                // 状态3：高于上限
                leftContainer.setGravity(Gravity.END);
                middleContainer.setGravity(Gravity.START);
                rightContainer.setGravity(Gravity.END);

                cSet.clear(R.id.i1IiiL丨1, ConstraintSet.END);
                cSet.clear(R.id.lI丨i, ConstraintSet.START);

                cSet.connect(R.id.i1IiiL丨1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                cSet.connect(R.id.i1IiiL丨1, ConstraintSet.TOP, R.id.lLiiL, ConstraintSet.BOTTOM);
                cSet.connect(R.id.Liill1IIl, ConstraintSet.END, R.id.丨1丨丨l11I1, ConstraintSet.END);
                cSet.connect(R.id.Liill1IIl, ConstraintSet.TOP, R.id.lLiiL, ConstraintSet.BOTTOM);
                cSet.connect(R.id.lI丨i, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                cSet.connect(R.id.lI丨i, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                break;
        }

        // Constraints edited in the set have no visible effect until applyTo writes them back to
        // rootLayout's children.
        cSet.applyTo(rootLayout);
    }
}
