/*
 * Runs a selfie camera screen: onCreate reads launch extras through a shared holder object,
 * inflates a data-bound layout and starts the camera once camera permission is held. When
 * permission is missing, the result arrives in onRequestPermissionsResult, which either starts the
 * camera or closes the screen. Camera binding is asynchronous: startCamera only obtains the
 * provider future and hands it to CameraBindTask, which runs on the main executor. View model
 * events are shown as fragments stacked on top of the camera view.
 */
package com.garvanix.android.ui.mobile_account_application.file_upload

import account.onboarding.OnboardingViewModel
import activity2.CameraBindTask
import activity2.CaptureSelfieBaseActivity
import activity2.CaptureSelfieClickListener
import activity2.SelfieCaptureClickListener
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.CameraBindingBase
import Ui.BundleDefaultProperty
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.ui3.ReplaceableFragment
import app.util.ViewUtils
import com.garvanix.android.R
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.ListOfValidationData
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CaptureSelfieActivity : CaptureSelfieBaseActivity() {

    lateinit var binding: CameraBindingBase

    var validationData: ListOfValidationData? = null
    var fileName: String = ""
    /**
     * Null until assigned; no code in this class assigns it.
     */
    var imageCapture: ImageCapture? = null
    lateinit var cameraExecutor: ExecutorService
    var cameraProvider: ProcessCameraProvider? = null
    var bitmap: Bitmap? = null
    var imagePath: String? = null
    /**
     * Starts at 0, and no code in this class changes it.
     */
    var pendingAction: Int = 0

    val viewModel: OnboardingViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the launch extras through the holder, then release it
        val holder = CaptureSelfieExtras
        // The holder is one shared object, so inWith and currentBundle are set only for the two
        // reads. The finally block clears them even if a read throws, so the bundle is not kept
        // after onCreate. With no extras, an empty Bundle is attached, so the reads still go
        // through the property delegates.
        try {
            holder.inWith = true
            holder.currentBundle = intent.extras ?: Bundle()
            validationData = holder.validationData
            fileName = holder.fileName
        } finally {
            holder.currentBundle = null
            holder.inWith = false
        }

        binding = DataBindingUtil.setContentView(this, R.layout.camera_binding)
        binding.lifecycleOwner = this
        binding.setController(viewModel)
        // Request camera permissions
        if (ContextCompat.checkSelfPermission(baseContext, CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this, CAMERA_PERMISSIONS, PERMISSION_CAMERA_REQUEST
            )
        }

        // onDestroy reads this lateinit field, so it relies on onCreate having reached this line.
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Uses the first external media directory plus a subfolder named after the app, creating
        // it if needed. The result is null when the device reports no media directory.
        val existingCaptureImages = getExternalMediaDirs().firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        if (existingCaptureImages == null || !existingCaptureImages.exists()) {
            filesDir
        }


        // Empty observer: loading state changes nothing on this screen.
        viewModel.isLoading.observe(this) { }


        viewModel.idSavedEvent.observe(this, EventObserver {
            showFragment(BillConfirmFragment.newInstance())
        })


        viewModel.maaFile.observe(this, EventObserver {
            runOnUiThread {
                showFragment(MessageDialogFragment.newInstance(it))
            }
        })

        viewModel.contactSavedEvent.observe(this, EventObserver {
            showFragment(MessageDialogFragment.newInstance(it))
        })

        viewModel.errorMessage.observe(this, EventObserver {
            showFragment(MessageDialogFragment.newInstance(it))
        })

        val selfieCaptureClickListener: SelfieCaptureClickListener = SelfieCaptureClickListener(this)
        binding.thumbnail.setOnClickListener(selfieCaptureClickListener)

        val captureSelfieClickListener: CaptureSelfieClickListener = CaptureSelfieClickListener(this)
        binding.secondaryButton.setOnClickListener(captureSelfieClickListener)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued tasks may still finish, but the executor accepts no new ones after this.
        cameraExecutor.shutdown()
    }

    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request codes other than the camera one are ignored. The permission is checked again
        // instead of reading grantResults, and a denial finishes the activity.
        when (requestCode) {
            PERMISSION_CAMERA_REQUEST -> {
                if (ContextCompat.checkSelfPermission(baseContext, CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
                    startCamera()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Uses add rather than replace, so the camera view stays underneath. The back-stack entry lets
     * Back remove only the new fragment. commit schedules the transaction rather than running it
     * immediately.
     */
    fun showFragment(fragment: ReplaceableFragment) {
        supportFragmentManager.beginTransaction()
            .add(2131429318, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        val CAMERA_PERMISSIONS =
            arrayOf(hhk.g_2.a(8487))

        /**
         * Links the requestPermissions call in onCreate to the branch in
         * onRequestPermissionsResult.
         */
        private const val PERMISSION_CAMERA_REQUEST = 10
    }

    /**
     * The panels are swapped right away, before CameraBindTask has run, so the take-picture panel
     * can appear before the camera is bound.
     */
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(
            CameraBindTask(this, cameraProviderFuture), mainExecutor
        )

        // Hide the bottom panel and show the take-picture panel
        ViewUtils.setGone(binding.cvBottom)
        ViewUtils.show(binding.cvBottomTakePicture)
    }

    /**
     * A single shared instance whose properties are read only while currentBundle is attached.
     */
    object CaptureSelfieExtras : BundleHolder() {

        var validationData: ListOfValidationData? by NullableBundleProperty
        var fileName: String by BundleDefaultProperty(hhk.g_2.a(4588))

    }

}
