/*
 * A tab title view that jumps to selectedColor in bold, or unselectedColor in normal weight, when
 * selection settles. During the offset callbacks it blends the colour with ColorInterpolator and
 * switches the text size between 22 and 16.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;

import app.device.ColorInterpolator;

import widget.StyledTextView;

public class SelectedTextView extends StyledTextView {

    public SelectedTextView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int position, int toPosition) {
        // Text size is not touched here, so it keeps whatever the last offset callback set.
        setTextColor(selectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onSelectedOffset(int position, int toPosition, float offset, boolean isLeftToRight) {
        @ColorInt final int color = ColorInterpolator.interpolateColor(offset, unselectedColor, selectedColor);
        setTextColor(color);
        // The size jumps to 22 on the first selecting offset instead of scaling with offset; only
        // the colour is blended.
        setTextSize(22.0f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onUnselected(int position, int toPosition) {
        // The size is left as it was, just as in onSelected.
        setTextColor(unselectedColor);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onUnselectedOffset(int position, int toPosition, float offset, boolean isLeftToRight) {
        @ColorInt final int color = ColorInterpolator.interpolateColor(offset, selectedColor, unselectedColor);
        setTextColor(color);
        // The size drops to 16 at once, while the colour is blended in the reverse order of
        // onSelectedOffset.
        setTextSize(16.0f);
        setTypeface(Typeface.DEFAULT);
    }
}
