/*
 * TensorBuffer variant that stores FLOAT32 values in the inherited byte buffer a_5. Reads rewind
 * and copy this.c floats out, returning them as floats or truncated to ints. Loads check the array
 * against the given shape, call d() and n(shape), then rewind and write the values in.
 */
package app.tensor;

import app.strings.StringTable;
import app.support.Checks;

import java.nio.Buffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class FloatTensorBuffer extends TensorBuffer {
    public static final DataType FLOAT32_TYPE = DataType.FLOAT32;

    @Override
    public final DataType h() {
        return FLOAT32_TYPE;
    }

    @Override
    public final float[] i() {
        ((Buffer) this.a_5).rewind();
        // Rewinding first makes the float view start at element 0, whatever position a previous
        // read or write left behind.
        float[] fArr = new float[this.c];
        this.a_5.asFloatBuffer().get(fArr);
        return fArr;
    }

    @Override
    public final int[] j() {
        ((Buffer) this.a_5).rewind();
        float[] fArr = new float[this.c];
        this.a_5.asFloatBuffer().get(fArr);
        int[] iArr = new int[this.c];
        for (int i = 0; i < this.c; i++) {
            // The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2. NaN gives 0, and
            // values beyond int range saturate to Integer.MIN_VALUE or MAX_VALUE.
            iArr[i] = (int) fArr[i];
        }
        return iArr;
    }

    @Override
    public final int k() {
        return FLOAT32_TYPE.b();
    }

    @Override
    public final void l(float[] fArr, int[] iArr) {
        Checks.checkNotNull(fArr, StringTable.lookup(32872));
        boolean z = false;
        if (fArr.length == TensorBuffer.c(iArr)) {
            z = true;
        }
        // The null and length checks run before d() and n(iArr), so a call with a bad array
        // reaches neither.
        Checks.checkArgument(StringTable.lookup(32873), z);
        d();
        n(iArr);
        ((Buffer) this.a_5).rewind();
        // Rewinding after n(iArr) makes the put begin at the buffer's start.
        this.a_5.asFloatBuffer().put(fArr);
    }

    @Override
    public final void m(int[] iArr, int[] iArr2) {
        Checks.checkNotNull(iArr, "The array to be loaded cannot be null.");
        Checks.checkArgument("The size of the array to be loaded does not match the specified shape.", iArr.length == TensorBuffer.c(iArr2));
        d();
        n(iArr2);
        ((Buffer) this.a_5).rewind();
        float[] fArr = new float[iArr.length];
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // Each int is widened to float. Values above 2^24 in magnitude can lose precision; for
            // example, 16777217 is stored as 16777216.
            fArr[i2] = (float) iArr[i];
            i++;
            i2++;
        }
        this.a_5.asFloatBuffer().put(fArr);
    }

    public FloatTensorBuffer() {
    }

    public FloatTensorBuffer(int[] iArr) {
        super(iArr);
    }
}
