/*
 * A custom Android View that dims everything around a rectangular scan box and can draw a
 * pill-shaped tip label just above the box's bottom edge. The constructor sets defaults, lets XML
 * attributes override them, then builds the paints, the box rect and the tip layout. The box is
 * centred horizontally from the view width and sits topOffset pixels from the top, so
 * onSizeChanged recomputes it once the real width is known. onDraw paints the mask first and then
 * the tip. Every setter stores its value and calls updateTipLayout, which rebuilds the text layout
 * and posts a redraw; only the size and offset setters recompute the box first.
 */
package com.obrato.hb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.obrato.hb.R;

import app.calendar2.ScreenUtil;

public class ScanBoxView extends View {

    /**
     * Replaced with a new Rect on each recompute rather than mutated, and non-null from the end of
     * construction onward.
     */
    public Rect scanBoxRect;
    public Paint paint;
    public int maskColor;
    public String tipText;
    public int tipTextColor;
    public boolean showTipText;
    public int topOffset;
    public int rectWidth;
    public int rectHeight;
    public float verticalBias;
    public int toolbarHeight;
    public boolean transparentScanBoxArea;
    public int tipTextMargin;
    public int tipTextSize;
    public int tipBackgroundColor;
    public int tipBackgroundRadius;
    /**
     * Stays null until tipText is first non-empty, and is not cleared when the text is emptied
     * later; drawTipText checks the text itself as well.
     */
    public StaticLayout tipTextLayout;
    public TextPaint tipTextPaint;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults must come first, because readAttributes passes the current field values as
        // fallbacks; paints come last so they use the final size and colour.
        initDefaults(context);
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        initPaints();
    }

    public final void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        tipTextPaint = new TextPaint();
        tipTextPaint.setAntiAlias(true);
        tipTextPaint.setTextSize(tipTextSize);
        tipTextPaint.setColor(tipTextColor);
        // The width is still 0 here, so the box starts off-centre: a 1026 px box gets left = -513
        // until onSizeChanged recomputes it.
        updateScanBoxRect();
        updateTipLayout();
    }

    public final void initDefaults(Context context) {
        tipText = "";
        maskColor = Color.parseColor("#99524947");
        topOffset = ScreenUtil.dpToPx(120.0F);
        rectWidth = ScreenUtil.dpToPx(342.0F);
        // Gives a 2:3 box by default; with integer maths a 1026 px width yields a 1539 px height.
        rectHeight = rectWidth * 3 / 2;
        verticalBias = -1.0F;
        toolbarHeight = 0;
        tipTextSize = ScreenUtil.spToPx(context, 12.0F);
        tipTextColor = Color.parseColor("#B3FFFFFF");
        tipTextMargin = ScreenUtil.dpToPx(context, 16.0F);
        tipBackgroundColor = Color.parseColor("#99000000");
        tipBackgroundRadius = ScreenUtil.dpToPx(context, 6.0F);
        transparentScanBoxArea = true;
        showTipText = false;
    }

    public final void resetTopOffset() {
        // Only the rect is rebuilt here; nothing is invalidated, so the new position shows on the
        // next draw.
        topOffset = ScreenUtil.scaleToPx(120.0F);
        updateScanBoxRect();
    }

    public final void updateTipLayout() {
        if (!TextUtils.isEmpty(tipText)) {
            // The layout spans the full screen width with centred alignment, so drawTipText only
            // has to translate vertically to centre the text. Uses line spacing multiplier 1, no
            // extra spacing, and font padding included.
            tipTextLayout = new StaticLayout(tipText, tipTextPaint, ScreenUtil.getScreenWidth(getContext()), Layout.Alignment.ALIGN_CENTER, 1.0f, 0, true);
        }
        postInvalidate();
    }

    public final void updateScanBoxRect() {
        // Integer division centres the box: a view width of 1080 and rectWidth of 1026 give left
        // 27 and right 1053.
        int i = (this.getWidth() - this.rectWidth) / 2;
        this.scanBoxRect = new Rect(i, this.topOffset, i + this.rectWidth, this.topOffset + this.rectHeight);
    }

    public final void drawTipText(Canvas canvas) {
        if (showTipText && !TextUtils.isEmpty(tipText) && tipTextLayout != null) {
            paint.setColor(tipBackgroundColor);
            paint.setStyle(Paint.Style.FILL);
            Rect rect = new Rect();
            // Measures the whole string as one line, so the pill is sized from that width and not
            // from the layout's wrapped lines.
            tipTextPaint.getTextBounds(tipText, 0, tipText.length(), rect);
            // Subtraction and halving are done in int before the cast. With canvas width 1080,
            // text width 300 and radius 18, left = 150 + 240 - 18 = 372 and right = 372 + 300 + 36
            // = 708.
            float left = (float) ((canvas.getWidth() - rect.width()) / 2 - tipBackgroundRadius);
            // The pill's bottom sits margin + radius above the box bottom and its top a further
            // layout height + radius higher. With box bottom 1899, margin 48, layout height 45 and
            // radius 18, top = 1770 and bottom = 1833, a height of 63.
            float top = (float) scanBoxRect.bottom - (float) tipTextMargin - (float) tipTextLayout.getHeight() - tipBackgroundRadius * 2;
            float right = left + rect.width() + tipBackgroundRadius * 2;
            float bottom = scanBoxRect.bottom - tipTextMargin - tipBackgroundRadius;
            RectF rectf = new RectF(left, top, right, bottom);
            // A corner radius of half the height rounds both ends fully.
            canvas.drawRoundRect(rectf, rectf.height() / 2, rectf.height() / 2, paint);
            // save and restore keep the translation from leaking into anything drawn on this
            // canvas afterwards.
            canvas.save();
            // radius / 2 is int division: in the example the text starts at 1779 and its 45 px
            // layout ends at 1824, inside the pill's bottom at 1833.
            canvas.translate(0, top + tipBackgroundRadius / 2);
            tipTextLayout.draw(canvas);
            canvas.restore();
        }
    }

    public final void drawMask(Canvas canvas) {
        // A mask colour of 0 is fully transparent, so drawing is skipped entirely.
        if (maskColor == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        int left = scanBoxRect.left;
        int top = scanBoxRect.top;
        int right = scanBoxRect.right;
        int bottom = scanBoxRect.bottom;

        if (transparentScanBoxArea) {
            // The four bands each reach 2 dp into the box, so the clear hole is inset by that
            // border on every side of scanBoxRect.
            float border = ScreenUtil.dpToPx(2.0F);
            canvas.drawRect(0, 0, canvasWidth, top + border, paint); // 上
            canvas.drawRect(0, top + border, left + border, bottom - border, paint); // 左
            canvas.drawRect(right - border, top + border, canvasWidth, bottom - border, paint); // 右
            canvas.drawRect(0, bottom - border, canvasWidth, canvasHeight, paint); // 下
            return;

        }
        // With the transparent area turned off, the box is tinted along with everything else.
        canvas.drawColor(maskColor);
    }

    /**
     * Looks up the platform dimension by name and returns 0 when the identifier cannot be
     * resolved.
     */
    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier <= 0) {
            return 0;
        }
        return context.getResources().getDimensionPixelSize(identifier);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // getIndexCount covers only the attributes actually set, so unset ones keep their
        // defaults; the array must be recycled after the loop.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScanBoxView);
        int attrCount = typedArray.getIndexCount();
        for (int i = 0; i < attrCount; i++) {
            int attr = typedArray.getIndex(i);
            parseAttribute(attr, typedArray);
        }
        typedArray.recycle();
    }

    public final void parseAttribute(int attr, TypedArray typedArray) {
        if (attr == R.styleable.ScanBoxView_topOffset) {
            topOffset = typedArray.getDimensionPixelSize(attr, topOffset);
        } else if (attr == R.styleable.ScanBoxView_rectWidth) {
            rectWidth = typedArray.getDimensionPixelSize(attr, rectWidth);
        } else if (attr == R.styleable.ScanBoxView_rectRatio) {
            // ratio given as "width:height"
            String ratio = typedArray.getString(attr);
            if (!TextUtils.isEmpty(ratio)) {
                String[] ratioParts = ratio.split(":");
                if (ratioParts.length == 2) {
                    // Multiplies before dividing to keep precision: "3:4" with width 900 gives
                    // 1200. It uses whatever rectWidth holds when this attribute is reached, so
                    // attribute order matters. A string without exactly two parts is ignored;
                    // non-numeric parts throw NumberFormatException and a zero first part throws
                    // ArithmeticException.
                    rectHeight = rectWidth * Integer.parseInt(ratioParts[1]) / Integer.parseInt(ratioParts[0]);
                }
            }
        } else if (attr == R.styleable.ScanBoxView_maskColor) {
            maskColor = typedArray.getColor(attr, maskColor);
        } else if (attr == R.styleable.ScanBoxView_verticalBias) {
            verticalBias = typedArray.getFloat(attr, verticalBias);
        } else if (attr == R.styleable.ScanBoxView_toolbarHeight) {
            toolbarHeight = typedArray.getDimensionPixelSize(attr, toolbarHeight);
        } else if (attr == R.styleable.ScanBoxView_tipTextSize) {
            tipTextSize = typedArray.getDimensionPixelSize(attr, tipTextSize);
        } else if (attr == R.styleable.ScanBoxView_tipTextColor) {
            tipTextColor = typedArray.getColor(attr, tipTextColor);
        } else if (attr == R.styleable.ScanBoxView_tipTextMargin) {
            tipTextMargin = typedArray.getDimensionPixelSize(attr, tipTextMargin);
        } else if (attr == R.styleable.ScanBoxView_tipBackgroundColor) {
            tipBackgroundColor = typedArray.getColor(attr, tipBackgroundColor);
        } else if (attr == R.styleable.ScanBoxView_transparentScanBoxArea) {
            transparentScanBoxArea = typedArray.getBoolean(attr, transparentScanBoxArea);
        } else if (attr == R.styleable.ScanBoxView_showTipText) {
            showTipText = typedArray.getBoolean(attr, showTipText);
        }
    }

    /**
     * The call to updateTipLayout also posts the redraw that shows the new mask colour.
     */
    public void setMaskColor(final int maskColor) {
        this.maskColor = maskColor;
        this.updateTipLayout();
    }

    /**
     * The rect is recomputed before the redraw is posted, so the next frame uses the new height.
     */
    public void setRectHeight(final int rectHeight) {
        this.rectHeight = rectHeight;
        this.updateScanBoxRect();
        this.updateTipLayout();
    }

    public void setRectWidth(final int rectWidth) {
        this.rectWidth = rectWidth;
        this.updateScanBoxRect();
        this.updateTipLayout();
    }

    public void setShowTipText(final boolean showTipText) {
        this.showTipText = showTipText;
        this.updateTipLayout();
    }

    public void setTipBackgroundColor(final int tipBackgroundColor) {
        this.tipBackgroundColor = tipBackgroundColor;
        this.updateTipLayout();
    }

    public void setTipBackgroundRadius(final int tipBackgroundRadius) {
        this.tipBackgroundRadius = tipBackgroundRadius;
        this.updateTipLayout();
    }

    public void setTipText(final String tipText) {
        this.tipText = tipText;
        this.updateTipLayout();
    }

    public void setTipTextColor(final int tipTextColor) {
        this.tipTextColor = tipTextColor;
        // The paint has to change as well, because the layout draws with this paint and not with
        // the stored field.
        this.tipTextPaint.setColor(tipTextColor);
        this.updateTipLayout();
    }

    public void setTipTextMargin(final int tipTextMargin) {
        this.tipTextMargin = tipTextMargin;
        this.updateTipLayout();
    }

    public void setTipTextSize(final int tipTextSize) {
        this.tipTextSize = tipTextSize;
        // The layout is rebuilt after the paint change, so its height, and with it the pill,
        // follows the new size.
        this.tipTextPaint.setTextSize((float) tipTextSize);
        this.updateTipLayout();
    }

    /**
     * A layout passed here survives only while tipText is empty; otherwise updateTipLayout
     * replaces it at once.
     */
    public void setTipTextSl(final StaticLayout tipTextLayout) {
        this.tipTextLayout = tipTextLayout;
        this.updateTipLayout();
    }

    public void setToolbarHeight(final int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        this.updateTipLayout();
    }

    /**
     * The rect is rebuilt before the redraw so the mask and tip move together.
     */
    public void setTopOffset(final int topOffset) {
        this.topOffset = topOffset;
        this.updateScanBoxRect();
        this.updateTipLayout();
    }

    public void setTransparentScanBoxArea(final boolean transparentScanBoxArea) {
        this.transparentScanBoxArea = transparentScanBoxArea;
        this.updateTipLayout();
    }

    public void setVerticalBias(final float verticalBias) {
        this.verticalBias = verticalBias;
        this.updateTipLayout();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The null check guards against drawing with no box, although construction already sets
        // scanBoxRect.
        if (this.scanBoxRect == null) {
            return;
        }
        // The mask is drawn before the tip so the pill is painted over the dimmed area.
        this.drawMask(canvas);
        this.drawTipText(canvas);
    }

    @Override
    public void onSizeChanged(final int i, final int i2, final int i3, final int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // This re-centres the box using the new width, which is the first moment getWidth is
        // non-zero.
        this.updateScanBoxRect();
    }

    public int getMaskColor() {
        return this.maskColor;
    }

    public int getRectHeight() {
        return this.rectHeight;
    }

    public int getRectWidth() {
        return this.rectWidth;
    }

    /**
     * Returns the live object; since a recompute installs a new Rect, a reference held by a caller
     * goes stale after a resize or offset change.
     */
    public Rect getScanBoxRect() {
        return this.scanBoxRect;
    }

    public int getTipBackgroundColor() {
        return this.tipBackgroundColor;
    }

    public int getTipBackgroundRadius() {
        return this.tipBackgroundRadius;
    }

    public String getTipText() {
        return this.tipText;
    }

    public int getTipTextColor() {
        return this.tipTextColor;
    }

    public int getTipTextMargin() {
        return this.tipTextMargin;
    }

    public int getTipTextSize() {
        return this.tipTextSize;
    }

    public StaticLayout getTipTextSl() {
        return this.tipTextLayout;
    }

    public int getToolbarHeight() {
        return this.toolbarHeight;
    }

    public int getTopOffset() {
        return this.topOffset;
    }

    public float getVerticalBias() {
        return this.verticalBias;
    }

    public boolean isShowTipText() {
        return this.showTipText;
    }

    public boolean isTransparentScanBoxArea() {
        return this.transparentScanBoxArea;
    }

}
