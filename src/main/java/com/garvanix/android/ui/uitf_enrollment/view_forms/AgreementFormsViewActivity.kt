/*
 * Downloads an agreement form from the path in the intent extras and shows it in a PDF view under
 * a toolbar titled from the form's details. onCreate reads the details and path through the shared
 * Extras holder, then sets up the toolbar. It then launches an IO coroutine that reads the whole
 * response into memory and passes the bytes to the PDF view on the main thread. Only an HTTP 200
 * response is rendered; any other status leaves the view empty.
 */
package com.garvanix.android.ui.uitf_enrollment.view_forms

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.garvanix.android.R
import com.garvanix.android.models.AgreementDetailsData
import csa.CsaBaseActivity
import app.databinding.PdfToolbarBinding
import app.dialogs.SwitchClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** This Activity shows an agreement form downloaded from the path
 * passed in the intent extras. */
class AgreementFormsViewActivity : CsaBaseActivity() {

    companion object {
        const val resultCode = 0
    }

    /** Intent extras read by this screen. */
    object Extras : BundleHolder() {
        var details: AgreementDetailsData? by NullableBundleProperty
        var path: String? by NullableBundleProperty
        var file: File? by NullableBundleProperty
    }

    private lateinit var binding: PdfToolbarBinding
    var details: AgreementDetailsData? = null
    var url: String = hhk.g_2.a(25675)
    /**
     * Each read copies at most this many bytes (1024 × 1024 = 1,048,576) into the buffer.
     */
    private val bufferSize = 1024 * 1024

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The finally block clears the shared holder's bundle and read-only flag even if a read
        // throws.
        try {
            Extras.isReadOnly = true
            Extras.currentBundle = intent.extras ?: Bundle()
            details = Extras.details
            // toString on a nullable value turns a missing path into the text "null".
            url = Extras.path.toString()
            val file: File? = Extras.file
        } finally {
            Extras.currentBundle = null
            Extras.isReadOnly = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_interview_form)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        // The default title is blanked and hidden so that only titleText shows the form title;
        // null details leave titleText empty.
        title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.titleText.text = details?.title
        binding.titleText.setTextColor(getColor(R.color.custom_balloon_color))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // formPath is captured before launch, because launch returns at once and the finally below
        // clears currentBundle before the download runs.
        try {
            Extras.isReadOnly = true
            Extras.currentBundle = intent.extras ?: Bundle()
            val formPath = Extras.path
            lifecycleScope.launch(Dispatchers.IO) {
            // A null or malformed path makes the URL constructor throw inside the coroutine,
            // before any connection is opened.
            val connection: HttpURLConnection = URL(formPath).openConnection() as HttpURLConnection
            try {
            // Reading responseCode sends the request; a non-200 status skips reading, and the
            // finally still disconnects.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val bufferedInputStream = BufferedInputStream(connection.inputStream)
                bufferedInputStream.use {
                    val outputStream = ByteArrayOutputStream()
                    val bytes = ByteArray(bufferSize)
                    var overFlow = true
                    // Reads repeat until read returns -1 at end of stream, and each chunk of count
                    // bytes is appended, so the whole body is held in memory before rendering.
                    while (overFlow) {
                        val count = bufferedInputStream.read(bytes, 0, bufferSize)
                        if (count != -1) {
                            outputStream.write(bytes, 0, count)
                        } else {
                            overFlow = false
                        }
                    }
                    // The PDF view is a UI widget, so loading the bytes switches back to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        binding.pdfView.fromBytes(outputStream.toByteArray()).load()
                    }
                }
            }
            } finally {
                // disconnect runs after success, a non-200 status, or an exception during reading.
                connection.disconnect()
            }
            }
        } finally {
            Extras.currentBundle = null
            Extras.isReadOnly = false
        }
        binding.button.setOnClickListener(
            SwitchClickListener(this, 2)
        )
    }
}
