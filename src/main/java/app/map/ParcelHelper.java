package app.map;

import parcel.ParcelWriter;

/**
 * ParcelWriter under the name some writers use.
 */
public final class ParcelHelper extends ParcelWriter {
}
