package app.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A receipt screenshot goes out through the share sheet as a file the app's provider serves. */
@RunWith(RobolectricTestRunner::class)
class ReceiptShareTest {

    @Test
    fun theReceiptImageIsSavedAndOfferedToTheShareSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val receipt = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)

        ImageShareHelper.shareBitmap(activity, receipt)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpg", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.fileprovider", uri.authority)
        // Only the newest image stays in the shared folder.
        val saved = File(activity.cacheDir, "images").listFiles()!!
        assertEquals(1, saved.size)
        assertTrue(saved[0].length() > 0)
    }
}
