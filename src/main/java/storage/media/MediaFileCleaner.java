/*
 * Deletes the top-level files of the app-specific external media directories, or of any given
 * directory, and reports each file it removed. Deletion is never recursive, so subdirectories and
 * their contents stay in place. In synchronous mode a PathCallback receives each deleted absolute
 * path. In async mode the callback is ignored, and each deleted path is instead handed to a
 * PictureMediaScannerConnection on a ThreadUtils worker. The public wrappers at the bottom only
 * fix the isAsync and callback arguments of deleteAllMedia, deleteMediaOfType and deleteFilesIn.
 */
package storage.media;

import callback.PathCallback;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ThreadUtils;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;

import java.io.File;

public class MediaFileCleaner {

    /**
     * 删除指定目录中的所有文件。
     *
     * @param dirPath 目录路径
     */
    public static void deleteFilesIn(
            @NonNull final String dirPath,
            @Nullable PathCallback<String> callback
    ) {
        final File dir = new File(dirPath);
        // listFiles returns null when the path is not a directory or cannot be read, so a missing
        // directory ends the call with no effect.
        final File[] files = dir.listFiles();
        if (files != null) {
            for (final File file : files) {
                if (file.isFile()) {
                    // The callback fires only after a successful delete, and a file that fails to
                    // delete is skipped without any report.
                    if (file.delete() && callback != null) {
                        callback.onResult(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    // 删除所有多媒体文件

    public static void deleteAllMedia(
            @NonNull final Context context,
            final boolean isAsync,
            @Nullable final PathCallback<String> callback
    ) {
        // getExternalFilesDir can return null when shared storage is unavailable; that directory
        // is then skipped while the other two are still processed.
        final File pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictureDir != null) {
            final File[] pictures = pictureDir.listFiles();
            if (pictures != null) {
                for (final File picture : pictures) {
                    // With no braces, the else binds to the isAsync check, so neither the scan nor
                    // the callback runs for a file that was not deleted.
                    if (picture.isFile() && picture.delete())
                        if (isAsync) {
                            // The runnable captures this iteration's final file, so each queued
                            // task scans its own path even after the loop has moved on.
                            ThreadUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, picture.getAbsolutePath());
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onResult(picture.getAbsolutePath());
                            }
                        }
                }
            }
        }

        // Movies and then music are handled the same way, each one regardless of how the previous
        // directory fared.
        final File movieDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (movieDir != null) {
            final File[] movies = movieDir.listFiles();
            if (movies != null) {
                for (final File movie : movies) {
                    if (movie.isFile() && movie.delete())
                        if (isAsync) {
                            ThreadUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, movie.getAbsolutePath());
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onResult(movie.getAbsolutePath());
                            }
                        }
                }
            }
        }

        final File musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (musicDir != null) {
            final File[] musics = musicDir.listFiles();
            if (musics != null) {
                for (final File music : musics) {
                    if (music.isFile() && music.delete())
                        if (isAsync) {
                            ThreadUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, music.getAbsolutePath());
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onResult(music.getAbsolutePath());
                            }
                        }
                }
            }
        }
    }

    // 删除特定类型的多媒体

    public static void deleteMediaOfType(
            @NonNull final Context context,
            final int type,
            final boolean isAsync,
            @Nullable final PathCallback<String> callback
    ) {
        // Only TYPE_PICTURES selects the Pictures directory. Any other value, such as TYPE_ALL (0)
        // or an unknown 7, selects Movies, and the music directory is never reached from here.
        final File mediaDir = context.getExternalFilesDir(
                type == ResultCodes.TYPE_PICTURES ? Environment.DIRECTORY_PICTURES :
                        Environment.DIRECTORY_MOVIES
        );
        if (mediaDir != null) {
            final File[] medias = mediaDir.listFiles();
            if (medias != null) {
                for (final File media : medias) {
                    // The same rule applies as in deleteAllMedia: the else belongs to isAsync, and
                    // a failed delete triggers neither branch.
                    if (media.isFile() && media.delete())
                        if (isAsync) {
                            ThreadUtils.execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, media.getAbsolutePath());
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onResult(media.getAbsolutePath());
                            }
                        }
                }
            }
        }
    }

    // 删除特定类型的多媒体

    public static void clearMediaOfType(
            @NonNull final Context context,
            final int type
    ) {
        // Runs synchronously with no callback, so removed files go unreported.
        deleteMediaOfType(context, type, false, null);
    }

    public static void clearAllMedia(
            @NonNull final Context context,
            @Nullable final PathCallback<String> callback
    ) {
        // Synchronous, so the callback runs on the caller's thread, once per deleted file, in the
        // order pictures, movies, music.
        deleteAllMedia(context, false, callback);
    }

    public static void clearFilesIn(@NonNull final String dirPath) {
        deleteFilesIn(dirPath, null);
    }

    public static void deleteMediaOfTypeWithCallback(
            @NonNull final Context context,
            final int type,
            @Nullable final PathCallback<String> callback
    ) {
        deleteMediaOfType(context, type, false, callback);
    }

    public static void deleteMediaOfTypeAsync(
            @NonNull final Context context,
            final int type
    ) {
        // In async mode the callback is unused, so deleted paths reach only the media scanner.
        deleteMediaOfType(context, type, true, null);
    }

    public static void deleteMediaAsync(@NonNull final Context context) {
        deleteAllMedia(context, true, null);
    }

    public static void deleteMedia(@NonNull final Context context) {
        deleteAllMedia(context, false, null);
    }

}
