package com.bumptech.glide;

import java.io.File;
import java.io.InputStream;

import app.extensions.ExtensionsKt;

/** File sizes under the names the post-maternity form's result handler calls (see app.extensions). */
public final class FileHelper {
    private FileHelper() {
    }

    /** The size in kilobytes, as the gallery shows it. */
    public static Double getFileSize(File file) {
        return ExtensionsKt.fileSizeInKilobytes(file);
    }

    /** The size in bytes. */
    public static Integer getSize(File file) {
        return ExtensionsKt.fileSizeInBytes(file);
    }

    /** Writes the stream to the file at path (ExtensionsKt.copyToFile). */
    public static void writeStream(InputStream stream, String path) {
        ExtensionsKt.copyToFile(stream, path);
    }
}
