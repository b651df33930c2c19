/*
 * Supplies Retrofit with Gson-based converters: for each request or response type, it asks the
 * shared Gson instance for a type adapter and wraps that adapter in a converter that serializes
 * request bodies or parses response bodies. Both converters hold the same Gson, so its
 * configuration applies in both directions.
 */
package app.net.convert;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory backed by Gson type adapters.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        TypeToken<Object> typeToken = (TypeToken<Object>) TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type element, Annotation[] parameterAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(element));

        return new GsonResponseConverter<>(gson, typeAdapter);
    }
}
