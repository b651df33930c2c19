/*
 * Final exception subclass that only passes its message up to JsonTextBaseException.
 */
package app.codec5;

public final class JsonTextException extends JsonTextBaseException {
    public JsonTextException(String msg) {
        super(msg);
    }
}
