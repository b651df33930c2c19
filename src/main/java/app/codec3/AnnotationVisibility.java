/*
 * Declares three constants, DEFAULT, SIGNED and FIXED, with no fields or methods.
 */
package app.codec3;

public enum AnnotationVisibility {
    DEFAULT, SIGNED, FIXED
}
