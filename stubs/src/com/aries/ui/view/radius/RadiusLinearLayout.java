// Stand-in for UIWidget's RadiusLinearLayout (com.aries.ui.view.radius), not served here: a LinearLayout whose
// background is drawn by its RadiusViewDelegate.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
