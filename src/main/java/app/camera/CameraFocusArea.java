/*
 * Converts preview touch input into camera metering areas. transformMeteringPoint scales a point
 * from preview pixels into -1000..1000 and then rotates it by the angle fixed in the constructor.
 * transformMeteringRegion only rounds a rectangle to integer edges and pairs it with its weight,
 * with no scaling or rotation. Both fields are set once at construction and read by every call.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraLogger;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.metering.MeteringTransform;

import com.otaliastudios.cameraview.size.Size;

import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;
import com.otaliastudios.cameraview.engine.offset.Angles;

/**
 * Maps preview points and rectangles into the -1000..1000 coordinate system of {@link Camera.Area},
 * rotated by the angle between the view and the sensor.
 */
public class CameraFocusArea implements MeteringTransform<Camera.Area> {
    public static final CameraLogger logger = CameraLogger.create(CameraFocusArea.class.getSimpleName());
    public static final String TAG = "\u4e281";
    public final int orientation;
    public final Size previewSize;

    public CameraFocusArea(@NonNull Angles rotationCalculator, @NonNull Size previewSize) {
        // The sensor-to-view offset is negated, so points turn by the opposite angle;
        // transformMeteringPoint treats the value as degrees.
        orientation = -rotationCalculator.offset(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);
        this.previewSize = previewSize;
    }

    @Override
    @NonNull
    public PointF transformMeteringPoint(@NonNull PointF pointF) {
        // Scale the point into the -1000..1000 range
        PointF scaled = new PointF();
        // Maps 0..width onto -1000..1000; with width 1000, x=250 gives 250/1000*2000-1000 = -500.
        scaled.x = pointF.x / previewSize.getWidth() * 2000f - 1000f;
        scaled.y = pointF.y / previewSize.getHeight() * 2000f - 1000f;

        // Rotate the scaled point by the orientation angle
        PointF rotated = new PointF();
        double theta = orientation * Math.PI / 180.0;
        // This is a standard 2D rotation; at 90 degrees, (x, y) becomes roughly (-y, x), so (-500,
        // 200) turns into about (-200, -500).
        rotated.x = (float) (scaled.x * Math.cos(theta) - scaled.y * Math.sin(theta));
        rotated.y = (float) (scaled.x * Math.sin(theta) + scaled.y * Math.cos(theta));
        logger.i("scaled:", scaled, "rotated:", rotated);
        return rotated;
    }

    @NonNull
    @Override
    public Camera.Area transformMeteringRegion(@NonNull RectF rectF, int weight) {
        Rect rect = new Rect();
        // Each edge is rounded to the nearest integer into rect.
        rectF.round(rect);
        return new Camera.Area(rect, weight);
    }
}
