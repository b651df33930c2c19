/*
 * Writes Kotlin unsigned values held in signed Java primitives as unsigned decimal text, either
 * bare through write or through writeQuoted, a choice fixed once by the constructor flag.
 */
package app.codec5;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

public final class UnsignedWriter extends BaseWriter {
    public final boolean quoted;

    public UnsignedWriter(BackingMap backingMap, boolean z) {
        super(backingMap);
        this.quoted = z;
    }

    @Override
    public final void writeByte(byte b) {
        // Masking with 0xff widens the byte without sign extension, so byte -1 becomes 255 rather
        // than -1.
        if (this.quoted) {
            UByte.Companion companion = UByte.Companion;
            writeQuoted(String.valueOf(b & 0xff));
        } else {
            UByte.Companion companion2 = UByte.Companion;
            write(String.valueOf(b & 0xff));
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.quoted) {
            UShort.Companion companion = UShort.Companion;
            // Shorts get the same masking, so short -1 becomes 65535.
            writeQuoted(String.valueOf(s & 0xffff));
        } else {
            UShort.Companion companion2 = UShort.Companion;
            write(String.valueOf(s & 0xffff));
        }
    }

    @Override
    public final void writeInt(int i) {
        if (this.quoted) {
            UInt.Companion companion = UInt.Companion;
            // Ints and longs cannot be widened into a larger type here, so the JDK unsigned
            // formatters are used instead; int -1 prints as 4294967295.
            writeQuoted(Integer.toUnsignedString(i));
        } else {
            UInt.Companion companion2 = UInt.Companion;
            write(Integer.toUnsignedString(i));
        }
    }

    @Override
    public final void writeLong(long j) {
        if (this.quoted) {
            ULong.Companion companion = ULong.Companion;
            writeQuoted(Long.toUnsignedString(j));
        } else {
            ULong.Companion companion2 = ULong.Companion;
            write(Long.toUnsignedString(j));
        }
    }
}
