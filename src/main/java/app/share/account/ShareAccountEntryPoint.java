/*
 * Marker interface with no members; it serves only as a type.
 */
package app.share.account;

public interface ShareAccountEntryPoint {
}
