package app.camera;

import logging.Logger;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import transform.AreaTransformer;

import size.PreviewSize;

import rotation.CoordinateMode;
import rotation.CoordinateSpace;
import rotation.RotationCalculator;

/**
 * Maps preview points and rectangles into the -1000..1000 coordinate system of {@link Camera.Area},
 * rotated by the angle between the view and the sensor.
 */
public class CameraFocusArea implements AreaTransformer<Camera.Area> {
    public static final Logger logger = Logger.create(CameraFocusArea.class.getSimpleName());
    public static final String TAG = "\u4e281";
    public final int orientation;
    public final PreviewSize previewSize;

    public CameraFocusArea(@NonNull RotationCalculator rotationCalculator, @NonNull PreviewSize previewSize) {
        // Negated so that points are turned back by the sensor-to-view angle.
        orientation = -rotationCalculator.calculate(CoordinateSpace.SENSOR, CoordinateSpace.VIEW, CoordinateMode.ABSOLUTE);
        this.previewSize = previewSize;
    }

    @Override
    @NonNull
    public PointF transform(@NonNull PointF pointF) {
        // Scale the point into the -1000..1000 range
        PointF scaled = new PointF();
        // Width and height must be nonzero. For example, with width 1000, x 250 gives -500, and
        // the centre maps to 0.
        scaled.x = pointF.x / previewSize.getWidth() * 2000f - 1000f;
        scaled.y = pointF.y / previewSize.getHeight() * 2000f - 1000f;

        // Rotate the scaled point by the orientation angle
        PointF rotated = new PointF();
        // Degrees to radians. For example, 90 gives π/2, so (x, y) becomes about (-y, x).
        double theta = orientation * Math.PI / 180.0;
        rotated.x = (float) (scaled.x * Math.cos(theta) - scaled.y * Math.sin(theta));
        rotated.y = (float) (scaled.x * Math.sin(theta) + scaled.y * Math.cos(theta));
        logger.log("scaled:", scaled, "rotated:", rotated);
        return rotated;
    }

    @NonNull
    @Override
    public Camera.Area transform(@NonNull RectF rectF, int weight) {
        Rect rect = new Rect();
        // Each edge is rounded to the nearest integer, so 10.6 becomes 11. No scaling or rotation
        // is applied here.
        rectF.round(rect);
        return new Camera.Area(rect, weight);
    }
}
