/*
 * Builds two-colour lists for checkable views.
 */
package app.shadow;

import android.content.res.ColorStateList;

import org.jetbrains.annotations.NotNull;

/**
 * @Introduce ColorStates
 */
public final class ColorStates {

    @NotNull
    public static final ColorStates INSTANCE = new ColorStates();

    @NotNull
    public final ColorStateList createCheckedColorStateList(int checkedColor, int uncheckedColor) {
        int[] colors = new int[]{checkedColor, uncheckedColor};
        // The first matching set wins and the empty set matches any state, so checked views get
        // checkedColor and all others get uncheckedColor.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[0]};
        return new ColorStateList(states, colors);
    }
}
