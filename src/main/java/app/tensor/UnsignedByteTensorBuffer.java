/*
 * TensorBuffer variant that holds UINT8 values, one byte each, in a_5. Reads turn Java's signed
 * bytes back into 0..255, either as floats or as ints. Loads clamp float or int input into 0..255
 * before narrowing to byte, after the same shape check and d()/n() calls as the float variant.
 */
package app.tensor;

import app.strings.StringTable;
import app.support.Checks;

import java.nio.Buffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class UnsignedByteTensorBuffer extends TensorBuffer {
    public static final DataType UINT8_TYPE = DataType.UINT8;

    @Override
    public final DataType h() {
        return UINT8_TYPE;
    }

    @Override
    public final float[] i() {
        ((Buffer) this.a_5).rewind();
        byte[] bArr = new byte[this.c];
        this.a_5.get(bArr);
        float[] fArr = new float[this.c];
        for (int i = 0; i < this.c; i++) {
            // Java bytes are signed, so stored values 128..255 come back negative. Adding 256
            // restores them: byte -1 becomes 255.0 and -128 becomes 128.0.
            if (bArr[i] >= 0) {
                fArr[i] = (float) bArr[i];
            } else {
                fArr[i] = (float) (bArr[i] + 256);
            }
        }
        return fArr;
    }

    @Override
    public final int[] j() {
        ((Buffer) this.a_5).rewind();
        byte[] bArr = new byte[this.c];
        this.a_5.get(bArr);
        int[] iArr = new int[this.c];
        for (int i = 0; i < this.c; i++) {
            // Masking with 255 gives the same unsigned reading as the float path: -56 & 255 = 200.
            iArr[i] = bArr[i] & 255;
        }
        return iArr;
    }

    @Override
    public final int k() {
        return UINT8_TYPE.b();
    }

    @Override
    public final void l(float[] fArr, int[] iArr) {
        Checks.checkNotNull(fArr, StringTable.lookup(32888));
        boolean z = false;
        if (fArr.length == TensorBuffer.c(iArr)) {
            z = true;
        }
        Checks.checkArgument(StringTable.lookup(32889), z);
        d();
        n(iArr);
        ((Buffer) this.a_5).rewind();
        byte[] bArr = new byte[fArr.length];
        int length = fArr.length;
        int i = 0;
        int i2 = 0;
        // Values are clamped to the unsigned byte range before storing.
        while (i < length) {
            // Clamping happens before the int cast, and the cast truncates. For example, 300.7
            // becomes 255, -4.0 becomes 0 and 12.9 becomes 12. NaN passes min and max unchanged
            // and casts to 0. 255 is stored as byte -1, which reads back as 255.
            bArr[i2] = (byte) ((int) Math.max(Math.min((double) fArr[i], 255.0d), 0.0d));
            i++;
            i2++;
        }
        // Bytes go straight into a_5 with no float view, one byte per element.
        this.a_5.put(bArr);
    }

    @Override
    public final void m(int[] iArr, int[] iArr2) {
        Checks.checkNotNull(iArr, "The array to be loaded cannot be null.");
        Checks.checkArgument("The size of the array to be loaded does not match the specified shape.", iArr.length == TensorBuffer.c(iArr2));
        d();
        n(iArr2);
        ((Buffer) this.a_5).rewind();
        byte[] bArr = new byte[iArr.length];
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            // Same clamp through float for ints: 1000 stores as 255 and -7 as 0.
            bArr[i2] = (byte) ((int) Math.max(Math.min((float) iArr[i], 255.0f), 0.0f));
            i++;
            i2++;
        }
        this.a_5.put(bArr);
    }

    public UnsignedByteTensorBuffer() {
    }

    public UnsignedByteTensorBuffer(int[] iArr) {
        super(iArr);
    }
}
