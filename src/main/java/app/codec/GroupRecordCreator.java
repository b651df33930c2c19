/*
 * Rebuilds a GroupRecord from a tagged Parcel: a HeaderRecord under id 1, two strings under ids 2
 * and 3, typed arrays of EntryRecord, LinkRecord and TagItemRecord under ids 4, 5 and 7, and a
 * string array under id 6. Nested values are decoded through each type's CREATOR, and the record
 * is built only after every field up to the end offset has been read.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelFieldReader;

public final class GroupRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at the end of this object's
        // fields rather than at the end of the parcel.
        int end = ParcelFieldReader.readHeader(parcel);
        HeaderRecord headerRecord = null;
        String firstString = null;
        String secondString = null;
        EntryRecord[] entryRecordArr = null;
        LinkRecord[] linkRecordArr = null;
        String[] strArr = null;
        TagItemRecord[] tagItemRecordArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the case; for example a header of 0x00200004 has id 4
            // and reads the EntryRecord array, and the full header is handed to the reader.
            switch ((char) readInt) {
                case 1:
                    headerRecord = (HeaderRecord) ParcelFieldReader.readParcelable(parcel, readInt, HeaderRecord.CREATOR);
                    break;
                case 2:
                    firstString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 3:
                    secondString = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 4:
                    entryRecordArr = (EntryRecord[]) ParcelFieldReader.readTypedArray(parcel, readInt, EntryRecord.CREATOR);
                    break;
                case 5:
                    linkRecordArr = (LinkRecord[]) ParcelFieldReader.readTypedArray(parcel, readInt, LinkRecord.CREATOR);
                    break;
                case 6:
                    strArr = ParcelFieldReader.readStringArray(parcel, readInt);
                    break;
                case 7:
                    tagItemRecordArr = (TagItemRecord[]) ParcelFieldReader.readTypedArray(parcel, readInt, TagItemRecord.CREATOR);
                    break;
                // Unrecognised ids are skipped; a field id seen twice keeps the later value, and
                // absent fields reach the constructor as null.
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Called with the end offset from readHeader after the loop finishes.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        return new GroupRecord(headerRecord, firstString, secondString, entryRecordArr, linkRecordArr, strArr, tagItemRecordArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GroupRecord[size];
    }
}
