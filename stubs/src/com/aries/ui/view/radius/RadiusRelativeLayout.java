// Stand-in for UIWidget's RadiusRelativeLayout (com.aries.ui.view.radius), not served here: a RelativeLayout whose
// background is drawn by its RadiusViewDelegate.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RadiusRelativeLayout extends RelativeLayout {
    private final RadiusViewDelegate delegate = new RadiusViewDelegate(this);

    public RadiusRelativeLayout(Context context) {
        this(context, null);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusViewDelegate getDelegate() {
        return delegate;
    }
}
