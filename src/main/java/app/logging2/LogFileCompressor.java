package app.logging2;

import logs.Logger;

import app.logging.LogLevel;

import StringLookup.StringTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * A task that compresses a log file using GZIP.
 * <p>
 * It creates a compressed version of the given log file, and deletes the original file
 * upon success.
 */
public final class LogFileCompressor implements Runnable {

    /**
     * Creates a {@code LogFileCompressor} for the specified source file.
     * <p>
     * If the output file cannot be created, an error is logged.
     *
     * @param sourceFile the log file to compress
     */
    public LogFileCompressor(File sourceFile) {
        this.sourceFile = sourceFile;
        // The output sits beside the source, with a suffix appended to the absolute path.
        this.gzipFile = new File(sourceFile.getAbsolutePath() + StringTable.get(3221));
        try {
            // createNewFile returns false if the file already exists. That is only logged, and run
            // still overwrites it.
            if (!gzipFile.createNewFile()) {
                Logger.log(LogLevel.ERROR, StringTable.get(3220) + gzipFile + StringTable.get(3219));
            }
        } catch (IOException e) {
            Logger.log(LogLevel.ERROR, e, StringTable.get(3220) + gzipFile + StringTable.get(3219));
        }
    }

    @Override
    public final void run() {
        try {
            // Streams close in reverse order, so the GZIP trailer is written before the file
            // stream closes.
            try (final FileInputStream inputStream = new FileInputStream(sourceFile)) {
                try (final FileOutputStream outputStream = new FileOutputStream(gzipFile)) {
                    // 64 KiB (65536 bytes) for both the deflater buffer and the read buffer.
                    try (final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream, 65536)) {
                        final byte[] buffer = new byte[65536];
                        int bytesRead;
                        // read returns -1 at end of file. A zero-length read writes nothing and
                        // the loop goes on.
                        while ((bytesRead = inputStream.read(buffer)) >= 0) {
                            gzipOutputStream.write(buffer, 0, bytesRead);
                        }
                    }
                }
            }
            // Reached only when every stream closed without an IOException, so a failed
            // compression keeps the source. If deletion fails, both files remain.
            if (!sourceFile.delete()) {
                Logger.log(LogLevel.WARN, "Failed to delete original log file '" + sourceFile + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } catch (IOException e) {
            Logger.log(LogLevel.ERROR, e, "Failed to compress log file '" + sourceFile + "'"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * The original uncompressed log file.
     */
    public final File sourceFile;

    /**
     * The compressed output file.
     */
    public final File gzipFile;
}
