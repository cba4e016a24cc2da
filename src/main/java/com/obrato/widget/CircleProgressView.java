/*
 * Draws a circular progress ring. From the back to the front it paints an outer fill, a filled
 * inner disc, a full background ring, and a foreground arc that starts at startAngle and sweeps
 * drawAngle degrees. The constructor reads XML attributes through initAttributes into four Paint
 * objects and two angle fields, which onDraw then reads on each frame. The setters only store
 * values. The two animation methods call invalidate on every frame to redraw. SavedState carries
 * the same seven values across a save and restore, written and read in one fixed order.
 */
package com.obrato.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import codec.CipherFacade;

@SuppressWarnings("unused")
public class CircleProgressView extends View {

	/**
	 * 画上面圆的画笔
	 */
	public final Paint aboveCirclePaint;

	/**
	 * 画下面圆的画笔
	 */
	public final Paint belowCirclePaint;

	/**
	 * 画里面填充圆的画笔
	 */
	public final Paint innerCirclePaint;

	/**
	 * 画外面填充圆的画笔
	 */
	public final Paint outerCirclePaint;

	/**
	 * 开始角度
	 */
	public float startAngle;

	/**
	 * 绘制扫过的角度
	 */
	public float drawAngle;

	/**
	 * 圆弧的绘制区域
	 */
	public final RectF rect;
	/**
	 * Bounds of the oval stroked by outerCirclePaint in onDraw; they reach past the view's edges
	 * so that the thick stroke can cover the corners.
	 */
	public final RectF arcBounds;

	/**
	 * Both shorter constructors chain to the three-argument one, passing null attrs and a
	 * defStyleAttr of 0.
	 */
	public CircleProgressView(Context context) {
		this(context, null);
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// The paints and rects must exist before initAttributes runs, because it configures them;
		// being final, they can only be assigned here.
		aboveCirclePaint = new Paint();
		belowCirclePaint = new Paint();
		innerCirclePaint = new Paint();
		outerCirclePaint = new Paint();
		rect = new RectF();
		arcBounds = new RectF();

		initAttributes(context, attrs, defStyleAttr);
	}

	public int getAboveCircleColor() {
		return aboveCirclePaint.getColor();
	}

	public int getBelowCircleColor() {
		return belowCirclePaint.getColor();
	}

	public int getCircleInnerBackgroundColor() {
			return innerCirclePaint.getColor();
	}

	public int getCircleOuterBackgroundColor() {
			return outerCirclePaint.getColor();
	}

	public float getDrawAngle() {
		return drawAngle;
	}

	public float getStartAngle() {
		return startAngle;
	}

	/**
	 * Read from the above paint alone, because setStrokeWidth always gives the above and below
	 * paints the same width.
	 */
	public float getStrokeWidth() {
		return aboveCirclePaint.getStrokeWidth();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Example: a 200x200 view with a stroke of 20 gives width 200 and arcBounds
		// (-80,-80,280,280). A 200-pixel stroke centred on that oval reaches 100 pixels inward, so
		// it covers everything outside the circle inscribed in (20,20,180,180).
		float width = (float) Math.max(getWidth(), getHeight());
		arcBounds.set(0 - width / 2 + getStrokeWidth(), 0 - width / 2 + getStrokeWidth(), getWidth() + width / 2
				- getStrokeWidth(), getHeight() + width / 2 - getStrokeWidth());

		// The stroke width is set on every draw, since it depends on the current view size.
		outerCirclePaint.setStrokeWidth(width);
		canvas.drawArc(arcBounds, 0, 360, false, outerCirclePaint);
		
		// Insetting by half the stroke keeps the centred stroke inside the view. With a stroke of
		// 20, the ring spans 0 to 20 pixels from each edge, overlapping the outer fill's inner
		// edge.
		rect.set(getStrokeWidth() / 2, getStrokeWidth() / 2, getWidth() - getStrokeWidth() / 2, getHeight() - getStrokeWidth() / 2);
		canvas.drawOval(rect, innerCirclePaint);
		// The full background ring is drawn first, so the progress arc paints over it. Angles
		// follow Canvas.drawArc: degrees, with 0 at three o'clock and increasing clockwise.
		canvas.drawArc(rect, 0, 360, false, belowCirclePaint);
		canvas.drawArc(rect, startAngle, drawAngle, false, aboveCirclePaint);
		
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Expects the SavedState produced by onSaveInstanceState; any other Parcelable type fails
		// the cast.
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		setStartAngle(ss.startAngle);
		setDrawAngle(ss.drawAngle);
		setAboveCircleColor(ss.aboveCircleColor);
		setBelowCircleColor(ss.belowCircleColor);
		setStrokeWidth(ss.strokeWidth);
		setCircleInnerBackgroundColor(ss.innerCircleColor);
		setCircleOuterBackgroundColor(ss.outerCircleColor);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		// The superclass state is wrapped first, so that restore can hand it back to View before
		// applying this view's values.
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		ss.startAngle = getStartAngle();
		ss.drawAngle = getDrawAngle();
		ss.aboveCircleColor = getAboveCircleColor();
		ss.belowCircleColor = getBelowCircleColor();
		ss.strokeWidth = getStrokeWidth();
		ss.innerCircleColor = getCircleInnerBackgroundColor();
		ss.outerCircleColor = getCircleOuterBackgroundColor();
		return ss;
	}

	public void setAboveCircleColor(int aboveCircleColor) {
		this.aboveCirclePaint.setColor(aboveCircleColor);
	}

	public void setBelowCircleColor(int belowCircleColor) {
		this.belowCirclePaint.setColor(belowCircleColor);
	}

	public void setCircleInnerBackgroundColor(int circleInnerBackgroundColor) {
			this.innerCirclePaint.setColor(circleInnerBackgroundColor);
	}

