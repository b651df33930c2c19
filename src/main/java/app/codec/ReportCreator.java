/*
 * Rebuilds a Report from a Parcel written as a tagged object. It validates the header to learn
 * where the object ends, then reads field headers in a loop and dispatches on the field id to fill
 * one local per field, skipping unknown ids. After the loop it checks the end position and passes
 * every local to the Report constructor. Fields absent from the parcel keep their defaults of 0 or
 * null, so parcels with fewer fields still decode.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class ReportCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int firstNumber = 0;
    Point[] points = null;
    GroupRecord groupRecord = null;
    CompositeRecord compositeRecord = null;
    PaymentRecord paymentRecord = null;
    TextRecord textRecord = null;
    BaseBinding2 baseBinding2 = null;
    AccountFormBindingBase accountFormBindingBase = null;
    EntryRecord entryRecord = null;
    LinkRecord linkRecord = null;
    Sink sink = null;
    int secondNumber = 0;
    byte[] bytes = null;
    String secondText = null;
    String firstText = null;
    // Returns the position where this object's data ends, which bounds the loop below.
    int end = ParcelReader.validateHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch ((char) header) {
        case 1:
          // A repeated field id overwrites the earlier value, so the last occurrence wins.
          firstNumber = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          firstText = ParcelReader.readString(parcel, header);
          break;
        case 3:
          secondText = ParcelReader.readString(parcel, header);
          break;
        case 4: {
          // Field 4 is read by hand. The declared size is taken first, and a zero size leaves
          // bytes null. Otherwise the array is read and the position is forced to dataPosition +
          // size, so reading resumes right after the declared size. For example, size 12 starting
          // at position 100 resumes at 112.
          int size = ParcelReader.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            bytes = null;
            break;
          }
          bytes = parcel.createByteArray();
          parcel.setDataPosition(dataPosition + size);
          break;
        }
        case 5:
          points = ParcelReader.readTypedArray(parcel, header, Point.CREATOR);
          break;
        case 6:
          secondNumber = ParcelReader.readInt(parcel, header);
          break;
        case 7:
          linkRecord = ParcelReader.readParcelable(parcel, header, LinkRecord.CREATOR);
          break;
        case 8:
          entryRecord = ParcelReader.readParcelable(parcel, header, EntryRecord.CREATOR);
          break;
        case 9:
          accountFormBindingBase = ParcelReader.readParcelable(parcel, header, AccountFormBindingBase.CREATOR);
          break;
        case 10:
          baseBinding2 = ParcelReader.readParcelable(parcel, header, BaseBinding2.CREATOR);
          break;
        case 11:
          textRecord = ParcelReader.readParcelable(parcel, header, TextRecord.CREATOR);
          break;
        case 12:
          paymentRecord = ParcelReader.readParcelable(parcel, header, PaymentRecord.CREATOR);
          break;
        case 13:
          compositeRecord = ParcelReader.readParcelable(parcel, header, CompositeRecord.CREATOR);
          break;
        case 14:
          groupRecord = ParcelReader.readParcelable(parcel, header, GroupRecord.CREATOR);
          break;
        case 15:
          sink = ParcelReader.readParcelable(parcel, header, Sink.CREATOR);
          break;
        default:
          // Unknown field ids are skipped instead of rejected.
          ParcelReader.skipField(parcel, header);
          break;
      }
    }
    // Checks the final read position against end once the loop stops.
    ParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field id order, 1 through 15. A new field therefore needs both a case above
    // and an argument at the matching position here.
    return new Report(firstNumber, firstText, secondText, bytes, points, secondNumber, linkRecord, entryRecord, accountFormBindingBase, baseBinding2, textRecord, paymentRecord, compositeRecord, groupRecord, sink);
  }

  @Override
  public final Object[] newArray(int i) {
    // Allocates a Report array of the requested length, as Parcelable.Creator requires.
    return new Report[i];
  }
}
