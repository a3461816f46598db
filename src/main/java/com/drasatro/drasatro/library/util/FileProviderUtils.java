/*
 * Moves a media item from a content Uri to a file path. relocateFile copies the stream to destUri
 * through copyStream, then resolves the original's filesystem path with getFilePathFromUri and
 * removes its MediaStore image entry with deleteFromMediaStore. Failures are reported to
 * Crashlytics rather than thrown to the caller, and the delete step runs only after a complete
 * copy. getProviderAuthority builds a package-based FileProvider authority and does not depend on
 * the other methods.
 */
package com.drasatro.drasatro.library.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileProviderUtils {
    public static final String TAG = "FileProviderUtils";
    /**
     * Copies the media file to the destination path and removes the original from the media store.
     */
    public static void relocateFile(
            final Uri mediaUri,
            final Activity activity,
            final String destUri
    ) {
        // copy the file to the new location
        boolean copied = false;
        // The resolver may return a null stream; copied then stays false and nothing is deleted.
        try (final InputStream inputStream = activity.getContentResolver().openInputStream(mediaUri)) {
            if (inputStream != null) {
                copyStream(inputStream, destUri);
                copied = true;
            }
        } catch (final IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (final IllegalStateException e) {
            // copy failure already recorded in copyStream
        }
        // Skipping deletion when the copy failed keeps the original as the only surviving copy.
        if (!copied) {
            return;
        }

        // delete the original file
        String filePathFromUri = getFilePathFromUri(mediaUri, activity);
        if (filePathFromUri == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(
                    "relocateFile: could not resolve original file path"));
            return;
        }
        File file = new File(filePathFromUri);
        // Returns false when no MediaStore image row matches the resolved path.
        if (deleteFromMediaStore(file, activity)) {
            Log.v(TAG,"relocateFile: original file deleted successfully");
        }else{
            FirebaseCrashlytics.getInstance().recordException(new Exception(
                    "relocateFile: failure deleting original file"));
        }
    }

    /**
     * Writes to destUri as a plain file path, replacing any existing file. IOException is wrapped
     * in an unchecked IllegalStateException so relocateFile can tell a logged copy failure from an
     * open failure.
     */
    private static void copyStream(final InputStream inputStream, final String destUri) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(destUri)) {
            final byte[] buffer = new byte[1024];
            int nRead;
            // read returns -1 at end of stream, ending the loop; each chunk of up to 1024 bytes is
            // written with its actual length.
            while ((nRead = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, nRead);
            }
            fileOutputStream.flush();
        } catch (final IOException e) {
            FirebaseCrashlytics.getInstance().recordException(
                    new Exception("Exception while copying file " + inputStream + " to " +
                                          destUri + " " + e));
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    public static String getProviderAuthority(@NonNull final Context context) {
        // A package named com.example.app yields com.example.app.provider.
        return context.getApplicationContext().getPackageName() + ".provider";
    }

    private static boolean deleteFromMediaStore(final File file, final Activity activity) {
        boolean isDeleted;
        // Only the row id is needed to build the delete Uri.
        String[] projection = new String[] { MediaStore.Images.Media._ID };

        // Match on the file path
        String selection = MediaStore.Images.Media.DATA + " = ?";
        // The path is bound to the ? placeholder, so its characters need no escaping in the
        // selection.
        String[] selectionArgs = new String[] { file.getAbsolutePath() };

        // Query for the ID of the media matching the file path
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor c = contentResolver
                .query(queryUri, projection, selection, selectionArgs, null);
        // Only the first matching row is removed if several share the path.
        if (c.moveToFirst()) {
            // Delete the matching media entry
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
            isDeleted = true;
        } else {
            // File not found in media store.
            Log.d(TAG, "deleteFile: Did not find the file");
            isDeleted = false;
        }
        c.close();
        return isDeleted;
    }

    private static String getFilePathFromUri(final Uri mediaUri, final Activity activity) {
        String result;

        CursorLoader cursorLoader = new CursorLoader(
                activity,
                mediaUri, null, null, null, null);
        // Calling loadInBackground directly runs the query on the current thread.
        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor == null) {
            // With no cursor, the Uri's own path component is used instead.
            result = mediaUri.getPath();
        } else {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // A missing DATA column (index -1) or an empty result gives null, which then falls
                // back to the Uri's path.
                result = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
            } finally {
                cursor.close();
            }
            if (result == null) {
                result = mediaUri.getPath();
            }
        }

        return result;
    }
}
