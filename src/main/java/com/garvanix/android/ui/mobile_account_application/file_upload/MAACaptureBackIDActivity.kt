/*
 * Runs a landscape camera screen that photographs the back of an ID and passes the decoded picture
 * to the onboarding view model to be saved. onCreate first reads the launch extras through
 * SavedStateHolder, then inflates the binding and starts the camera, either at once or after the
 * permission request succeeds. The shutter callback writes a JPEG to the cache directory, keeps
 * its path and decoded bitmap, and shows the Next button. Next sends that bitmap to saveId as
 * ID_BACK, along with the idType from the extras. The view model's LiveData streams drive the
 * loader and error toasts, and close the screen after a save or after the upload success dialog.
 */
package com.garvanix.android.ui.mobile_account_application.file_upload

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import com.garvanix.android.models.MobileAccountImageType
import com.garvanix.android.models.ScreenContentsData
import confirm.OnBoardingConfirmIdFragment
import app.databinding.CameraScreenBinding
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import activity2.MAACaptureBackIDBaseActivity
import account.onboarding.OnboardingViewModel
import app.session.AccountPrefs
import app.di.component.GlobalMessageDialog
import app.dispatch.ViewTaskRunnable
import app.ui3.ReplaceableFragment
import app.ui.callbacks2.UiUpdateHandler
import app.util.setGone
import app.util.show
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MAACaptureBackIDActivity : MAACaptureBackIDBaseActivity() {

    /**
     * Scoped to this activity; its isLoading, maaFile, errorMessage and idSavedEvent streams are
     * observed in onCreate.
     */
    val viewModel: OnboardingViewModel by viewModels()

    lateinit var binding: CameraScreenBinding
    lateinit var validationData: ListOfValidationData
    var screenContents: List<ScreenContentsData>? = null

    lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Assigned only inside the camera provider listener, so the shutter handler checks
     * isInitialized before using it.
     */
    lateinit var imageCapture: ImageCapture
    lateinit var cameraExecutor: ExecutorService
    var imageFilePath: String? = null
    var idType: String = ""
    /**
     * Stays null until the first successful capture; while it is null, Next does nothing.
     */
    var capturedBitmap: Bitmap? = null

    companion object {
        /**
         * Only index 0 is checked, both in onCreate and in onRequestPermissionsResult.
         */
        val permissions = arrayOf(hhk.g_2.a(30958))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Read the launch extras through the holder's bundle-backed properties
        try {
            // The holder's properties read from currentBundle, so the bundle is set before any
            // read and reset in finally, even when the !! on a null validationData throws.
            SavedStateHolder.inWith = true
            // Missing extras become an empty Bundle, so the holder always has a bundle to read
            // from.
            SavedStateHolder.currentBundle = intent.extras ?: Bundle()
            validationData = SavedStateHolder.validationData!!
            screenContents = SavedStateHolder.screenContents
            idType = SavedStateHolder.idType
            SavedStateHolder.flag
        } finally {
            SavedStateHolder.currentBundle = null
            SavedStateHolder.inWith = false
        }
        binding = DataBindingUtil.setContentView(this, R.layout.camera_screen)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        if (ContextCompat.checkSelfPermission(
                baseContext,
                permissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            // Request code 10 is the only code onRequestPermissionsResult acts on.
            ActivityCompat.requestPermissions(this, permissions, 10)
        }
        // startCamera's listener runs later on the main executor, after onCreate returns, so this
        // executor is already assigned when the analyzer is built. onDestroy relies on it being
        // set here.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir

        // The ID type in the title comes from shared preferences, not from the idType extra; it is
        // empty when the key is absent.
        binding.titleText.text =
            "Capture back side of your " + (AccountPrefs.sharedPref.getString("AccountManager.KEY_MAA_ID_TYPE", "") ?: "")
        viewModel.isLoading.observe(this) {
            if (it) showLoader() else hideLoader()
        }

        // A saved file shows the success dialog; tapping Proceed closes the activity.
        viewModel.maaFile.observe(this, EventObserver {
            showAlertDialog(
                message = resources.getString(R.string.file_upload_success),
                positiveButtonText = resources.getString(R.string.button_proceed),
                onPositiveClickListener = {
                   finish()
                }
            )
        })

        viewModel.errorMessage.observe(this, EventObserver {
            Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
        })

        // A saved-ID event closes the screen without a dialog.
        viewModel.idSavedEvent.observe(this, EventObserver {
           finish()
        })


        binding.btnTakePhoto.setOnClickListener {
            if (!::imageCapture.isInitialized) return@setOnClickListener
            // The fixed name in cacheDir means each capture overwrites the previous one.
            val photoFile = File(cacheDir, "id_back.jpg")
            imageCapture.takePicture(
                ImageCapture.OutputFileOptions.Builder(photoFile).build(),
                mainExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        imageFilePath = photoFile.absolutePath
                        // decodeFile returns null for an unreadable file; Next is still shown, but
                        // tapping it then does nothing.
                        capturedBitmap = BitmapFactory.decodeFile(photoFile.absolutePath)
                        binding.btnNext.show()
                    }

                    override fun onError(exc: ImageCaptureException) {
                        // A capture failure is only logged, and the stored path and bitmap keep
                        // their earlier values.
                        Log.d("error", "takePhoto ${exc.message.toString()}")
                    }
                })
        }

        binding.btnRetake.setOnClickListener {
            // Retake stacks the confirm fragment, whose callback finishes this activity.
            showFragment(OnBoardingConfirmIdFragment.newInstance { finish() })
        }
        binding.btnNext.setOnClickListener {
            capturedBitmap?.let {
                viewModel.saveId(
                    image = it,
                    imageType = MobileAccountImageType.ID_BACK,
                    idType = idType
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The permission is checked again instead of reading grantResults; a denial closes the
        // screen.
        if (requestCode == 10) {
            if (ContextCompat.checkSelfPermission(
                    baseContext,
                    Companion.permissions[0]
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            } else {
                finish()
            }
        }
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider is ready, and it is where
        // cameraProvider and imageCapture get their values.
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            cameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }

            // Clears earlier bindings so calling this again does not try to bind the same use
            // cases twice.
            cameraProvider.unbindAll()

            // Select back camera as a default
            var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // A new ImageCapture is built on each start and bound to the current session.
            imageCapture = ImageCapture.Builder().build()

            val imageAnalyzer = ImageAnalysis.Builder().build()
                .also {
                    it.setAnalyzer(cameraExecutor) { }
                }

            try {

                // The use cases are tied to this activity's lifecycle, so the camera opens and
                // closes with it.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                    imageAnalyzer
                )
            } catch (exc: Exception) {
                // If binding fails, the user sees a toast and the activity closes.
                Toast.makeText(this, "Unable to open camera!", Toast.LENGTH_SHORT).show()
                finish()
                Log.d("error", "startCamera ${exc.message.toString()}")

            }
        }, mainExecutor)
        // These view updates run at once, before the provider listener fires: only the shutter
        // button stays visible, and Next and Retake are hidden.
        binding.hintText.text = getString(R.string.hind_id_back)
        binding.btnTakePhoto.show()
        binding.btnNext.setGone()
        binding.btnRetake.setGone()
    }

    /**
     * Adds the fragment above the current content and puts it on the back stack, so Back returns
     * to the camera.
     */
    fun showFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.commit {
            add(R.id.fragmentContainer, fragment)
            addToBackStack(null)
        }
        // Posted to the main looper, so the captured image and Next are hidden after the current
        // message finishes.
        Handler(Looper.getMainLooper()).post {
            binding.imageCaptured.setGone()
            binding.btnNext.setGone()
        }

    }

    // The loading toggle of this screen is UiUpdateHandler's mode 4 (capture button / progress).
    fun showLoader() = UiUpdateHandler(this, 4).invoke(true)

    /**
     * Uses the same mode 4 handler as showLoader, with false.
     */
    fun hideLoader() = UiUpdateHandler(this, 4).invoke(false)

    /**
     * The upload result's message sheet: [message] with one button, [positiveButtonText], whose
     * tap runs [onPositiveClickListener] (the tree's message sheet, GlobalMessageDialog).
     */
    fun showAlertDialog(message: String, positiveButtonText: String, onPositiveClickListener: () -> Unit) {
        val dialog = GlobalMessageDialog.Factory.newInstance(
            content = message,
            positiveText = positiveButtonText,
            positiveAction = onPositiveClickListener
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Adds the fragment onto the container and the back stack, the same as showFragment.
     */
    fun replaceFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.commit {
            add(R.id.fragmentContainer, fragment)
            addToBackStack(null)
        }
        // Posted so the orientation changes to sensor portrait after the transaction.
        Handler(Looper.getMainLooper()).post(ViewTaskRunnable(this, 3))
    }

    /**
     * A single shared object: its bundle-backed properties read whichever bundle onCreate has put
     * in currentBundle at that moment. screenContents is a plain field, so it holds whatever was
     * last assigned to the object.
     */
    object SavedStateHolder : BundleHolder() {

        var validationData: ListOfValidationData? by NullableBundleProperty
        var screenContents: List<ScreenContentsData>? = null

        var idType: String by BundleDefaultProperty(hhk.g_2.a(5279))

        var flag: Boolean by BundleDefaultProperty(false)
    }
}
