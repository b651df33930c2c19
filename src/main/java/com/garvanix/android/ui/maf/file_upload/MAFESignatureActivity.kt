/*
 * Shows a signature screen locked to landscape. onCreate copies its launch arguments out of the
 * shared SignatureArgs holder, inflates the signature layout bound to an OnboardingViewModel,
 * attaches listeners to the pad and to the save and clear buttons, and observes four view-model
 * streams. SignatureArgs is a single object shared by every caller, so its bundle is bound only
 * inside the try block and must be read there. showFragment stacks further screens over the root
 * view with back navigation.
 */
package com.garvanix.android.ui.maf.file_upload

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.actions.CallbackDispatcher
import app.actions.ScreenActionHandler
import app.actions.ScreenEventHandler
import app.databinding.SignatureBinding
import app.inject.activity.ActionClickListener
import app.inject.activity.InjectableSecondActivity
import app.inject.activity.SignatureOrientationTask
import app.inject.activity.SignaturePadStateListener
import app.inject.activity.TaggedClickListener
import app.location.MultiActionHandler
import app.ui3.ReplaceableFragment
import account.onboarding.OnboardingViewModel
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import strings.StringTable

class MAFESignatureActivity : InjectableSecondActivity() {

    val viewModel: OnboardingViewModel by viewModels()

    lateinit var binding: SignatureBinding
    var validationData: ListOfValidationData? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var listIds: List<ListIDData>? = null
    var label: String = StringTable.get(37109)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lock orientation to landscape
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Read the arguments from the intent extras while the holder is bound to them
        try {
            // Both flags are set before any property is read, because the delegated properties of
            // SignatureArgs read from currentBundle, and outside this window no bundle is bound.
            SignatureArgs.inWith = true
            // A missing extras bundle is replaced by an empty one, so the reads below always see a
            // bundle rather than null.
            SignatureArgs.currentBundle = intent.extras ?: Bundle()
            validationData = SignatureArgs.validationData
            label = SignatureArgs.label
            // overseasBranches and listIds are plain fields on the object, not bundle-backed, so
            // these two lines copy whatever a caller last assigned to them.
            overseasBranches = SignatureArgs.overseasBranches
            listIds = SignatureArgs.listIds
        } finally {
            // This runs even if a read throws, so the holder never keeps this intent's bundle
            // after onCreate.
            SignatureArgs.currentBundle = null
            SignatureArgs.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.signature)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        //Signature pad state listeners
        binding.signaturePad.setOnSignedListener(SignaturePadStateListener(this))

        //Button click listeners
        binding.saveButton.setOnClickListener(TaggedClickListener(this, 0))
        binding.clearButton.setOnClickListener(ActionClickListener(this, 0))

        //Observe view model events
        viewModel.run {
            isLoading.observe(this@MAFESignatureActivity, ScreenActionHandler(this@MAFESignatureActivity, 2))
            idSavedEvent.observe(this@MAFESignatureActivity, EventObserver(ScreenEventHandler(this@MAFESignatureActivity, 1)))
            maaFile.observe(this@MAFESignatureActivity,
                EventObserver(CallbackDispatcher(this@MAFESignatureActivity, 2))
            )
            errorMessage.observe(this@MAFESignatureActivity,
                EventObserver(MultiActionHandler(this@MAFESignatureActivity, 3))
            )
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // super has already written the state, so clearing the bundle afterwards means a recreated
        // activity gets an empty saved-state bundle.
        outState.clear()
    }

    object SignatureArgs: BundleHolder() {
        var validationData: ListOfValidationData? by NullableBundleProperty
        var label: String by BundleDefaultProperty(
            StringTable.get(
                20439
            )
        )
        var overseasBranches: List<OverseasBranchesData>? = null
        var listIds: List<ListIDData>? = null
    }

    fun showFragment(screen: ReplaceableFragment)
    {
        val transaction = this@MAFESignatureActivity.supportFragmentManager.beginTransaction()

        // The new screen is added over whatever is already in root_view rather than replacing it,
        // and addToBackStack lets Back remove it again.
        transaction.add(R.id.root_view, screen)
        transaction.addToBackStack(null)

        transaction.commit()
        // The task is posted to the main looper, so it runs after the current main-thread message
        // rather than inside this call.
        Handler(Looper.getMainLooper()).post(SignatureOrientationTask(this))
    }
}
