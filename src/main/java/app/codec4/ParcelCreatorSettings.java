/*
 * Reads a RequestParams from a parcel by walking the fields between the object header and its end
 * position, decoding each by its field id. The five results are then passed to the RequestParams
 * constructor.
 */
package app.codec4;

import app.parcel.ParcelReader;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreatorSettings
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int header = safeparcel.ParcelReader.readHeader(in);
        String title = null;
        Rect area = null;
        ArrayList codes = null;
        String region = null;
        ArrayList items = null;
        // readHeader returns the end position; fields missing from the parcel leave their variable
        // null, and a repeated id keeps the last value.
        while (in.dataPosition() < header) {
            int word = in.readInt();
            // The low 16 bits of the header word are the field id, e.g. id 3 reads a typed list of
            // Point and id 5 one of SubItem; unknown ids are skipped.
            int index = (char) word;
            switch (index) {
                case 1:
                    title = safeparcel.ParcelReader.readString(in, word);
                    continue;
                case 2:
                    area = safeparcel.ParcelReader.readParcelable(in, word, Rect.CREATOR);
                    continue;
                case 3:
                    codes = safeparcel.ParcelReader.readTypedList(in, word, Point.CREATOR);
                    continue;
                case 4:
                    region = safeparcel.ParcelReader.readString(in, word);
                    continue;
                case 5:
                    items = safeparcel.ParcelReader.readTypedList(in, word, SubItem.CREATOR);
                    continue;
                default:
                    safeparcel.ParcelReader.skipUnknownField(in, word);
                    continue;
            }
        }
        safeparcel.ParcelReader.finishHeader(in, header);
        return new RequestParams(title, area, codes, region, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestParams[size];
    }
}
