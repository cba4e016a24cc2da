/*
 * A tab title view that changes only during the offset callbacks. There it blends its text colour
 * between unselectedColor and selectedColor with ColorInterpolator and switches between bold and
 * normal weight. The plain onSelected and onUnselected callbacks leave the view unchanged.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;

import app.device.ColorInterpolator;

import widget.StyledTextView;

public class PlainTextView extends StyledTextView {

    public PlainTextView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int position, int toPosition) {
    }

    @Override
    public void onSelectedOffset(int position, int toPosition, float offset, boolean isLeftToRight) {
        // The colour order here is the reverse of onUnselectedOffset, so the two callbacks blend
        // in opposite directions.
        @ColorInt final int color = ColorInterpolator.interpolateColor(offset, unselectedColor, selectedColor);
        setTextColor(color);
        // Bold is set at once on any selecting offset, not gradually.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onUnselected(int position, int toPosition) {
    }

    @Override
    public void onUnselectedOffset(int position, int toPosition, float offset, boolean isLeftToRight) {
        @ColorInt final int color = ColorInterpolator.interpolateColor(offset, selectedColor, unselectedColor);
        setTextColor(color);
        setTypeface(Typeface.DEFAULT);
    }
}
