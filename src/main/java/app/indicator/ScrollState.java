/*
 * Pager scroll states; IndicatorAnimator sends IDLE and SETTLING to indicators.
 */
package app.indicator;

public interface ScrollState {
    int SCROLL_STATE_IDLE = 0;

    int SCROLL_STATE_DRAGGING = 1;

    int SCROLL_STATE_SETTLING = 2;
}
