/*
 * Captures the back side of an identity document with the camera, fixed to landscape. onCreate
 * copies the launch extras into fields and binds the preview layout to OnboardingViewModel. It
 * then either starts the camera or requests the first required permission with request code 10.
 * startCamera obtains the camera provider asynchronously, leaves binding to CameraBindRunnable,
 * and resets the buttons to the take-photo state. The take, retake and next buttons are delegated
 * to listener classes, and the view model's loading, file, error and ID-saved streams go to
 * callback classes. cameraExecutor is a single-thread executor created in onCreate and shut down
 * in onDestroy.
 */
package com.garvanix.android.ui.maf.file_upload

import app.util.ViewUtils
import app.inject.activity.InjectableActivity
import app.inject.activity.CameraBindRunnable
import app.inject.activity.CapturePhotoClickListener
import app.inject.activity.CaptureBackIdClickListener
import app.inject.activity.CaptureBackIdEncodeClickListener
import app.inject.activity.DispatchRunnable
import app.ui.callbacks2.ActivityActionLambda
import app.ui.callbacks4.ConfirmActionCallback
import app.ui.callbacks4.InquiryCallback
import app.ui.sheet2.ConfirmActionCallback as IdSavedCallback
import app.ui3.ReplaceableFragment
import app.session.AccountPrefs
import app.databinding.CameraPreviewBinding
import account.onboarding.OnboardingViewModel
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListIDData
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.OverseasBranchesData
import com.garvanix.android.models.ScreenContentsData
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import splitties.bundle.BundleSpec
import splitties.bundle.bundleOrDefault
import splitties.bundle.bundleOrNull
import splitties.bundle.withExtras

class CaptureBackIDActivity : InjectableActivity() {
    lateinit var binding: CameraPreviewBinding
    var validationData: ListOfValidationData? = null
    var screenContents: List<ScreenContentsData>? = null
    var overseasBranches: List<OverseasBranchesData>? = null
    var idTypes: List<ListIDData>? = null
    var imageCapture: ImageCapture? = null
    lateinit var cameraExecutor: ExecutorService
    var cameraProvider: ProcessCameraProvider? = null
    var capturedImageData: String? = null
    var idType: String? = ""
    var capturedBitmap: Bitmap? = null

    val viewModel by viewModels<OnboardingViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content view is inflated, so the layout is created for the landscape
        // orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        withExtras(Extras) {
            this@CaptureBackIDActivity.validationData = validationData
            this@CaptureBackIDActivity.screenContents = screenContents
            this@CaptureBackIDActivity.idType = idType
            val encode = isEncode
            this@CaptureBackIDActivity.overseasBranches = overseasBranches
            // The list of ID types is read from the extra named idTypes2.
            this@CaptureBackIDActivity.idTypes = idTypes2
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_preview_maf)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Only the first entry of requiredPermissions is checked, here and again in the permission
        // result.
        if ((ContextCompat.checkSelfPermission(
                baseContext,
                requiredPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            startCamera()
        } else {
            // Request code 10 must match the check in onRequestPermissionsResult, or the camera
            // never starts after the user grants access.
            ActivityCompat.requestPermissions(
                this,
                requiredPermissions,
                10
            )
        }
        cameraExecutor = Executors.newSingleThreadExecutor()

        // A folder named after the app string is created under the first external media directory,
        // and mkdirs is a no-op if it already exists.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(com.garvanix.android.base.R.string.app_name)).apply { mkdirs() }
        }

        // Falls back to internal storage when no external media directory exists or the folder
        // could not be created.
        val outputDirectory = if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
        // The hint names the ID type saved in shared preferences, and is left with an empty name
        // when none is stored.
        binding.hintText.setText("Capture back side of your ${AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: ""}")


        viewModel.isLoading.observe(this, ConfirmActionCallback(this, 2))

        viewModel.maaFile.observe(this, EventObserver(ActivityActionLambda(this, 2)))

        viewModel.errorMessage.observe(this, EventObserver(InquiryCallback(this, 2)))

        viewModel.idSavedEvent.observe(this, EventObserver(IdSavedCallback(this, 2)))


        binding.btnTakePhoto.setOnClickListener(CapturePhotoClickListener(this))

        binding.btnRetake.setOnClickListener(CaptureBackIdClickListener(this))

        binding.btnNext.setOnClickListener(CaptureBackIdEncodeClickListener(this, 0))

    }

    /**
     * Adds the fragment over the mainFragment container instead of replacing it, and records a
     * back-stack entry so that Back pops it and shows the camera screen again.
     */
    fun replaceFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.commit {
            add(R.id.mainFragment, fragment)

            addToBackStack(null)
        }
        // Posted to the main looper, so DispatchRunnable runs on a later main-thread turn instead
        // of inside this call.
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 0))
    }


    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * The super call is deliberately left out, so only request code 10 is handled here and other
     * codes are ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults:
        IntArray
    ) {
        if (requestCode == 10) {
            // Re-reads the live permission state instead of grantResults. The camera starts if
            // access is now granted; otherwise the screen closes.
            if (ContextCompat.checkSelfPermission(
                    baseContext,
                    requiredPermissions[0]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    fun startCamera() {
        // The provider future completes asynchronously, so the preview and use-case binding happen
        // in CameraBindRunnable on the main executor.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(CameraBindRunnable(this, cameraProviderFuture), mainExecutor)
        binding.titleText.setText(getString(R.string.capture_the_back_of_your_front_local_id))

        // The screen is reset to the capture state: only the take-photo button stays visible until
        // a photo exists.
        ViewUtils.show(binding.btnTakePhoto)
        ViewUtils.hide(binding.btnNext)
        ViewUtils.hide(binding.btnRetake)
    }

    companion object {


        @JvmField val requiredPermissions = arrayOf(
            hhk.g_2.a(14379)
        ) }

    object Extras : BundleSpec() {
        /**
         * These three lists are plain properties of the shared Extras object, not bundle
         * delegates, so they hold whatever was last assigned to that object.
         */
        var screenContents: List<ScreenContentsData>? = null
        var overseasBranches: List<OverseasBranchesData>? = null
        var idTypes2: List<ListIDData>? = null
        /**
         * Null when the launch bundle has no validation data.
         */
        var validationData: ListOfValidationData? by bundleOrNull()
        var idType: String by bundleOrDefault(hhk.g_2.a(3324))
        /**
         * False when the launch bundle omits the flag.
         */
        var isEncode: Boolean by bundleOrDefault(false)
    }
}