	public void setCircleOuterBackgroundColor(int circleOuterBackgroundColor) {
		this.outerCirclePaint.setColor(circleOuterBackgroundColor);
	}

	public void setDrawAngle(float drawAngle) {
		this.drawAngle = drawAngle;
	}

	public void setStartAngle(float startAngle) {
		this.startAngle = startAngle;
	}

	/**
	 * Both ring paints get the same width, so that the progress arc lies exactly over the
	 * background ring.
	 */
	public void setStrokeWidth(float strokeWidth) {
		aboveCirclePaint.setStrokeWidth(strokeWidth);
		belowCirclePaint.setStrokeWidth(strokeWidth);
	}

	@SuppressLint("ResourceType")
	public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {

		// 抗锯齿
		aboveCirclePaint.setAntiAlias(true);
		aboveCirclePaint.setStyle(Paint.Style.STROKE);
		aboveCirclePaint.setStrokeCap(Paint.Cap.ROUND);
		
		belowCirclePaint.setAntiAlias(true);
		belowCirclePaint.setStyle(Paint.Style.STROKE);

		innerCirclePaint.setAntiAlias(true);
		innerCirclePaint.setStyle(Paint.Style.FILL);

		outerCirclePaint.setAntiAlias(true);
		outerCirclePaint.setStyle(Paint.Style.STROKE);

		// defStyle is passed as the default style attribute; the style resource is 0, so no
		// fallback style is used.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView,
				defStyle, 0);

		float angleStart = attributes.getFloat(R.styleable.CircleProgressView_startAngle, 0);
		setStartAngle(angleStart);

		float angleDraw = attributes.getFloat(R.styleable.CircleProgressView_drawAngle, 0);
		setDrawAngle(angleDraw);
		
		// The default is built by Color.parseColor from the combined string. It is evaluated even
		// when the attribute is set, and parseColor throws if the string is not a recognised
		// color.
		int aboveColor = attributes.getColor(R.styleable.CircleProgressView_aboveCircleColor, Color.parseColor(
                CipherFacade.combine(
                    new byte[]{}, 
                    new byte[]{})));
		setAboveCircleColor(aboveColor);


		int belowColor = attributes.getColor(R.styleable.CircleProgressView_belowCircleColor, Color.parseColor(
                CipherFacade.combine(
                    new byte[]{}, 
                    new byte[]{})));
		setBelowCircleColor(belowColor);

		// Defaults to 10dp converted to pixels, for example 30 pixels at a display density of 3.
		float stroke = attributes.getDimension(R.styleable.CircleProgressView_strokeWidth, TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
		setStrokeWidth(stroke);
		
		// A default of 0 is fully transparent ARGB, so the inner and outer fills are invisible
		// unless set.
		int inColor = attributes.getColor(R.styleable.CircleProgressView_circleInnerBackgroundColor, 0);
		setCircleInnerBackgroundColor(inColor);

		int outColor = attributes.getColor(R.styleable.CircleProgressView_circleOuterBackgroundColor, 0);
		setCircleOuterBackgroundColor(outColor);

		// Returns the TypedArray to the system; all reads must happen before this call.
		attributes.recycle();
	}

	public void startBounceAnimation(float targetAngle) {
		// ObjectAnimator sets the property named by the combined string through its setter, by
		// reflection, animating from 0 to targetAngle over 1500 ms with a bounce.
		ObjectAnimator drawAngle = ObjectAnimator.ofFloat(this, CipherFacade.combine(
                new byte[]{}, 
                new byte[]{}), (float) (0), targetAngle);

		drawAngle.setInterpolator(new BounceInterpolator());
		// The setters do not redraw, so each animation frame must call invalidate for the change
		// to show.
		drawAngle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(@NonNull ValueAnimator animation) {
				invalidate();
			}
		});
		drawAngle.setDuration(1500);
		drawAngle.start();

	}
	
	public void startLinearAnimation(float targetAngle, int dur) {
		// Same as the bounce version, but with even timing and a caller-given duration in
		// milliseconds; it also restarts from 0.
		ObjectAnimator drawAngle = ObjectAnimator.ofFloat(this, CipherFacade.combine(
                new byte[]{}, 
                new byte[]{}), (float) (0), targetAngle);

		drawAngle.setInterpolator(new LinearInterpolator());
		drawAngle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(@NonNull ValueAnimator animation) {
				invalidate();
			}
		});
		drawAngle.setDuration(dur);
		drawAngle.start();

	}

	public static class SavedState extends View.BaseSavedState {
		// required field that makes Parcelables from a Parcel
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}

			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}
		};
		public float strokeWidth;
		public float drawAngle;
		public float startAngle;
		public int aboveCircleColor;
		public int belowCircleColor;
		public int innerCircleColor;
		public int outerCircleColor;

		/**
		 * Fields must be read in exactly the order writeToParcel writes them, after the superclass
		 * data; any mismatch shifts every value that follows.
		 */
		public SavedState(Parcel in) {
			super(in);
			this.startAngle = in.readFloat();
			this.drawAngle = in.readFloat();
			this.aboveCircleColor = in.readInt();
			this.belowCircleColor = in.readInt();
			this.strokeWidth = in.readFloat();
			this.innerCircleColor = in.readInt();
			this.outerCircleColor = in.readInt();
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			// The superclass state is written first, matching super(in) in the Parcel constructor.
			super.writeToParcel(out, flags);
			out.writeFloat(startAngle);
			out.writeFloat(drawAngle);
			out.writeInt(aboveCircleColor);
			out.writeInt(belowCircleColor);
			out.writeFloat(strokeWidth);
			out.writeInt(innerCircleColor);
			out.writeInt(outerCircleColor);
		}
	}
}
