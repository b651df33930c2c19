package com.garvanix.android.ui.login.unregister_device.success

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.LocationUtils
import app.injection.activity2.DeviceInfoSetter
import app.injection.activity2.InjectableActivity
import app.injection.activity2.LocationUpdateCallback
import app.injection.activity2.OpenOnboardingClickListener
import app.injection.activity2.OverlayPermissionResultCallback
import app.injection.activity2.PermissionResultCallback
import app.mfa4.storeLogin
import app.spans.buildSpanText
import com.garvanix.android.R
import com.garvanix.android.models.User
import com.garvanix.android.ui.dashboard.DashboardActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import reminder.ReminderAction
import reminder.ReminderCallback
import Ui.BundleDefaultProperty
import Ui.BundleHolder

/**
 * Shown once an old device is unregistered and this one is registered: the new device, where it
 * is, and the way on to the dashboard.
 */
class LoginUnregisterDeviceSuccessActivity : InjectableActivity() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * The logged-in user handed over by the screen that registered the device.
     */
    object ExtrasSpec : BundleHolder() {
        var user: User by BundleDefaultProperty(User())
    }

    var user = User()
    /**
     * "City, Country" of this device once the geocoder has found it, "" until then.
     */
    var pendingTag = ""
    val linkClickListener: View.OnClickListener = OpenOnboardingClickListener(this)
    lateinit var locationLauncher: ActivityResultLauncher<String>
    lateinit var overlayLauncher: ActivityResultLauncher<Intent>
    lateinit var tvLocation: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_unregister_device_success)
        try {
            ExtrasSpec.currentBundle = intent.extras ?: Bundle()
            user = ExtrasSpec.user
        } finally {
            ExtrasSpec.currentBundle = null
        }
        // The code check's answer is the log-in: stored as LoginHandler stores one without a challenge.
        storeLogin(user)
        locationLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this) as ActivityResultCallback<Boolean>)
        overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OverlayPermissionResultCallback(this) as ActivityResultCallback<ActivityResult>)

        requireViewById<TextView>(R.id.tvDeviceInfo).text = buildSpanText(DeviceInfoSetter(user, this))
        requireViewById<TextView>(R.id.tvNote).text = buildSpanText { ReminderCallback(this@LoginUnregisterDeviceSuccessActivity, 2)(this) }
        val tvFooter = requireViewById<TextView>(R.id.tvFooter)
        tvFooter.text = buildSpanText { ReminderAction(this@LoginUnregisterDeviceSuccessActivity, 1)(this) }
        tvFooter.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        tvLocation = requireViewById(R.id.tvLocation)
        updateTexts()
        requireViewById<View>(R.id.btnContinue).setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java))
            finishAffinity()
        }

        // The overlay permission comes first; its result asks for the location on API 33 and up.
        if (!Settings.canDrawOverlays(this)) {
            overlayLauncher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        } else if (LocationUtils.hasLocationPermission(this)) {
            requestLocationUpdates()
        } else {
            locationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    fun updateTexts() {
        tvLocation.text = pendingTag
        tvLocation.visibility = if (pendingTag.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * One fix is enough: LocationUpdateCallback geocodes it into [pendingTag] and stops the updates.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val client = LocationServices.getFusedLocationProviderClient(this)
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
        client.requestLocationUpdates(request, LocationUpdateCallback(this, client), Looper.getMainLooper())
    }
}
