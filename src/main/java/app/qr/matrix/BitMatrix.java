/*
 * Grid of byte cells, stored row by row as bits[y][x], with accessors taking x then y and a text
 * dump of the whole grid.
 */
package app.qr.matrix;

import stringlookup.StringTable;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final byte[][] bits;
    public final int height;
    public final int width;

    public BitMatrix(int width, int height) {
        // Array.newInstance with lengths height then width builds height rows of width cells each.
        this.bits = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.bits[y][x];
    }

    public final void set(int x, int y, int value) {
        // Any int is stored truncated to a byte, so cells can hold values other than 0 and 1.
        this.bits[y][x] = (byte) value;
    }

    public final void setBit(int x, int y, boolean value) {
        this.bits[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The capacity allows two characters per cell plus two; StringBuilder grows if the table
        // strings are longer.
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                byte value = this.bits[y][x];
                // Each cell prints as one of three table strings: one for 0, one for 1, and one
                // shared by every other value; each row ends with a newline.
                if (value == 0) {
                    sb.append(StringTable.get(2050));
                } else if (value != 1) {
                    sb.append(StringTable.get(2048));
                } else {
                    sb.append(StringTable.get(2049));
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
