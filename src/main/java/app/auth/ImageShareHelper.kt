/*
 * Turns a view into an image and either stores it in the shared Pictures/ACME folder or hands it
 * to other apps. captureView paints the view onto a bitmap, and saveBitmap or shareBitmap then
 * write that bitmap as a JPEG at quality 100. saveBitmap goes through MediaStore on API 30 and
 * later and through a direct file below that, reporting through callbacks. shareBitmap writes to
 * the app cache and opens a share chooser with a FileProvider URI.
 */
package app.auth

import com.garvanix.android.R

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

object ImageShareHelper {
    fun captureView(view: View): Bitmap {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Gives transparent areas a white background, since JPEG keeps no alpha channel.
        canvas.drawColor(view.context.getColor(R.color.white))
        view.draw(canvas)
        return bitmap
    }
    @SuppressLint("SimpleDateFormat")
    fun saveBitmap(context: Context, bitmap: Bitmap, tag: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        try {
            // Names have minute resolution. On the older path, a second save in the same minute
            // with the same tag gets a numbered suffix instead of replacing the first file.
            val fileName = "ACME_${tag}_${SimpleDateFormat("ddMMyyyy_HHmm").format(Date())}.jpg"
            val path: String
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val directoryPath = "${Environment.DIRECTORY_PICTURES}${File.separator}ACME"
                val directory = File(directoryPath)
                if (!directory.exists()) directory.mkdir()
                // On this path the reported path is relative to shared storage, such as
                // Pictures/ACME/<name>, not an absolute file path.
                path = "$directoryPath${File.separator}$fileName"
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, directoryPath)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // A null uri reports failure and returns.
                outputStream = resolver.openOutputStream(uri ?: run { onFailure(); return })
            } else {
                val directoryPath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path}${File.separator}ACME"
                val directory = File(directoryPath)
                if (!directory.exists()) directory.mkdir()
                var file = File(directoryPath, fileName)
                var n = 1
                while (file.exists()) file = File(directoryPath, "${fileName.removeSuffix(".jpg")}_${n++}.jpg")
                path = file.absolutePath
                outputStream = FileOutputStream(file)
            }
            // onSuccess runs while the stream is still open, only if compress succeeds. A null
            // stream calls neither callback.
            outputStream?.use {
                // If onSuccess itself throws, the catch below still calls onFailure.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) onSuccess(path) else onFailure()
            }
        } catch (e: Exception) {
            onFailure()
        }
    }
    @SuppressLint("SimpleDateFormat")
    fun shareBitmap(context: Context, bitmap: Bitmap) {
        try {
            val fileName = "ACME_${SimpleDateFormat("ddMMyyyy_HHmm").format(Date())}.jpg"
            // Bottom-up walking deletes files before their folder, so the whole images folder and
            // any earlier shared image are removed before this one is written.
            File(context.cacheDir, "images").walkBottomUp().forEach { it.delete() }
            val subFolder = File(context.cacheDir, "images")
            subFolder.mkdirs()
            val outputStream = FileOutputStream("$subFolder/$fileName")
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            val imagePath = File(context.cacheDir, "images")
            val newFile = File(imagePath, fileName)
            // The authority must match a FileProvider declared for this package whose paths cover
            // this cache folder; otherwise getUriForFile throws and the catch logs it.
            val contentUri = FileProvider.getUriForFile(
                context.applicationContext,
                "${context.packageName}.fileprovider",
                newFile
            )
            if (contentUri != null) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    setDataAndTypeAndNormalize(contentUri, "image/jpg")
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    // setTypeAndNormalize clears the data URI set above, so the image reaches the
                    // receiver through EXTRA_STREAM.
                    setTypeAndNormalize("image/jpg")
                    // Lets the chosen app read the file behind the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share image via"))
            }
        } catch (e: Exception) {
            // Failures are only logged; the user sees no chooser and no message.
            CrashReporter.logException(e)
        }
    }
}
