package app.codec3;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        float floatValue7 = -1.0f;
        int intValue4 = 0;
        int intValue3 = 0;
        int intValue2 = 0;
        boolean boolValue5 = false;
        boolean boolValue6 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) (65535 & readInt)) {
                case '\u0002':
                    intValue2 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case '\u0003':
                    intValue3 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case '\u0004':
                    intValue4 = ParcelReader.readIntField(parcel, readInt);
                    break;
                case '\u0005':
                    boolValue5 = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case '\u0006':
                    boolValue6 = ParcelReader.readBooleanField(parcel, readInt);
                    break;
                case '\u0007':
                    floatValue7 = ParcelReader.readFloatField(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new DetectorOptions(intValue2, intValue3, intValue4, boolValue5, boolValue6, floatValue7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DetectorOptions[size];
    }
}
