// Stand-in for the radius views of UIWidget (com.aries.ui.view.radius), not served here: the
// delegate that draws a view's background as a rounded GradientDrawable (fill, radius, stroke).
package com.aries.ui.view.radius;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RadiusViewDelegate {
    private final View view;
    private int backgroundColor;
    private float radius;
    private int strokeColor;
    private int strokeWidth;

    RadiusViewDelegate(View view) {
        this.view = view;
    }

    public RadiusViewDelegate setBackgroundColor(int color) { backgroundColor = color; return apply(); }
    public RadiusViewDelegate setRadius(float radius) { this.radius = radius; return apply(); }
    public RadiusViewDelegate setStrokeColor(int color) { strokeColor = color; return apply(); }
    public RadiusViewDelegate setStrokeWidth(int width) { strokeWidth = width; return apply(); }

    private RadiusViewDelegate apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
        return this;
    }
}
