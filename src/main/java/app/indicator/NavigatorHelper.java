package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class NavigatorHelper {

    public OnNavigatorScrollListener callback;
    public int scrollState;

    public int totalCount;
    public int currentIndex;
    public int previousIndex;
    public float lastPosition;
    public SparseBooleanArray enteredItems = new SparseBooleanArray();
    public SparseArray<Float> selectedProgress = new SparseArray<>();
    public boolean scrollEnabled;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float currentPosition = position + positionOffset;
        boolean forward = lastPosition <= currentPosition;
        if (scrollState == ScrollState.SCROLL_STATE_IDLE) {
            for (int i = 0; i < totalCount; i++) {
                if (i != currentIndex) {
                    if (!enteredItems.get(i)) {
                        notifyEnter(i);
                    }
                    if (selectedProgress.get(i, 0.0f) != 1) {
                        notifyScrolled(i, 1, false, true);
                    }
                }
            }
            notifySelected(currentIndex, 1, false, true);
            notifyLeave(currentIndex);
        } else {
            if (currentPosition == lastPosition) {
                return;
            }
            // Resting on a whole page while moving forward pairs it with the previous page.
            int neighborIndex = position + 1;
            boolean isSwipe;
            if (positionOffset == 0 && forward) {
                neighborIndex = position - 1;
                isSwipe = false;
            } else {
                isSwipe = true;
            }
            for (int i = 0; i < totalCount; i++) {
                if (i != position && i != neighborIndex && selectedProgress.get(i, 0.0f) != 1) {
                    notifyScrolled(i, 1, forward, true);
                }
            }
            if (isSwipe) {
                if (forward) {
                    notifyScrolled(position, positionOffset, true, false);
                    notifySelected(neighborIndex, positionOffset, true, false);
                } else {
                    notifyScrolled(neighborIndex, 1 - positionOffset, false, false);
                    notifySelected(position, 1 - positionOffset, false, false);
                }
            } else {
                notifyScrolled(neighborIndex, 1 - positionOffset, true, false);
                notifySelected(position, 1 - positionOffset, true, false);
            }
        }
        lastPosition = currentPosition;
    }

    public void setCurrentIndex(int currentIndex) {
        previousIndex = this.currentIndex;
        this.currentIndex = currentIndex;
        notifyLeave(currentIndex);
        for (int i = 0; i < totalCount; i++) {
            if (i != this.currentIndex && !enteredItems.get(i)) {
                notifyEnter(i);
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void setCallback(OnNavigatorScrollListener callback) {
        this.callback = callback;
    }

    public void resetTotal(int totalCount) {
        this.totalCount = totalCount;
        enteredItems.clear();
        selectedProgress.clear();
    }

    public final void notifyScrolled(int index, float leavePercent, boolean leftToRight, boolean force) {
        if (!scrollEnabled && index != previousIndex && scrollState != ScrollState.SCROLL_STATE_DRAGGING) {
            if (((index != currentIndex - 1 && index != currentIndex + 1) || selectedProgress.get(index, 0.0f) == 1) && !force) {
                return;
            }
        }
        if (callback != null) {
            callback.onDeselected(index, totalCount, leavePercent, leftToRight);
        }
        selectedProgress.put(index, leavePercent);
    }

    public final void notifyLeave(int index) {
        if (callback != null) {
            callback.onLeave(index, totalCount);
        }
        enteredItems.put(index, false);
    }

    public final void notifyEnter(int index) {
        if (callback != null) {
            callback.onEnter(index, totalCount);
        }
        enteredItems.put(index, true);
    }

    public final void notifySelected(int index, float enterPercent, boolean leftToRight, boolean force) {
        if (scrollEnabled || index == currentIndex || scrollState == ScrollState.SCROLL_STATE_DRAGGING || force) {
            if (callback != null) {
                callback.onSelected(index, totalCount, enterPercent, leftToRight);
            }
            selectedProgress.put(index, 1 - enterPercent);
        }
    }

    public interface OnNavigatorScrollListener {
        void onSelected(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onDeselected(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount);

        void onLeave(int index, int totalCount);
    }
}
