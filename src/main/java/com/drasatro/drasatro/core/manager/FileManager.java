/*
 * Saves, reads, lists and deletes UTF-8 text files in named folders under the app's internal files
 * directory. folder() creates a folder on first use, so callers can save to it or list it without
 * setting it up first.
 */
package com.drasatro.drasatro.core.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Text files of the app kept in a folder of its private storage (the event log bundles waiting to be sent).
 */
@Singleton
public class FileManager {

    private final Context mContext;

    @Inject
    public FileManager(@NonNull final Context context) {
        mContext = context;
    }

    private File folder(@NonNull final String folderName) {
        final File folder = new File(mContext.getFilesDir(), folderName);
        // If creating the folder fails, saveFile later returns false and getFiles returns an empty
        // list.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public boolean saveFile(@NonNull final String folderName, @NonNull final String fileName,
            @NonNull final String content) {
        try {
            // Replaces any existing file of that name entirely, because Files.write creates the
            // file or truncates it before writing.
            Files.write(new File(folder(folderName), fileName).toPath(), content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (final IOException e) {
            return false;
        }
    }

    @Nullable
    public String readFile(@NonNull final File file) {
        try {
            // Returns null on any read failure, including a missing file.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (final IOException e) {
            return null;
        }
    }

    /**
     * The files of the folder, oldest name first.
     */
    @NonNull
    public List<File> getFiles(@NonNull final String folderName) {
        final File[] files = folder(folderName).listFiles();
        // listFiles returns null on an I/O error; that case becomes an empty list here.
        final List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Sorts by plain string order, so "10.json" comes before "9.json"; sorting by name matches
        // age only when the names have equal width.
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    public boolean deleteFile(@NonNull final File file) {
        // Returns false when the file was already absent or could not be removed.
        return file.delete();
    }
}
