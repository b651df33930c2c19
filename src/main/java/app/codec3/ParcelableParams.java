/*
 * Immutable holder of four ints, a boolean and a float. It writes itself to a Parcel as tagged
 * fields 1 to 6 inside one header, which is the layout ParamsCreator reads back.
 */
package app.codec3;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class ParcelableParams extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableParams> CREATOR = new ParamsCreator();
    public final int first, second, third, fourth;
    public final boolean flag; public final float ratio;

    public ParcelableParams(int first, int second, int third, int fourth, boolean flag, float ratio) { this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.flag = flag; this.ratio = ratio; }
    @Override public void  writeToParcel(Parcel dest, int flags) {
        // The position that startHeader returns is what finishHeader needs, so the two calls must
        // pair around the field writes.
        int $ = ParcelWriter.startHeader(dest, 20293);
        ParcelWriter.writeHeader(dest,      1,      4); dest.writeInt(first );
        ParcelWriter.writeHeader(dest,      2,      4); dest.writeInt(second);
        ParcelWriter.writeHeader(dest,      3,      4); dest.writeInt(third );
        ParcelWriter.writeHeader(dest,      4,      4); dest.writeInt(fourth);
        // The boolean goes out as the int 1 or 0, under the same header form as the int fields.
        ParcelWriter.writeHeader(dest,      5,      4); dest.writeInt(flag ? 1 : 0);
        ParcelWriter.writeHeader(dest,      6,      4); dest.writeFloat(ratio);
        ParcelWriter.finishHeader(dest, $);
    }
}
