/*
 * Image pipeline step that runs a TensorProcessor over the image's buffer. It wraps the result in
 * a new TensorImage with the same colour space and the data type of the buffer. Point mapping and
 * output size pass through unchanged.
 */
package app.ml.image;

import app.ml.checks.ImageChecks;
import app.ml.imagecore.ColorSpaceType;
import app.ml.imagecore.ImageOperator;
import app.ml.imagecore.TensorInfo;
import app.ml.processing.TensorProcessor;

import android.graphics.PointF;

import StringLookup.StringTable;

import java.util.Arrays;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class InferenceOperator implements ImageOperator {
    public final TensorProcessor processor;
    public InferenceOperator(TensorProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object tensorImage) {
        TensorImage image = (TensorImage) tensorImage;
        ImageChecks.checkNotNull(image, StringTable.get(28784));
        TensorBuffer input = this.processor.process(image.b());
        ColorSpaceType colorSpace = image.a();
        DataType dataType = input.h();
        TensorImage out = new TensorImage(dataType);
        boolean rgb = colorSpace == ColorSpaceType.RGB;
        boolean gray = colorSpace == ColorSpaceType.GRAYSCALE;
        boolean valid = rgb || gray;
        // The colour space must be RGB or GRAYSCALE. This is checked twice, each time with its own
        // message.
        ImageChecks.checkArgument(StringTable.get(28785), valid);
        boolean supported = colorSpace == ColorSpaceType.RGB || colorSpace == ColorSpaceType.GRAYSCALE;
        ImageChecks.checkArgument(StringTable.get(28786), supported);
        input.b();
        int[] shapeA = input.b;
        // Arrays.copyOf gives assertShape and normalizeShape their own copy and leaves the shape
        // array of the buffer untouched.
        int[] shapeCopy = Arrays.copyOf(shapeA, shapeA.length);
        colorSpace.verifyName(StringTable.get(28787));
        colorSpace.assertShape(shapeCopy);
        // Entry 1 of the normalized shape becomes oh2, and entry 2 of a second normalized copy
        // becomes ow. Both go into TensorInfo with the processed buffer.
        int oh2 = colorSpace.normalizeShape(shapeCopy)[1];
        input.b();
        int[] shapeA2 = input.b;
        int[] shapeCopy2 = Arrays.copyOf(shapeA2, shapeA2.length);
        colorSpace.verifyName(StringTable.get(28788));
        colorSpace.assertShape(shapeCopy2);
        int ow = colorSpace.normalizeShape(shapeCopy2)[2];
        TensorInfo info = new TensorInfo(input, colorSpace, oh2, ow);
        out.b = info;
        return out;
    }

    @Override
    public final PointF inverseTransform(PointF point, int inputHeight, int inputWidth) {
        // outputWidth and outputHeight return their input, and in the same way points map back as
        // they are.
        return point;
    }

    @Override
    public final int outputWidth(int inputW) {
        return inputW;
    }

    @Override
    public final int outputHeight(int inputH) {
        return inputH;
    }
}
