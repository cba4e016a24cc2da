// Stand-in for WheelPicker (com.itheima.wheelpicker), not served here: a simple working wheel that
// draws its items around the selected one and moves the selection as it is dragged.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int selectedPosition;
    private float dragOffset;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        setSelectedItemPosition(selectedPosition);
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f - dragOffset;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selectedPosition + i;
            if (index < 0 || index >= data.size()) continue;
            paint.setColor(i == 0 ? 0xFF333333 : 0xFF999999);
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, baseline + i * itemHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                while (dragOffset > itemHeight / 2 && selectedPosition < data.size() - 1) {
                    selectedPosition++;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && selectedPosition > 0) {
                    selectedPosition--;
                    dragOffset += itemHeight;
                }
                invalidate();
                return true;
            // A release snaps straight to the selected item and reports it. Unlike WheelPicker,
            // there is no fling and no settling scroll.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                onItemSelected(selectedPosition);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Called when a drag ends on an item. */
    protected void onItemSelected(int position) {
    }
}
