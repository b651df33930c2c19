/*
 * Image pipeline step that centre-crops or pads an RGB TensorImage to a fixed size. It draws the
 * result into one preallocated bitmap and can map output points back to the source.
 */
package app.ml.image;

import app.ml.checks.ImageChecks;
import app.ml.imagecore.BitmapSource;
import app.ml.imagecore.ColorSpaceType;
import app.ml.imagecore.ImageOperator;
import app.ml.imagecore.ImageSource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import StringLookup.StringTable;

import org.tensorflow.lite.support.image.TensorImage;

public final class CenterCropOperator implements ImageOperator {
    /**
     * dst is allocated once in the constructor and redrawn by every apply, so each returned image
     * shares that bitmap with later calls.
     */
    public final Bitmap dst;     public final int height;     public final int width;
    public CenterCropOperator(int height, int width) {
        this.height = height;
        this.width = width;
        this.dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final Object apply(Object tensorImage) {
        TensorImage image = (TensorImage) tensorImage;
        boolean server = image.a() == ColorSpaceType.RGB;
        StringBuilder sb = new StringBuilder(StringTable.get(29496));
        sb.append(image.a().name());
        // Only RGB input is accepted, and the failure message names the actual colour space.
        ImageChecks.checkArgument(sb.toString(), (boolean) server);
        ImageSource source = image.b;
        if (source != null) {
            Bitmap bitmap = source.getBitmap();
            int srcRight = bitmap.getWidth();
            int srcBottom = bitmap.getHeight();
            // Crop the larger side and pad the smaller one, both centred.
            int dstRight = this.width;
            int dstLeft;
            int srcLeft;
            if (dstRight > srcRight) {
                dstLeft = (dstRight - srcRight) / 2;
                dstRight = dstLeft + srcRight;
                srcLeft = 0;
            } else {
                srcLeft = (srcRight - dstRight) / 2;
                srcRight = srcLeft + dstRight;
                dstLeft = 0;
            }
            int dstBottom = this.height;
            int dstTop;
            int srcTop = 0;
            if (dstBottom > srcBottom) {
                dstTop = (dstBottom - srcBottom) / 2;
                dstBottom = dstTop + srcBottom;
            } else {
                srcTop = (srcBottom - dstBottom) / 2;
                dstTop = 0;
                srcBottom = srcTop + dstBottom;
            }
            Rect srcRect = new Rect(srcLeft, srcTop, srcRight, srcBottom);
            Rect dstRect = new Rect(dstLeft, dstTop, dstRight, dstBottom);
            new Canvas(this.dst).drawBitmap(bitmap, srcRect, dstRect, null);
            image.b = new BitmapSource(this.dst);
            return image;
        }
        // Reached only when the image has no source to read a bitmap from.
        throw new IllegalStateException(StringTable.get(29497));
    }

    @Override
    public final int outputWidth(int inputWidth) {
        return this.width;
    }

    @Override
    public final int outputHeight(int inputHeight) {
        return this.height;
    }

    @Override
    public final android.graphics.PointF inverseTransform(android.graphics.PointF point, int inputHeight, int inputWidth) {
        // Adds back half the size difference that the crop removed: with 640x480 input and 224x224
        // output, x gains 208 and y gains 128. When the output is larger, the offset is negative
        // and removes the padding. The integer division matches the division in apply.
        return new PointF(point.x + (inputWidth - width) / 2, point.y + (inputHeight - height) / 2);
    }
}
