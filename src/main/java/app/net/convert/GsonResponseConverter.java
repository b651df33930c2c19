package app.net.convert;

import f7.Gson;
import f7.TypeAdapter;
import f7.o_2;

import strings.StringTable;

import java.io.IOException;
import java.io.Reader;

import l7.JsonReader;
import l7.JsonToken;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads exactly one JSON value from a response body with the given adapter.
 */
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
        // charStream decodes with the charset from the body's content type, defaulting to UTF-8.
        Reader reader = responseBody.charStream();
        Gson gson = this.gson;
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.b_4 = gson.h;
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the parsed value is rejected.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new o_2(StringTable.get(35310));
            }
            return result;
        } finally {
            responseBody.close();
        }
    }
}
