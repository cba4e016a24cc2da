/*
 * Draws a half-circle gauge of evenly rotated tick marks with a percentage number under the centre
 * of the arc, and animates the filled ticks and the number together. onMeasure forces a 2:1 box.
 * onSizeChanged turns that box into the tick geometry and the text baseline that onDraw reads.
 * applyProgress clamps a value to 0–100 and converts it to a tick count, then either writes
 * progress and animatedTicks directly or passes them to animateProgress, whose AnimatorSet updates
 * both fields frame by frame. Privacy mode hides the filled ticks and shows a mask instead of the
 * number.
 */
package com.obrato.hb.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import app.calendar2.ScreenUtil;

/**
 * 仪表盘样式的目标完成度
 */
public final class TargetChartView extends View {

    /**
     * Holds the latest tick-and-number animation; starting a new one or setting a value directly
     * cancels it first, so an older set cannot keep writing the fields.
     */
    public AnimatorSet animatorSet;

    public final int defaultTickCount = 31;
    public final int spacing = 2;
    public final String percentSign = "%";
    public final String maskText = "**";
    public final int minProgress = 0;
    public final int maxProgress = 100;


    public final Rect textBounds = new Rect();

    // 可配置属性
    public int progressColor = 0xFF4CAF50;
    /**
     * These colors are copied into the paints only in the constructor, so assigning them
     * afterwards does not change what is drawn.
     */
    public int trackColor = 0xFFE0E0E0;
    public int textColor = 0xFF333333;
    public int percentColor = 0xFF90939A;
    public final float largeTextSize = 36f; // sp
    public final float smallTextSize = 12f;  // sp
    /**
     * Field initializers run after the super constructor, so getContext() already works inside
     * dpToPx here.
     */
    public final float tickLength = dpToPx(10);
    public final float tickStrokeWidth = dpToPx(2);
    public int tickCount = defaultTickCount;
    public int percentWidth;
    public int percentHeight;
    public final float unitScale = 1.0f;

    public int progress = 0;
    /**
     * onDraw reads only progress and animatedTicks; while animating they hold intermediate values,
     * not the final target.
     */
    public int animatedTicks = 0;
    public final int animationDuration = 2000;


    // 动态UI参数
    public final float sweepAngle = 180f; // 总弧度角度
    /**
     * With 31 ticks over 180 degrees this is 180 / 30 = 6 degrees, so the first and last ticks sit
     * at the two ends of the half circle.
     */
    public float angleStep;         // 每格角度
    public float tickEndX, tickEndY;
    public float maxPadding;

    // 绘制资源
    public final Paint progressPaint;
    public final Paint trackPaint;
    public final Paint textPaint;
    public final Paint percentPaint;

    public int textBaselineY = 0;

    public float tickStartX;
    public float tickStartY;
    public boolean privacyMode = false;

    public int centerX;

    public TargetChartView(Context context) {
        this(context, null);
    }

    public TargetChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        // 进度刻度画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(tickStrokeWidth);
        progressPaint.setColor(progressColor);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(tickStrokeWidth);
        trackPaint.setColor(trackColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(ScreenUtil.spToPx(getContext(), largeTextSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); // 加粗字体
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);


        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTextSize(ScreenUtil.spToPx(getContext(), smallTextSize));
        percentPaint.setColor(percentColor);

        // 初始化百分号尺寸（避免重复测量）
        percentPaint.getTextBounds(percentSign, 0, percentSign.length(), textBounds);
        percentWidth = textBounds.width();
        percentHeight = textBounds.height();

        // Computed only here, so a later change to tickCount leaves the step at its old value.
        angleStep = sweepAngle / (tickCount - 1);
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // 画全部刻度
        canvas.save();
        // 0. 绘制灰色底色刻度（核心：先画底色刻度）
        for (int i = 0; i < tickCount; i++) {
            // Each tick is the same horizontal segment at the left end of the arc, pointing
            // inward; rotating about the arc centre after each one moves the next tick 6 degrees
            // clockwise, from left over the top to the right.
            canvas.drawLine(
                    tickStartX,
                    tickStartY,
                    tickEndX,
                    tickEndY,
                    trackPaint
            );
            canvas.rotate(angleStep, centerX, tickStartY);
        }
        // Restoring removes the accumulated rotation so the progress pass starts again at the left
        // end.
        canvas.restore();


        // 一、绘制进度刻度
        if (!privacyMode && animatedTicks > 0) {
            // Repeats the same rotation walk but stops after animatedTicks, drawing over the grey
            // track from the left.
            canvas.save();
            for (int i = 0; i < animatedTicks; i++) {
                canvas.drawLine(
                        tickStartX,
                        tickStartY,
                        tickEndX,
                        tickEndY,
                        progressPaint
                );
                canvas.rotate(angleStep, centerX, tickStartY);
            }
            canvas.restore();
        }

        // 二、计算文字位置
        float targetCenterY = textBaselineY - tickStrokeWidth;
        // The number's baseline is one stroke width above the bottom padding edge, half a stroke
        // above the line the ticks pivot on.
        float baselineY = targetCenterY;
        if (privacyMode) {
            //隐私输出
            String text = maskText;
            // 绘制主数字（居中）
            canvas.drawText(text, centerX, baselineY, textPaint);
        } else {
            // 正常输出
            String text = String.valueOf(progress);

            // 测量文本尺寸（一次性测量，复用结果）
            textBounds.setEmpty();
            // textBounds was reset just above because it still holds the percent-sign measurement
            // from the constructor or a previous frame.
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();


            // 绘制主数字（居中）
            canvas.drawText(text, centerX, baselineY, textPaint);

            // 三、绘制百分号（在主数字右侧）
            float percentX = centerX + (textWidth / 2f) + dpToPx(4);
            // baselineY - textHeight is the top of the digits; adding the sign's own height makes
            // the sign's top line up there, and the extra 2dp moves it slightly down.
            float percentY = baselineY - textHeight + percentHeight + dpToPx(2); // 上移自定义
            // 绘制百分号
            canvas.drawText(percentSign, percentX, percentY, percentPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));

        int desiredMaxWidth = dpToPx(130);
        int measuredWidth = measureDimension(widthMeasureSpec, desiredMaxWidth);
        int measuredHeight = measureDimension(heightMeasureSpec, desiredMaxWidth / 2);
        // Keeps the view twice as wide as tall so the half circle fits, e.g. an exact 300×200 spec
        // gives size min(150, 200) = 150 and a 300×150 view.
        int size = Math.min(measuredWidth / 2, measuredHeight);
        setMeasuredDimension(size * 2, size);
    }

