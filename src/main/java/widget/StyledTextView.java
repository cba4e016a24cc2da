/*
 * A tab title that only swaps its text colour on selection. The offset callbacks do nothing, so
 * the colour changes at once rather than following a swipe.
 */
package widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.navigatorapi.TabTitleView;

/** A text tab title in two colours: {@link #selectedColor} when selected, {@link #unselectedColor} when not. */
public class StyledTextView extends AppCompatTextView implements TabTitleView {
    /**
     * Both colours are 0 until set, which setTextColor shows as fully transparent.
     */
    protected int selectedColor;
    protected int unselectedColor;

    public StyledTextView(Context context) {
        super(context);
        // Centres the text both ways within the tab's bounds.
        setGravity(Gravity.CENTER);
    }

    public int getNormalColor() {
        return unselectedColor;
    }

    /**
     * The normal colour is the same value as unselectedColor.
     */
    public void setNormalColor(int color) {
        unselectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public void onSelected(int position, int toPosition) {
        // Applies at once; position and toPosition are not used.
        setTextColor(selectedColor);
    }

    @Override
    public void onUnselected(int position, int toPosition) {
        setTextColor(unselectedColor);
    }

    @Override
    public void onSelectedOffset(int position, int toPosition, float offset, boolean isLeftToRight) {
    }

    @Override
    public void onUnselectedOffset(int position, int toPosition, float offset, boolean isLeftToRight) {
    }
}
