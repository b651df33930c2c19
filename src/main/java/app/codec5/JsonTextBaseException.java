/*
 * Serialization exception that carries only a message; JsonTextException extends it.
 */
package app.codec5;

import serialization.SerializationException;

public class JsonTextBaseException extends SerializationException {
    public JsonTextBaseException(String msg) {
        super(msg);
    }
}