    /**
     * For an AT_MOST limit smaller than the default, e.g. a 100px limit against 130dp, the limit
     * wins; EXACTLY ignores the default entirely.
     */
    public final int measureDimension(int measureSpec, int defaultSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            return size; // 父布局指定精确尺寸
        } else if (mode == MeasureSpec.AT_MOST) {
            return Math.min(defaultSize, size); // 不超过父布局给出的最大值
        } else {
            return defaultSize; // 未指定尺寸（使用默认值）
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // textBaselineY is also the bottom of the arc, so the ticks pivot near it and the number
        // sits on it.
        centerX = w / 2;
        textBaselineY = h - getPaddingBottom();

        // 计算刻度起点（圆心减半径，再留出画笔宽度）
        float arcLeft = centerX - Math.min((w - getPaddingLeft() - getPaddingRight()) / 2, h - getPaddingTop() - getPaddingBottom());
        // Inset by one stroke width so the leftmost round cap stays inside the view.
        tickStartX = arcLeft + tickStrokeWidth;
        // Raised by half a stroke so the horizontal end ticks are not clipped at the bottom.
        tickStartY = textBaselineY - (tickStrokeWidth) / 2f;
        tickEndX = tickStartX + tickLength;
        tickEndY = tickStartY;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the listeners from updating fields and invalidating a view that is no
        // longer attached.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    /**
     * 设置目标完成度（0-100）
     */
    public void setProgress(int target) {
        // Jumps straight to the clamped value without animating.
        applyProgress(target, false, false);
    }

    public void setPrivacyMode(boolean privacy) {
        // Only changes what onDraw shows; progress and the tick count are kept for when privacy
        // mode is turned off.
        privacyMode = privacy;
        invalidate();
    }


    /**
     * 更新进度
     */
    private void updateProgress(ValueAnimator animation) {
        // No invalidate here: the tick listener in the same set fires every frame and redraws, and
        // that redraw picks up the new progress.
        progress = (int) animation.getAnimatedValue();
    }

    /**
     * 更新动画刻度
     */
    private void updateAnimatedTicks(ValueAnimator animation) {
        animatedTicks = (int) animation.getAnimatedValue();
        invalidate();
    }


    /**
     * @param animate  true 变化用动画展示
     *                 false 直接展示结果
     * @param showAnim true 动画从 0 开始，false 从当前值开始
     */
    public void applyProgress(int target, boolean animate, boolean showAnim) {
        // Out-of-range input is clamped, e.g. 130 becomes 100 and -5 becomes 0.
        int clampedProgress = Math.max(minProgress, Math.min(maxProgress, target));
        int targetTicks = progressToTicks(clampedProgress);


        if (animate) {
            animateProgress(clampedProgress, targetTicks, showAnim);
        } else {
            // Cancels any running animation so it cannot overwrite the values set directly below.
            if (animatorSet != null) animatorSet.cancel();
            progress = clampedProgress;
            animatedTicks = targetTicks;
            invalidate();
        }
    }

    /**
     * 动画过程：刻度数与百分比数字同时变化到目标值
     *
     * @param animate true 从 0 开始，false 从当前值开始
     */
    public final void animateProgress(int targetProgress, int targetTicks, boolean animate) {
        // When animate is false, the start is whatever the fields hold now, including
        // mid-animation values.
        final int startTicks = animate ? 0 : animatedTicks;
        final int startProgress = animate ? 0 : progress;

        // 1. 刻度动画（起始值 → 目标刻度数）
        ValueAnimator ticksAnimator = ValueAnimator.ofInt(startTicks, targetTicks);
        ticksAnimator.addUpdateListener(this::updateAnimatedTicks);

        // 2. 百分比数字动画（起始值 → 目标百分比）
        ValueAnimator countUpAnimator = ValueAnimator.ofInt(startProgress, targetProgress);
        countUpAnimator.addUpdateListener(this::updateProgress);

        // 3. 组合动画（同时播放）
        if (animatorSet != null) animatorSet.cancel();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ticksAnimator,
                countUpAnimator
        );

        // The set's duration and interpolator apply to both children, so ticks and number arrive
        // together.
        animatorSet.setDuration(animationDuration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * 百分比转换为刻度数
     */
    public final int progressToTicks(int progress) {
        if (progress <= 0) return 0;
        if (progress >= 100) return tickCount;
        // Truncates toward zero but keeps at least one tick for any non-zero progress, e.g. 50 →
        // 15.5 → 15, 1 → 0.31 → 1, 99 → 30.69 → 30.
        return Math.max(1, (int) ((progress / 100f) * tickCount));
    }

}
