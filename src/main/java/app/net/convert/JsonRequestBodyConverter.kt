package app.net.convert

import bytestring.Buffer2
import bytestring.BufferOutputStream
import f7.A_2
import strings.StringTable
import okhttp3.f_2
import okhttp3.i
import retrofit2.d_2
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T> constructor(
    val gson: f7.i,
    val typeAdapter: A_2<T>
) : d_2<T, i> {
    override
    fun a(value: T?): i {
        // The whole body is written into this in-memory buffer with CHARSET before the request
        // body is made from it.
        val buffer = Buffer2()
        val writer = OutputStreamWriter(
            BufferOutputStream(buffer),
            CHARSET
        )
        val jsonWriter = gson.g(writer)

        @Suppress("UNCHECKED_CAST")
        typeAdapter.b(jsonWriter, value as T)
        // Closed before the buffer is read, so reading follows all writing.
        jsonWriter.close()

        return i(MEDIA_TYPE, buffer.readBytes(buffer.size))
    }


    companion object {
        val MEDIA_TYPE = f_2.a_2.a(StringTable.decode(35319))
        val CHARSET = Charset.forName(StringTable.decode(35320))
    }

}
