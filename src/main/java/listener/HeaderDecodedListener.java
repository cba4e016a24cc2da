package listener;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

/** Asks ImageDecoder for the requested size once the header is read; a size of 0 or less keeps the original. */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int width;
    private final int height;

    public HeaderDecodedListener(int width, int height, @NonNull Options options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                                @NonNull ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
