/*
 * Holds one object value, set once in the constructor.
 */
package ocr;

public final class ValueHolder {
	public final Object value;

	public ValueHolder(Object value) {
		this.value = value;
	}
}
