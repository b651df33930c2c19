/*
 * Turns one row of luminance into black-and-white bits for barcode decoding. binarizeRow reads the
 * row into a reused buffer and builds a 32-bucket histogram from the top five bits of each pixel.
 * computeThreshold then picks a cut point from that histogram. Pixels darker than the threshold
 * become set bits; rows three or more pixels wide are sharpened with a small kernel before the
 * comparison. The buffer and histogram are held per instance, so calls on the same Binarizer
 * overwrite each other's working data.
 */
package imageproc;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class Binarizer {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public final LuminanceSource source;
    public byte[] buffer;
    /**
     * Each of the 32 buckets covers 8 luminance levels, indexed by value >> 3.
     */
    public final int[] histogram;

    public BitMatrix callback;

    public Binarizer(LuminanceSource source) {
        this.source = source;
        this.buffer = EMPTY_BYTES;
        this.histogram = new int[32];
    }

    // ── Global (1-D) binarization ──

    // Picks the deepest valley between the two strongest histogram peaks.
    public static int computeThreshold(int[] histogram) throws NotFoundException {
        int bucketCount = histogram.length;
        int peakIndex = 0;
        int maxCount = 0;
        int peakValue = 0;

        for (int i = 0; i < bucketCount; i++) {
            if (histogram[i] > maxCount) {
                maxCount = histogram[i];
                peakValue = i;
            }
            // Despite its name, peakIndex ends as the largest bucket count; the valley scoring
            // below uses it.
            if (histogram[i] > peakIndex) {
                peakIndex = histogram[i];
            }
        }

        int secondPeak = 0;
        int secondPeakScore = 0;

        for (int i = 0; i < bucketCount; i++) {
            int diff = i - peakValue;
            // Squared distance from the tallest bucket favours a far second peak. For example, 10
            // pixels at distance 5 score 250 and beat 40 pixels at distance 2, which score 160.
            int weightedCount = diff * diff * histogram[i];
            if (weightedCount > secondPeakScore) {
                secondPeak = i;
                secondPeakScore = weightedCount;
            }
        }

        // Orders the two peaks so peakValue is the darker one and the valley search runs upward
        // from it.
        if (peakValue > secondPeak) {
            int tmp = peakValue;
            peakValue = secondPeak;
            secondPeak = tmp;
        }

        // Peaks no more than bucketCount/16 apart (2 buckets for 32) count as one, so no threshold
        // exists and NotFoundException is thrown.
        if (secondPeak - peakValue <= bucketCount / 16) {
            throw NotFoundException.getNotFoundInstance();
        }

        int threshold = secondPeak - 1;
        int i = secondPeak - 1;

        int max = -1;
        while (i > peakValue) {
            int x = i - peakValue;
            // The score grows with distance from the dark peak, with distance below the light
            // peak, and with how empty the bucket is, so the deepest well-placed valley wins.
            int average = x * x * (secondPeak - i) * (peakIndex - histogram[i]);
            if (average > max) {
                threshold = i;
                max = average;
            }
            i--;
        }

        // Shifting by 3 maps the bucket back to a luminance value; for example, bucket 12 gives
        // 96.
        return threshold << 3;
    }

    public final BitArray binarizeRow(int y, BitArray row) throws NotFoundException {

        int width = source.getWidth();
        // A null or too-short row is replaced. Otherwise its bits are cleared, so set bits from an
        // earlier row cannot carry over.
        if (row == null || row.getSize() < width) {
            row = new BitArray(width);
        } else {
            int[] bits = row.getBitArray();
            int bitCount = bits.length;
            for (int i = 0; i < bitCount; i++) {
                bits[i] = 0;
            }
        }
        // The buffer grows only when needed and is reused across rows.
        if (this.buffer.length < width) {
            this.buffer = new byte[width];
        }
        byte[] buffer = this.buffer;
        for (int i = 0; i < 32; i++) {
            histogram[i] = 0;
        }
        // getRow may return a different array, so its return value replaces the local buffer.
        buffer = source.getRow(y, buffer);
        for (int x = 0; x < width; x++) {
            histogram[(buffer[x] & 0xFF) >> 3]++;
        }
        // Throws NotFoundException when the histogram lacks two separate peaks, so no row is
        // returned.
        int threshold = computeThreshold(histogram);
        // Narrow rows are compared directly; wider rows use a sharpening kernel.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                int pixel = buffer[x] & 0xFF;
                if (pixel < threshold) {
                    row.set(x);
                }
            }
            return row;
        }
        int left = buffer[0] & 0xFF;
        int center = buffer[1] & 0xFF;
        for (int x = 1; x < width - 1; x++) {
            int right = buffer[x + 1] & 0xFF;
            // Applies the kernel -1, 4, -1 and halves the result. For example, left 100, center 80
            // and right 100 give (320-200)/2 = 60, which is then compared with the threshold. The
            // first and last pixels are never set.
            if (((center << 2) - left - right) / 2 < threshold) {
                row.set(x);
            }
            left = center;
            center = right;
        }
        return row;
    }
}
