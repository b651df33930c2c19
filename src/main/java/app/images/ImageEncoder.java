/*
 * Writes an animated image's source bytes to a file: encode unwraps the ResourceHandle to an
 * AnimatedImage and copies its decoder's data buffer to the target unchanged, matching
 * getEncodeMode reporting SOURCE.
 */
package app.images;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import app.encoding.EncodeMode;
import app.encoding.EncodeOptions;
import app.encoding.FileEncoder;
import app.io.BufferFiles;
import app.loading.ResourceHandle;
import app.media.AnimatedImage;

import hhk.StringTable;

public final class ImageEncoder implements FileEncoder {

    public static final int VERSION = 0;

    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        ResourceHandle handle = (ResourceHandle) obj;
        AnimatedImage image = (AnimatedImage) handle.get();

        boolean result = false;
        try {
            // A read-only duplicate leaves the decoder's own buffer position and limit untouched
            // while the bytes are written.
            BufferFiles.writeToFile(image.state.loader.decoder.data.asReadOnlyBuffer(), file);
            result = true;
        } catch (IOException e) {
            String tag = StringTable.get(15213);
            // On IOException encode returns false; the warning is logged only if the tag allows
            // WARN.
            if (Log.isLoggable(tag, Log.WARN)) {
                Log.w(tag, StringTable.get(15214), e);
            }
        }
        return result;
    }

    @Override
    public EncodeMode getEncodeMode(EncodeOptions options) {
        return EncodeMode.SOURCE;
    }
}
