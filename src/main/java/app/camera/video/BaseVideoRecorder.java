package app.camera.video;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.engine.Camera2Engine;

/**
 * Records video with a MediaRecorder: the subclass sets its video source and picks its profile;
 * prepare() sets it up for one result, createSession() starts it.
 */
public abstract class BaseVideoRecorder {
    @NonNull
    public final Camera2Engine engine;
    public MediaRecorder surfaceProvider;
    public Exception errorMessage;

    public BaseVideoRecorder(@NonNull Camera2Engine engine) {
        this.engine = engine;
    }

    @NonNull
    public abstract CamcorderProfile getCamcorderProfile(@NonNull VideoResult.Stub options);

    public abstract void configureRecorder(@NonNull VideoResult.Stub options, @NonNull MediaRecorder recorder);

    /** False, with errorMessage set and no recorder kept, when the recorder can't be set up. */
    public boolean prepare(@NonNull VideoResult.Stub options) {
        surfaceProvider = new MediaRecorder();
        try {
            configureRecorder(options, surfaceProvider);
            CamcorderProfile profile = getCamcorderProfile(options);
            surfaceProvider.setOutputFormat(profile.fileFormat);
            surfaceProvider.setVideoFrameRate(profile.videoFrameRate);
            surfaceProvider.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
            surfaceProvider.setVideoEncoder(profile.videoCodec);
            surfaceProvider.setVideoEncodingBitRate(profile.videoBitRate);
            surfaceProvider.setOrientationHint(options.rotation);
            if (options.file != null) {
                surfaceProvider.setOutputFile(options.file.getAbsolutePath());
            } else {
                surfaceProvider.setOutputFile(options.fileDescriptor);
            }
            surfaceProvider.prepare();
            return true;
        } catch (Exception e) {
            errorMessage = e;
            surfaceProvider.release();
            surfaceProvider = null;
            return false;
        }
    }

    public void createSession() {
        if (surfaceProvider != null) {
            surfaceProvider.start();
        }
    }
}
