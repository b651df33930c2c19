/*
 * Immutable result holding an id, a bounding Rect, seven floats and two lists. It is written to a
 * Parcel as tagged fields 1 to 11 inside one header. TrackingResultCreator serves as its CREATOR
 * for reading it back.
 */
package app.codec3;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class TrackingResult extends ParcelableBase {

    public static final Parcelable.Creator<TrackingResult> CREATOR = new TrackingResultCreator( );
    public final int id;                          public final float scale, offsetX, offsetY, width, height, confidence, angle;
    public final Rect bounds;
    /**
     * The lists are stored as passed, not copied, so later changes made by the caller show
     * through.
     */
    public final ArrayList landmarks, contours;

    public TrackingResult(int id, Rect bounds, float scale, float offsetX, float offsetY, float width, float height, float                        confidence, float angle, ArrayList landmarks, ArrayList contours) {
        this.id = id; this.bounds = bounds; this.scale = scale; this.offsetX = offsetX; this.offsetY = offsetY; this.width = width; this.height = height; this.confidence = confidence; this.angle = angle; this.landmarks = landmarks; this.contours = contours;
    }

    @Override public void  writeToParcel(Parcel dest, int flags) {
        // The position from startHeader is passed to finishHeader, so every field write must stay
        // between the two calls.
        int $ = ParcelWriter.startHeader(dest, 20293);
        ParcelWriter.writeHeader(dest,1,4); dest.writeInt(id);
        // The Rect goes through writeParcelable with the caller's flags. The float fields instead
        // each get their own explicit header.
        ParcelWriter.writeParcelable(dest,  2,bounds,  flags);
        ParcelWriter.writeHeader(dest,  3,4) ;dest.writeFloat(scale);
        ParcelWriter.writeHeader(dest,  4,4) ;dest.writeFloat(offsetX);
        ParcelWriter.writeHeader(dest,  5,4) ;dest.writeFloat(offsetY);
        ParcelWriter.writeHeader(dest,  6,4) ;dest.writeFloat(width);
        ParcelWriter.writeHeader(dest,  7,4) ;dest.writeFloat(height);
        ParcelWriter.writeHeader(dest,  8,4) ;dest.writeFloat(confidence);
        ParcelWriter.writeHeader(dest,  9,4) ;dest.writeFloat(angle);
        // The lists take tags 10 and 11, after the id, the Rect and the seven floats. The tag
        // numbers are what lets a reader tell the fields apart.
        ParcelWriter.writeList(dest,    10,landmarks);
        ParcelWriter.writeList(dest,    11,contours);
        ParcelWriter.finishHeader(dest, $);
    }
}
