package com.garvanix.android.ui.mobile_account_application.file_upload

import account.onboarding.OnboardingViewModel
import activity2.CaptureIDBaseActivity
import activity2.IdCaptureCallback
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.CameraPreviewBinding2
import app.session.AccountPrefs
import app.ui.dashboard.ActionCallback
import app.ui.dashboard.BankingServicesCallback
import app.ui.dashboard.HomeFavoritesCallback
import app.ui.dashboard.ProfileUpdateCallback
import Ui.BundleHolder
import Ui.NullableBundleProperty
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MobileAccountImageType
import com.garvanix.android.models.ScreenContentsData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera screen for the front of the ID. The first press of the capture button takes the photo,
 * the next one uploads it; the upload result leads to the next step chosen by captureLabel.
 */
class CaptureIDActivity : CaptureIDBaseActivity() {

    val viewModel: OnboardingViewModel by viewModels()

    lateinit var binding: CameraPreviewBinding2
    var validationData: ListOfValidationData? = null
    var screenContents: List<ScreenContentsData>? = null
    /** The flow that opened the screen, e.g. "FROM_OPEN_ACCOUNT" or "FROM_BANKING_SERVICES". */
    var captureLabel: String? = null

    var cameraProvider: ProcessCameraProvider? = null
    var imageCapture: ImageCapture? = null
    var capturedBitmap: Bitmap? = null
    /** The capture as Base64 JPEG, set by PinDeleteOrCaptureClickListener before it is sent. */
    var filePath: String? = null
    lateinit var cameraExecutor: ExecutorService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launch forms write into the same extras under their own names.
        val extras = intent.extras ?: Bundle()
        try {
            CaptureIdExtras.inWith = true
            CaptureIdExtras.currentBundle = extras
            validationData = CaptureIdExtras.validationData
            screenContents = CaptureIdExtras.screenContents
            captureLabel = CaptureIdExtras.entryPoint
        } finally {
            CaptureIdExtras.currentBundle = null
            CaptureIdExtras.inWith = false
        }
        try {
            CaptureIDArgs.inWith = true
            CaptureIDArgs.currentBundle = extras
            if (validationData == null) validationData = CaptureIDArgs.validationData
            if (screenContents == null) screenContents = CaptureIDArgs.screenContentsData?.filterNotNull()
            if (captureLabel == null) captureLabel = CaptureIDArgs.captureLabelVal
        } finally {
            CaptureIDArgs.currentBundle = null
            CaptureIDArgs.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.layout_0028)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        cameraExecutor = Executors.newSingleThreadExecutor()

        if (ContextCompat.checkSelfPermission(baseContext, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CAMERA)
        }

        val loadingCallback = HomeFavoritesCallback(this, 3)
        viewModel.isLoading.observe(this, Observer { loadingCallback(it) })
        viewModel.maaFile.observe(this, EventObserver(BankingServicesCallback(this, 2)))
        viewModel.errorMessage.observe(this, EventObserver(ProfileUpdateCallback(this, 2)))
        viewModel.idSavedEvent.observe(this, EventObserver(ActionCallback(this, 3)))

        binding.loginButton.setOnClickListener {
            val bitmap = capturedBitmap
            if (bitmap == null) {
                imageCapture?.takePicture(mainExecutor, IdCaptureCallback(this))
            } else {
                viewModel.saveId(
                    image = bitmap,
                    imageType = MobileAccountImageType.ID_FRONT,
                    idType = AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: ""
                )
            }
        }
        binding.cancelButton.setOnClickListener {
            capturedBitmap = null
            startCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA) {
            // Without the camera there is nothing to capture, so a denial closes the screen.
            if (ContextCompat.checkSelfPermission(baseContext, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val capture = ImageCapture.Builder().build()
            imageCapture = capture
            try {
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
            } catch (exc: Exception) {
                Toast.makeText(this, "Unable to open camera!", Toast.LENGTH_SHORT).show()
                finish()
            }
        }, mainExecutor)
    }

    fun showFragment(fragment: Fragment) {
        // Added on top of the camera and put on the back stack, so Back returns to it.
        supportFragmentManager.beginTransaction()
            .add(2131429318, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Launch extras as written by AccountStep5Fragment. */
    object CaptureIdExtras : BundleHolder() {
        var validationData: ListOfValidationData? by NullableBundleProperty
        var screenContents: List<ScreenContentsData>? by NullableBundleProperty
        var entryPoint: String? by NullableBundleProperty
    }

    /** Launch extras as written by IdPhotoFragment. */
    object CaptureIDArgs : BundleHolder() {
        var validationData: ListOfValidationData? by NullableBundleProperty
        var screenContentsData: List<ScreenContentsData?>? by NullableBundleProperty
        var captureLabelVal: String? by NullableBundleProperty
    }

    companion object {
        val PERMISSIONS = arrayOf(android.Manifest.permission.CAMERA)
        private const val REQUEST_CAMERA = 10
    }
}
