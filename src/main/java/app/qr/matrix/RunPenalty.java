/*
 * Scores a BitMatrix by walking each row or each column, tracking the current run of equal cells,
 * and summing the penalty for long runs.
 */
package app.qr.matrix;

public final class RunPenalty {
    // Every run of five or more equal cells in a row (or column) adds its length minus two.
    public static int calculate(BitMatrix bitMatrix, boolean horizontal) {
        int outerLimit;
        int innerLimit;
        int height = bitMatrix.height;
        int width = bitMatrix.width;
        if (horizontal) {
            outerLimit = height;
        } else {
            outerLimit = width;
        }
        if (horizontal) {
            innerLimit = width;
        } else {
            innerLimit = height;
        }
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            int runLength = 0;
            // Because runLength starts at 0, the first cell gives a run of 1 whether or not it
            // equals -1.
            byte previous = -1;
            for (int inner = 0; inner < innerLimit; inner++) {
                // Horizontal scans take rows as the outer loop and columns as the inner loop;
                // vertical scans swap them. Either way the read is bits[y][x].
                byte current = bitMatrix.bits[horizontal ? outer : inner][horizontal ? inner : outer];
                if (current == previous) {
                    runLength++;
                } else {
                    // A run is scored only when a different cell ends it. For example, 1111110
                    // scores 6 - 2 = 4 when the 0 arrives.
                    if (runLength >= 5) {
                        runLength -= 2;
                        penalty += runLength;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // Runs that reach the end of the line have no following cell, so they are scored here;
            // 0000000 adds 7 - 2 = 5.
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }
}
