/*
 * Runs a landscape signature-capture screen: onCreate locks the orientation, reads extras through
 * a shared holder and wires the signature pad and two buttons to listeners that receive this
 * activity. View model events are shown as fragments added on top of the pad. After each one, an
 * orientation runnable is posted to the main looper. Saved instance state is discarded, so a
 * recreated screen rebuilds everything from the intent.
 */
package com.garvanix.android.ui.mobile_account_application.file_upload

import account.onboarding.OnboardingViewModel
import activity2.ESignatureBaseActivity
import activity2.ESignatureOrientationRunnable
import activity2.SignaturePadStateListener
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.SignatureBinding3
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.ui.dashboard.ActionClickListener
import app.ui.dashboard.ButtonClickListener
import app.ui3.ReplaceableFragment
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData

class ESignatureActivity : ESignatureBaseActivity() {

    lateinit var binding: SignatureBinding3

    var validationData: ListOfValidationData? = null
    /**
     * Used only until onCreate replaces it with the value read from the extras.
     */
    var signatureName: String = hhk.g_2.a(11512)

    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Set before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Read the launch extras through the holder, then release it
        val holder = ESignatureExtras
        // Uses the same attach, read and clear sequence as the selfie screen, so the shared holder
        // never keeps the bundle.
        try {
            holder.inWith = true
            holder.currentBundle = intent.extras ?: Bundle()
            validationData = holder.validationData
            signatureName = holder.signatureName
        } finally {
            holder.currentBundle = null
            holder.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.signature)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The listeners receive the activity itself and act on it from outside this class.
        binding.signaturePad.setOnSignedListener(SignaturePadStateListener(this))
        binding.negativeButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.positiveButton.setOnClickListener(ActionClickListener(this, 2))

        viewModel.isLoading.observe(this) { }


        viewModel.idSavedEvent.observe(this, EventObserver {
            showFragment(BillConfirmFragment.newInstance())
        })


        viewModel.maaFile.observe(this, EventObserver {
            runOnUiThread {
                showFragment(MessageDialogFragment.newInstance(it))
            }
        })

        viewModel.errorMessage.observe(this, EventObserver {
            showFragment(MessageDialogFragment.newInstance(it))
        })

    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after super has written to it, so neither view nor fragment state is
        // restored on recreation. The extras still come from the intent.
        outState.clear()
    }

    fun showFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.beginTransaction()
            .add(2131429318, fragment)
            .addToBackStack(null)
            .commit()
        // Posted rather than run inline, so ESignatureOrientationRunnable runs on a later pass of
        // the main loop, not inside the observer callback that showed the fragment.
        Handler(Looper.getMainLooper()).post(ESignatureOrientationRunnable(this))
    }

    object ESignatureExtras : BundleHolder() {
        /**
         * Views of the attached bundle. signatureName falls back to its default when the key is
         * absent.
         */
        var validationData: ListOfValidationData? by NullableBundleProperty
        var signatureName: String by BundleDefaultProperty(hhk.g_2.a(22895))

    }

}
