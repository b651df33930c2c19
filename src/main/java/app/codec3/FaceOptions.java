/*
 * Mutable holder for face detection settings; every field is a nullable reference, so an option
 * that is never set stays null.
 */
package app.codec3;

public final class FaceOptions {
    public LandmarkMode landmarkMode;
    public Classification classificationMode;
    public Performance performanceMode;
    public ContourMode contourMode;
    public Boolean trackingEnabled;
    public Float minFaceSize;
}
