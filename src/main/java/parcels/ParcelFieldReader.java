package parcels;

import app.parcel.ParcelReader;

/**
 * ParcelReader under the name some readers use.
 */
public final class ParcelFieldReader extends ParcelReader {
}
