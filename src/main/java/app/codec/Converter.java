/*
 * Extends EntryIndex with one method that turns any object into a ConvertedValue.
 */
package app.codec;

public interface Converter extends EntryIndex {
  ConvertedValue convert(Object obj);
}
