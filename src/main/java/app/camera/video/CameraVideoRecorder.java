package app.camera.video;

import capture.CameraSession;
import capture.CaptureListener;
import capture.SessionCallback;
import capture.SessionResult;
import size.PreviewSize;
import media.CamcorderHelper;
import engine.RecorderConfig;

import android.hardware.camera2.CaptureRequest;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraVideoRecorder extends BaseVideoRecorder {
    public CameraSession captureSession;
    @Nullable
    public Surface surface;
    @NonNull
    public final String cameraId;

    public CameraVideoRecorder(@NonNull RecorderConfig provider,
                               @NonNull String cameraId) {
        super(provider);
        // The provider also serves as the capture session that the listener starts on.
        captureSession = provider;
        this.cameraId = cameraId;
    }

    @Override
    public void createSession() {
        final SessionCallback callback = new SessionCallback() {
            @Override
            public void onReady(@NonNull SessionResult result) {
                // Base session setup runs only after the listener reports ready, not straight
                // away.
                CameraVideoRecorder.super.createSession();
            }
        };
        final CaptureListener listener = new CaptureListener() {
            @Override
            public void onCaptureEvent(@NonNull CameraSession session, @NonNull final CaptureRequest request) {
                super.onCaptureEvent(session, request);
                Object tag1 = session.createRequestBuilder(this).build().getTag();
                Object tag2 = request.getTag();
                // Null-safe comparison: two absent tags also count as a match.
                if (tag1 == null ? tag2 == null : tag1.equals(tag2)) {
                    // The request carries this listener's tag: lift the duration limit.
                    setMaxDuration(Integer.MAX_VALUE);
                }
            }
        };
        listener.setSessionCallback(callback);
        listener.start(captureSession);
    }

    @NonNull
    public Surface prepareInputSurface(@NonNull com.otaliastudios.cameraview.i1_2.u4e281_2 options)
            throws SurfaceException {
        // On failure, surface keeps its previous value and the stored error is thrown wrapped in
        // SurfaceException.
        if (prepare(options)) {
            surface = surfaceProvider.getSurface();
            return surface;
        } else {
            throw new SurfaceException(errorMessage);
        }
    }

    @NonNull
    @Override
    public CamcorderProfile getCamcorderProfile(@NonNull com.otaliastudios.cameraview.i1_2.u4e281_2 options) {
        // When 丨1i1lI丨1i is not a multiple of 180, for example 90, the flipped size is used to
        // choose the profile; at 0 or 180 the size is used as is.
        boolean flip = ((options.丨1i1lI丨1i % 180) != 0);
        PreviewSize outputSize = flip ?
                options.i丨1lLLI.flip() :
                options.i丨1lLLI;
        return CamcorderHelper.getProfile(cameraId, outputSize);
    }

    @Override
    public void configureRecorder(@NonNull com.otaliastudios.cameraview.i1_2.u4e281_2 options,
                                  @NonNull MediaRecorder recorder) {
        // Frames come in through an input Surface rather than a camera object.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
    }

    @SuppressWarnings("WeakerAccess")
    public class SurfaceException extends Exception {

        public SurfaceException(Throwable reason) {
            super(reason);
        }
    }

    /**
     * Returns null until prepareInputSurface has succeeded.
     */
    @Nullable
    public Surface getSurface() {
        return surface;
    }
}
