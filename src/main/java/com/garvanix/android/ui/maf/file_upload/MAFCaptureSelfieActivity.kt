/*
 * Runs the selfie capture screen, without forcing an orientation. onCreate copies validationData,
 * the selfie label and the two cached lists from CaptureSelfieArgs and binds the camera_base
 * layout to OnboardingViewModel. It then starts the camera or requests permission with code 10,
 * whose result comes back through onRequestPermissionsResult to startCamera or finish. The view
 * model's loading, saved-id, file, saved-contact and error streams and the two click targets are
 * each given a helper built with this activity and an integer, and showFragment stacks fragments
 * over the container.
 */
package com.garvanix.android.ui.maf.file_upload

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import account.onboarding.OnboardingViewModel
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.account.viewmodel.VisibilityLambda
import app.callbacks2.ActionDispatcher
import app.callbacks2.ActivityCallbackFunction
import app.callbacks2.ClickActionHandler
import app.callbacks2.LambdaHandler
import app.databinding.CameraBaseBinding
import app.inject.activity.MafClickDispatcher
import app.inject.activity.SelfieCameraProviderTask
import app.inject.activity.SelfieClickListener
import app.inject.activity.InjectableLegacyActivity
import app.ui3.ReplaceableFragment
import app.util.setGone
import app.util.show
import com.google.common.util.concurrent.ListenableFuture
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MAFCaptureSelfieActivity : InjectableLegacyActivity() {
    lateinit var binding: CameraBaseBinding
    var validationData: ListOfValidationData? = null
    val viewModel: OnboardingViewModel by viewModels()
    var overseasBranches: List<OverseasBranchesData>? = null
    var captureCount: Int = 0
    var idTypes: List<ListIDData>? = null
    var imageCapture: ImageCapture? = null
    lateinit var cameraExecutor: ExecutorService
    var cameraProvider: ProcessCameraProvider? = null
    var capturedBitmap: Bitmap? = null
    var capturePath: String? = null
    /**
     * Empty until onCreate copies selfieLabelValue, whose delegate supplies a default when the
     * extras lack it.
     */
    var selfieLabel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // currentBundle is set to the extras, or an empty Bundle when there are none, only while
        // the arguments are read. The finally block clears it and inWith even if a read throws.
        CaptureSelfieArgs.run {
            try {
                inWith = true
                currentBundle = intent.extras ?: Bundle()
                this@MAFCaptureSelfieActivity.validationData = validationData
                selfieLabel = this.selfieLabelValue
                // These two lists are plain fields on CaptureSelfieArgs, so they carry whatever
                // was last assigned there, not values from the extras.
                this@MAFCaptureSelfieActivity.overseasBranches = overseasBranches
                this@MAFCaptureSelfieActivity.idTypes = idTypes
            } finally {
                currentBundle = null
                inWith = false
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.camera_base)
        binding.run {
            lifecycleOwner = this@MAFCaptureSelfieActivity
            viewModel = this@MAFCaptureSelfieActivity.viewModel
            // With any permission missing, the request goes out with code 10, and startCamera is
            // reached only through onRequestPermissionsResult.
            if (REQUIRED_PERMISSIONS.all {
                    ContextCompat.checkSelfPermission(
                        baseContext,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                startCamera()
            } else {
                ActivityCompat.requestPermissions(
                    this@MAFCaptureSelfieActivity,
                    REQUIRED_PERMISSIONS,
                    10
                )
            }

            // Created after startCamera, since the provider listener registered there runs later
            // on the main executor; onDestroy shuts it down.
            cameraExecutor = Executors.newSingleThreadExecutor()
            val outputDirectory =
                externalMediaDirs.firstOrNull()?.let { mediaDir ->
                    File(mediaDir, resources.getString(R.string.app_name)).apply { mkdirs() }
                }
            // Falls back to the files directory when the media directory is unusable; the result is not kept
            if (outputDirectory != null && outputDirectory.exists()) outputDirectory else filesDir
            // Unlike the other streams, isLoading is observed through a lambda that builds a new
            // VisibilityLambda for every value and invokes it at once.
            this@MAFCaptureSelfieActivity.viewModel.isLoading.observe(this@MAFCaptureSelfieActivity) { VisibilityLambda(this@MAFCaptureSelfieActivity, 2).invoke(it) }
            this@MAFCaptureSelfieActivity.viewModel.idSavedEvent.observe(this@MAFCaptureSelfieActivity, EventObserver(
                ClickActionHandler(this@MAFCaptureSelfieActivity, 4)))
            this@MAFCaptureSelfieActivity.viewModel.maaFile.observe(this@MAFCaptureSelfieActivity, EventObserver(
                ActionDispatcher(this@MAFCaptureSelfieActivity, 2)))
            this@MAFCaptureSelfieActivity.viewModel.contactSavedEvent.observe(this@MAFCaptureSelfieActivity, EventObserver(
                LambdaHandler(this@MAFCaptureSelfieActivity, 4)))
            this@MAFCaptureSelfieActivity.viewModel.errorMessage.observe(this@MAFCaptureSelfieActivity, EventObserver(
                ActivityCallbackFunction(this@MAFCaptureSelfieActivity, 3)))

            // iconView and secondaryButton are the only click targets wired here.
            iconView.setOnClickListener(MafClickDispatcher(this@MAFCaptureSelfieActivity, 0))
            secondaryButton.setOnClickListener(SelfieClickListener(this@MAFCaptureSelfieActivity, 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * super is not called, hence the suppression. Codes other than 10 fall through the when and
     * are ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            10 ->
                if (REQUIRED_PERMISSIONS.all {
                        ContextCompat.checkSelfPermission(
                            baseContext,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }) {
                    startCamera()
                } else {
                    finish()
                }
        }
    }

    fun showFragment(fragment: ReplaceableFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.run {
            // The fragment is added over the container and put on the back stack, so Back removes
            // it; unlike the ID screen, nothing is posted afterwards.
            add(R.id.container, fragment)
            addToBackStack(null)
            commit()
        }
    }

    fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(this)
        // SelfieCameraProviderTask runs on the main executor once the provider future completes,
        // possibly after this method returns.
        cameraProviderFuture.addListener(
            SelfieCameraProviderTask(this, cameraProviderFuture),
            mainExecutor
        )
        // Switches the bottom area to the take-picture panel by hiding cvBottom and showing
        // cvBottomTakePicture.
        binding.cvBottom.setGone()
        binding.cvBottomTakePicture.show()
    }

    companion object {
        @JvmField val REQUIRED_PERMISSIONS =
            arrayOf(hhk.g_2.a(27649))
    }

    /**
     * A process-wide singleton; validationData and selfieLabelValue are bound to the bundle, and
     * the lists are plain fields.
     */
    object CaptureSelfieArgs : BundleHolder() {
        var overseasBranches: List<OverseasBranchesData>? = null
        var idTypes: List<ListIDData>? = null
        var validationData: ListOfValidationData? by NullableBundleProperty
        var selfieLabelValue: String by BundleDefaultProperty(hhk.g_2.a(
            26747
        ))
    }
}
