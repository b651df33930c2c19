/*
 * Shows a QR code for sharing an account. onCreate copies four string extras out of the shared
 * Arguments holder and formats the account number and optional payload into display text. It binds
 * that text and the view model to the layout, then draws a QR bitmap of qrContent with a 52 dp
 * icon. Drawing failures are only logged, and the reset and completed observers are attached
 * either way. onResume clears the view model's sending and checking flags.
 */
package com.garvanix.android.ui.share_account

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.activity.viewModels
import app.auth.CrashReporter
import app.auth.FormatUtils
import app.databinding.AppBarBinder
import app.databinding.SelectionBinding
import app.evreza.DimenUtil
import app.share.account.GeneratedQRActivity
import app.share.account.ShareAccountClickCallback
import app.share.account.ShareAccountResultCallback
import app.share.account.ShareAccountViewModel
import app.util.StringUtils
import androidx.databinding.DataBindingUtil
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import androidx.core.graphics.drawable.toBitmap

class ShareAccountQRActivity: GeneratedQRActivity() {

    val viewModel by viewModels<ShareAccountViewModel>()

    lateinit var binding: SelectionBinding

    private var title = hhk.g_2.a(17798)

    private var accountText = hhk.g_2.a(17798)

    /**
     * The account number from the launch extras; the saved QR image is named after it.
     */
    var accountNumber = hhk.g_2.a(17798)

    private var qrContent = hhk.g_2.a(17798)

    private var qrPayload = hhk.g_2.a(17798)

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Read the launch arguments from the intent extras
        val arguments = Arguments
        try {
            arguments.setActive(true)
            arguments.setBundle(intent.extras ?: Bundle())
            title = arguments.titleArg
            accountNumber = arguments.accountNumberArg
            accountText = "Account No.:\n" + FormatUtils.formatAccountNumber(arguments.accountNumberArg)
            // An empty payload leaves the third text blank; otherwise the formatted value gets a P
            // prefix.
            qrPayload = if(arguments.qrPayloadArg.isNotEmpty()) {
                StringUtils.concat("P", FormatUtils.formatValue(arguments.qrPayloadArg))
            } else ""
            qrContent = arguments.qrContentArg
        } finally {
            arguments.setBundle(null)
            arguments.setActive(false)
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.share_account_qr
        ) as SelectionBinding
        binding.run {
            setLifecycleOwner(this@ShareAccountQRActivity)
            viewModel = this@ShareAccountQRActivity.viewModel
            firstText = title
            secondText = accountText
            thirdText = qrPayload
            setupToolbar("Generate QR", AppBarBinder.bind(content.root))
        }

        try {
            val metrics = DisplayMetrics()
            val manager: WindowManager? = windowManager
            if (manager != null) {
                val defaultDisplay: Display? = manager.defaultDisplay
                defaultDisplay?.getMetrics(metrics)
            }
            // If the drawable cannot be loaded, bitmap stays null and the QR code is generated
            // with that null icon.
            val drawable: Drawable? = getDrawable(R.drawable.amb)
            val bitmap: Bitmap? = drawable?.let {
                it.toBitmap(DimenUtil.dpToPx(52), DimenUtil.dpToPx(52))
            }
            val qrBitmap = StringUtils.generateQrCode(qrContent, bitmap)
            binding.icon.setImageBitmap(qrBitmap)
        }

        catch (e: Exception) {

            CrashReporter.logException(e)

        }

        viewModel.reset.observe(this, EventObserver(ShareAccountClickCallback(this, 0)))

        viewModel.completed.observe(this, EventObserver(ShareAccountResultCallback(this, 0)))
    }

    override fun onResume() {

        super.onResume()

        viewModel.run {

            // Runs every time the screen returns to the foreground, so both flags start false each
            // time it is shown again.
            sending.setValue(false)

            checking.setValue(false)

        }
    }

    object Arguments: BundleHolder() {

        /**
         * All four properties are delegated with the same default value.
         */
        var accountNumberArg: String by BundleDefaultProperty(hhk.g_2.a(37300))

        var titleArg: String by BundleDefaultProperty(hhk.g_2.a(37300))

        var qrContentArg: String by BundleDefaultProperty(hhk.g_2.a(37300))

        var qrPayloadArg: String by BundleDefaultProperty(hhk.g_2.a(37300))
    }
}
