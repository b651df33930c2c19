/*
 * Declares no members, so implementing it only tags a type.
 */
package app.inject.activity;

public interface InjectionMarker {
}
