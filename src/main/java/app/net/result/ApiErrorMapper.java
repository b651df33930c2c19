package app.net.result;

import retrofit2.Response;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

/**
 * Maps a failed call's {@link Throwable} into an {@link ApiResult}.
 */
public final class ApiErrorMapper {

    /**
     * Maps an IOException to a network error, an HttpException to an HTTP error carrying the
     * converted error body, and anything else to an unknown error.
     */
    public static final <S, E> ApiResult<S, E> toResult(
            Throwable e,
            Converter<ResponseBody, E> errorConverter) {
        // IOException is tested first. Any other Throwable that is not an HttpException falls
        // through to UnknownError.
        if (e instanceof IOException) {
            return new ApiResult.NetworkError((IOException) e);
        }
        if (e instanceof HttpException) {
            HttpException httpEx = (HttpException) e;
            Response<?> response = httpEx.response();

            ResponseBody errorBody = response != null ? response.errorBody() : null;

            // With no response, the code is 520 and the headers are null.
            int code = response != null ? response.raw().code() : 520;
            Headers headers = response != null ? response.raw().headers() : null;

            E errorResponse = null;
            // A body of length 0 skips conversion and leaves the error body null. An unknown
            // length (-1) is still converted.
            if (errorBody != null && errorBody.contentLength() != 0L) {
                try {
                    E converted = errorConverter.convert(errorBody);
                    errorResponse = converted;
                } catch (Exception ex) {
                    // A body that fails to convert still gives an HttpError with the same code and
                    // headers, just without a body.
                    return new ApiResult.HttpError<>(null, code, headers);
                }
            }
            return new ApiResult.HttpError<>(errorResponse, code, headers);
        }
        return new ApiResult.UnknownError(e);
    }
}
