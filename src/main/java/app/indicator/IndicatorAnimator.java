/*
 * Drives a group of MagicIndicator views without a pager by sending them the pager-style scroll,
 * select and state callbacks. When a selection is smooth, a float ValueAnimator runs from the
 * current index to the target, and each frame is split into a whole page and a fraction for
 * onPageScrolled. The end listener then sends IDLE and clears the animator. All indicators share
 * one currentIndex and at most one live animator. A new smooth selection takes over from the
 * running one at its present value.
 */
package app.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import geometry.Bounds;

import net.lucode.hackware.magicindicator.MagicIndicator;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class IndicatorAnimator {
    /**
     * Animation length in milliseconds, read by each new animator when selectIndex starts it.
     */
    public int duration = 150;
    /**
     * Null when no smooth selection is in progress; the end listener resets it.
     */
    public ValueAnimator animator;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public List<MagicIndicator> indicators = new ArrayList<>();
    /**
     * Starts at 0, and only selectIndex changes it, at the end of either branch.
     */
    public int currentIndex;
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrollStateChanged(ScrollState.SCROLL_STATE_IDLE);
            }
            animator = null;
        }
    };
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Splits the animated value into page and fraction. For example, 1.3 gives position 1
            // with offset 0.3. A negative value such as -0.3 truncates to 0 with offset -0.3 and
            // is shifted to position -1 with offset 0.7, so the offset stays non-negative.
            float value = (Float) animation.getAnimatedValue();
            int position = (int) value;
            float positionOffset = value - position;
            if (value < 0) {
                position--;
                positionOffset++;
            }
            // No pixel distance is known here, so indicators always receive 0 pixels.
            float positionOffsetPixels = 0;
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, positionOffset, (int) positionOffsetPixels);
            }
        }
    };

    public IndicatorAnimator() {}

    public IndicatorAnimator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    /**
     * A null argument restores the default accelerate-decelerate curve rather than storing null.
     */
    public void setInterpolator(Interpolator interpolator) {
        if (interpolator == null) {
            this.interpolator = new AccelerateDecelerateInterpolator();
        } else {
            this.interpolator = interpolator;
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void addIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void smoothSelectIndex(int index) {
        selectIndex(index, true);
    }

    /**
     * Does nothing when the index is already current. A smooth selection animates indicators
     * towards the index, while a direct one jumps there at once.
     */
    public void selectIndex(int index, boolean smooth) {
        if (currentIndex == index) {
            return;
        }
        if (smooth) {
            // SETTLING is sent only when no animation is running, so retargeting in mid-animation
            // does not repeat it.
            if (animator == null || !animator.isRunning()) {
                for (MagicIndicator indicator : indicators) {
                    indicator.onPageScrollStateChanged(ScrollState.SCROLL_STATE_SETTLING);
                }
            }
            for (MagicIndicator indicator : indicators) {
                indicator.onPageSelected(index);
            }
            float startValue = currentIndex;
            // Starting from the running animator's current value lets the motion continue from
            // where it is instead of jumping back to the old index.
            if (animator != null) {
                startValue = (float) animator.getAnimatedValue();
                animator.cancel();
                animator = null;
            }
            animator = new ValueAnimator();
            animator.setFloatValues(startValue, index);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.setInterpolator(interpolator);
            animator.setDuration(duration);
            animator.start();
        } else {
            for (MagicIndicator indicator : indicators) {
                indicator.onPageSelected(index);
            }
            // While an animation is running, indicators are first snapped to the old index with
            // zero offset, then set IDLE, then placed on the new index.
            if (animator != null && animator.isRunning()) {
                float positionOffsetPixels = 0;
                for (MagicIndicator indicator : indicators) {
                    indicator.onPageScrolled(currentIndex, 0, (int) positionOffsetPixels);
                }
            }
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrollStateChanged(ScrollState.SCROLL_STATE_IDLE);
            }
            float positionOffsetPixels = 0;
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(index, 0, (int) positionOffsetPixels);
            }
        }
        currentIndex = index;
    }

    public final void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    public final void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public final void dispatchPageSelected(int position) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(position);
        }
    }

    /**
     * Returns the entry for an index inside the list. Outside it, the nearest end entry is shifted
     * by its width() times the distance past that end. For example, with 3 entries and index 4,
     * the offset is 4-3+1=2 from the last entry, and with index -1 it is -1 from the first. Only
     * leftEdge, right, topEdge and bottomEdge are shifted, while the other four fields are copied.
     * An empty list makes the end-entry lookup throw.
     */
    public static Bounds interpolatePositionData(List<Bounds> dataList, int index) {
        int dataCount = dataList.size();
        if (index >= 0 && index <= dataCount - 1) {
            return dataList.get(index);
        } else {
            Bounds toPositionData = new Bounds();
            Bounds fromPositionData;
            int offset;
            if (index < 0) {
                offset = index;
                fromPositionData = dataList.get(0);
            } else {
                offset = index - dataCount + 1;
                fromPositionData = dataList.get(dataList.size() - 1);
            }
            toPositionData.leftEdge = fromPositionData.width() * offset + fromPositionData.leftEdge;
            toPositionData.top = fromPositionData.top;
            toPositionData.right = fromPositionData.width() * offset + fromPositionData.right;
            toPositionData.bottom = fromPositionData.bottom;
            toPositionData.topEdge = fromPositionData.width() * offset + fromPositionData.topEdge;
            toPositionData.left = fromPositionData.left;
            toPositionData.bottomEdge = fromPositionData.width() * offset + fromPositionData.bottomEdge;
            toPositionData.rightEdge = fromPositionData.rightEdge;
            return toPositionData;
        }
    }
}
