/*
 * Rebuilds ParcelableParams from a Parcel. It first reads a header that gives the object's end
 * position. It then reads field headers tagged 1 to 6 until that position, skipping unknown tags.
 * Any field that never appears keeps zero or false.
 */
package app.codec3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ParamsCreator implements Parcelable.Creator<ParcelableParams> { @Override public ParcelableParams createFromParcel(Parcel in) {
        int $ = ParcelReader.readHeader(in);
        int               first = 0, second = 0, third = 0, fourth = 0;
        boolean flag = false; float ratio = 0;
        // The (char) cast keeps the low 16 bits of each header as the field tag. For example, a
        // header whose low bits are 5 reads the boolean flag.
        for (;;) if (in.dataPosition() >= $) break; else { int header = in.readInt(); switch ((char) header) {
            case 1: first  = ParcelReader.readInt(in, header); break;
            case 2: second = ParcelReader.readInt(in, header); break;
            case 3: third  = ParcelReader.readInt(in, header); break;
            case 4: fourth = ParcelReader.readInt(in, header); break;
            case 5: flag   = ParcelReader.readBoolean(in, header); break;
            case 6: ratio  = ParcelReader.readFloat(in, header); break;
            default: ParcelReader.skip(in, header);
        }} ParcelReader.checkEnd(in, $);
        return new ParcelableParams(first, second, third, fourth, flag, ratio);
    }

    @Override public ParcelableParams[] newArray(int size) {
        return new ParcelableParams[size];
    }
}
