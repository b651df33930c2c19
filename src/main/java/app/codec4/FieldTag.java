/*
 * Annotation type with no elements; lacking @Retention, it keeps default class-file retention.
 */
package app.codec4;

public @interface FieldTag {
}
