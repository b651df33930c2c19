/*
 * Turns a request value into a JSON request body for Retrofit: a Gson type adapter writes the
 * value through a JsonWriter into an in-memory buffer, and the buffer's bytes become the body
 * under a fixed media type.
 */
package app.net.convert

import okio.Buffer as Buffer2
import com.google.gson.TypeAdapter as A_2
import strings.StringTable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T> constructor(
    val gson: com.google.gson.Gson,
    val typeAdapter: A_2<T>
) : Converter<T, RequestBody> {
    override
    fun convert(value: T?): RequestBody {
        val buffer = Buffer2()
        val writer = OutputStreamWriter(
            buffer.outputStream(),
            CHARSET
        )
        val jsonWriter = gson.newJsonWriter(writer)

        @Suppress("UNCHECKED_CAST")
        typeAdapter.write(jsonWriter, value as T)
        // Closing flushes the writer chain into the buffer; reading before this could miss pending
        // output.
        jsonWriter.close()

        return buffer.readByteArray().toRequestBody(MEDIA_TYPE)
    }


    companion object {
        /**
         * Both are parsed once when the companion loads; a malformed media type or an unsupported
         * charset name throws there.
         */
        val MEDIA_TYPE = StringTable.decode(35319).toMediaType()
        val CHARSET = Charset.forName(StringTable.decode(35320))
    }

}
