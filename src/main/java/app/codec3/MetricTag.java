/*
 * Empty annotation type. With default retention it is not visible through runtime reflection.
 */
package app.codec3;

public  @ interface MetricTag {
}
