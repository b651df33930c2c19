/*
 * Parses a Retrofit response body into one value using a Gson type adapter. It reads the body as a
 * character stream through a JsonReader made by the shared Gson, so that reader's settings apply.
 */
package app.net.convert;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import strings.StringTable;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            // Reads exactly one JSON value, then peeks so that a body like {"a":1} {"b":2} fails
            // instead of silently dropping the second value.
            T result = adapter.read(jsonReader);
            // Trailing content after the parsed value is rejected.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException(StringTable.get(35310));
            }
            return result;
        } finally {
            // Closing in finally releases the body whether parsing succeeds or throws.
            responseBody.close();
        }
    }
}
