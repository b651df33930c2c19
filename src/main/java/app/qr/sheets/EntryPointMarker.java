/*
 * Empty marker interface; with no members it can only be declared or type-tested.
 */
package app.qr.sheets;

public interface EntryPointMarker {
}
