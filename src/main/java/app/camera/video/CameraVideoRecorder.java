/*
 * Records video from a Camera2 engine through an input surface. createSession first runs a capture
 * action on the engine and calls the base session setup only once that action completes.
 * prepareInputSurface then hands out the recorder's surface, and configureRecorder tells
 * MediaRecorder to read frames from it. The profile lookup swaps width and height for portrait
 * rotations so it matches the encoded frame shape.
 */
package app.camera.video;

import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.Camera2Engine;
import com.otaliastudios.cameraview.engine.action.Action;
import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.action.BaseAction;
import com.otaliastudios.cameraview.engine.action.CompletionCallback;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;
import com.otaliastudios.cameraview.size.Size;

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
    public ActionHolder captureSession;
    @Nullable
    public Surface surface;
    @NonNull
    public final String cameraId;

    public CameraVideoRecorder(@NonNull Camera2Engine provider,
                               @NonNull String cameraId) {
        super(provider);
        captureSession = provider;
        this.cameraId = cameraId;
    }

    @Override
    public void createSession() {
        // Runs only after the listener action completes, so base session setup waits for the
        // capture action.
        final CompletionCallback callback = new CompletionCallback() {
            @Override
            public void onActionCompleted(@NonNull Action result) {
                CameraVideoRecorder.super.createSession();
            }
        };
        final BaseAction listener = new BaseAction() {
            @Override
            public void onCaptureStarted(@NonNull ActionHolder session, @NonNull final CaptureRequest request) {
                super.onCaptureStarted(session, request);
                Object tag1 = session.getBuilder(this).build().getTag();
                Object tag2 = request.getTag();
                // Null-safe tag comparison: two null tags count as a match, so untagged requests
                // also trigger the state change.
                if (tag1 == null ? tag2 == null : tag1.equals(tag2)) {
                    // The request carries this listener's tag: lift the duration limit.
                    setState(Integer.MAX_VALUE);
                }
            }
        };
        listener.addCallback(callback);
        listener.start(captureSession);
    }

    @NonNull
    public Surface prepareInputSurface(@NonNull VideoResult.Stub options)
            throws SurfaceException {
        // On failure nothing is stored; surface keeps its previous value and the base class's
        // errorMessage is wrapped in the exception.
        if (prepare(options)) {
            surface = surfaceProvider.getSurface();
            return surface;
        } else {
            throw new SurfaceException(errorMessage);
        }
    }

    @NonNull
    @Override
    public CamcorderProfile getCamcorderProfile(@NonNull VideoResult.Stub options) {
        // Rotation 90 or 270 flips the size, so 1920x1080 at rotation 90 looks up a 1080x1920
        // profile; 0 or 180 keep it as is.
        boolean flip = ((options.rotation % 180) != 0);
        Size outputSize = flip ?
                options.size.flip() :
                options.size;
        return CamcorderProfiles.get(cameraId, outputSize);
    }

    @Override
    public void configureRecorder(@NonNull VideoResult.Stub options,
                                  @NonNull MediaRecorder recorder) {
        // Only the video source is set here; SURFACE means frames are drawn into the recorder's
        // input surface rather than pulled from a camera.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
    }

    @SuppressWarnings("WeakerAccess")
    public class SurfaceException extends Exception {

        public SurfaceException(Throwable reason) {
            super(reason);
        }
    }

    @Nullable
    public Surface getSurface() {
        return surface;
    }
}
