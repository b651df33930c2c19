/*
 * Runs a landscape camera screen for photographing an identity document. onCreate copies launch
 * arguments out of the CaptureIdArgs holder and binds the camera layout to the shared
 * OnboardingViewModel. It then either starts the camera at once or asks for permission with
 * request code 10; the answer comes back through onRequestPermissionsResult, which calls
 * startCamera or finish. startCamera gets the CameraX provider asynchronously and resets the
 * buttons to the take-photo state, while the three buttons and four view-model streams are each
 * handed to a helper built with this activity and an integer.
 */
package com.garvanix.android.ui.maf.file_upload

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import account.onboarding.OnboardingViewModel
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callbacks2.BiometricSetupCallback
import app.callbacks2.FileUploadCallback
import app.callbacks2.UploadResultCallback
import app.databinding.CameraBinding
import app.inject.activity.CameraProviderTask
import app.inject.activity.CaptureIdClickListener
import app.inject.activity.CaptureIdEncodeClickListener
import app.inject.activity.ConfirmationClickListener
import app.inject.activity.InjectableCaptureIdActivity
import app.inject.activity.MafResultHandler
import app.inject.activity.OrientationRunnable
import app.session.AccountPrefs
import app.ui3.ReplaceableFragment
import app.util.setGone
import app.util.show
import com.google.common.util.concurrent.ListenableFuture
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.ScreenContentsData
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MAFCaptureIDActivity : InjectableCaptureIdActivity() {
    lateinit var binding: CameraBinding
    var validationData: ListOfValidationData? = null
    var screenContents: List<ScreenContentsData>? = null
    val viewModel: OnboardingViewModel by viewModels()
    var overseasBranches: List<OverseasBranchesData>? = null
    var idTypes: List<ListIDData>? = null
    var imageCapture: ImageCapture? = null
    lateinit var cameraExecutor: ExecutorService
    var cameraProvider: ProcessCameraProvider? = null
    var capturePath: String? = null
    var capturedBitmap: Bitmap? = null
    /**
     * Starts empty and is replaced in onCreate by the idType argument, whose delegate supplies its
     * own default when the extras lack it.
     */
    var idType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before the layout is inflated, so the screen is set up for landscape from the
        // start.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // currentBundle points at this intent's extras, or an empty Bundle when there are none,
        // while the delegated properties are read. The finally block resets currentBundle and
        // inWith even if a read throws, so the shared singleton does not keep this activity's
        // bundle after onCreate.
        CaptureIdArgs.run {
            try {
                inWith = true
                currentBundle = intent.extras ?: Bundle()
                this@MAFCaptureIDActivity.validationData = validationData
                this@MAFCaptureIDActivity.screenContents = screenContents
                this@MAFCaptureIDActivity.idType = idType
                // The capture flag is read but not kept
                isCaptureDone
                // overseasBranches, idTypes and screenContents are plain fields on the singleton,
                // not bundle delegates, so these copies take whatever was last assigned to
                // CaptureIdArgs rather than anything in the extras.
                this@MAFCaptureIDActivity.overseasBranches = overseasBranches
                this@MAFCaptureIDActivity.idTypes = idTypes
            } finally {
                currentBundle = null
                inWith = false
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.camera)
        binding.run {
            lifecycleOwner = this@MAFCaptureIDActivity
            viewModel = this@MAFCaptureIDActivity.viewModel
            // Every entry of REQUIRED_PERMISSIONS must already be granted. If any is missing, the
            // request goes out with code 10 and the camera starts later from
            // onRequestPermissionsResult.
            if (REQUIRED_PERMISSIONS.all {
                    ContextCompat.checkSelfPermission(
                        baseContext,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                startCamera()
            } else {
                ActivityCompat.requestPermissions(this@MAFCaptureIDActivity, REQUIRED_PERMISSIONS, 10)
            }

            // Assigned after startCamera is called, because startCamera's provider listener runs
            // later on the main executor rather than within that call.
            cameraExecutor = Executors.newSingleThreadExecutor()
            val outputDirectory =
                externalMediaDirs.firstOrNull()?.let { mediaDir ->
                    File(mediaDir, resources.getString(R.string.app_name)).apply { mkdirs() }
                }
            // Falls back to the files directory when the media directory is unusable; the result is not kept
            if (outputDirectory != null && outputDirectory.exists()) outputDirectory else this@MAFCaptureIDActivity.filesDir

            // getString may return null, which orEmpty turns into an empty string; with no saved
            // type the hint ends in "your " with nothing after it.
            val documentType =
                AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "").orEmpty()
            hintView.text = "Capture front side of your $documentType"
            // Each observer is tied to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            this@MAFCaptureIDActivity.viewModel.isLoading.observe(this@MAFCaptureIDActivity, MafResultHandler(this@MAFCaptureIDActivity, 0))
            this@MAFCaptureIDActivity.viewModel.maaFile.observe(this@MAFCaptureIDActivity, EventObserver(
                FileUploadCallback(this@MAFCaptureIDActivity, 1)))
            this@MAFCaptureIDActivity.viewModel.errorMessage.observe(this@MAFCaptureIDActivity, EventObserver(
                BiometricSetupCallback(this@MAFCaptureIDActivity, 2)))
            this@MAFCaptureIDActivity.viewModel.idSavedEvent.observe(this@MAFCaptureIDActivity, EventObserver(
                UploadResultCallback(this@MAFCaptureIDActivity, 2)))

            btnTakePhoto.setOnClickListener(CaptureIdClickListener(this@MAFCaptureIDActivity, 0))
            btnRetake.setOnClickListener(ConfirmationClickListener(this@MAFCaptureIDActivity, 0))
            btnNext.setOnClickListener(CaptureIdEncodeClickListener(this@MAFCaptureIDActivity, 0))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets tasks already queued on the executor finish but accepts no new ones.
        cameraExecutor.shutdown()
    }

    /**
     * super is not called, hence the suppression. Only request code 10 is handled, and any other
     * code is ignored.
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
            // add, not replace, layers the fragment over what is already in R.id.container, and
            // addToBackStack(null) lets Back pop it off again.
            add(R.id.container, fragment)
            addToBackStack(null)
            commit()
        }
        // Posted to the main looper rather than run directly, so it runs after this method returns
        // and after messages already queued, including the asynchronous commit.
        Handler(Looper.getMainLooper()).post(OrientationRunnable(this))
    }

    fun startCamera() {
        // CameraProviderTask runs on the main executor once the provider future completes, which
        // may be after startCamera has returned.
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(CameraProviderTask(this, cameraProviderFuture), mainExecutor)
        // Puts the controls in the pre-capture state: the take-photo button is visible, and next
        // and retake are hidden.
        binding.titleView.text = getString(R.string.enroll_title)
        binding.btnTakePhoto.show()
        binding.btnNext.setGone()
        binding.btnRetake.setGone()
    }

    companion object {
        @JvmField val REQUIRED_PERMISSIONS =
            arrayOf(hhk.g_2.a(35086))
    }

    /**
     * A process-wide singleton, so its plain fields persist between launches of this activity.
     * Only validationData, idType and isCaptureDone go through delegates tied to the bundle.
     */
    object CaptureIdArgs : BundleHolder() {
        var screenContents: List<ScreenContentsData>? = null
        var overseasBranches: List<OverseasBranchesData>? = null
        var idTypes: List<ListIDData>? = null
        var validationData: ListOfValidationData? by NullableBundleProperty
        var idType: String by BundleDefaultProperty(hhk.g_2.a(20393))
        var isCaptureDone: Boolean by BundleDefaultProperty(false)
    }
}
