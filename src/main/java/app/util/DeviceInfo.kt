package app.util

import android.content.Context
import android.os.Build
import app.auth.DeviceIdProvider
import org.json.JSONArray
import org.json.JSONObject

// Kept apart from StringUtils.kt: the device id needs the application, the string helpers don't.

/**
 * Returns a one-element array holding the device description.
 */
fun buildDeviceInfo(context: Context): JSONArray {
    val rootArray = JSONArray()
    val deviceInfo = JSONObject().apply {
        put("platform", "Android")
        put("version", Build.VERSION.RELEASE)
        put("deviceName", toTitleCase(Build.BRAND))
        put("deviceModel", Build.MODEL)
        put("osVersion", Build.VERSION.SDK_INT)
        put("serial", DeviceIdProvider.getDeviceId())
    }

    rootArray.put(deviceInfo)
    return rootArray
}

/** [buildDeviceInfo] for callers that ask StringUtils for it. */
fun StringUtils.buildDeviceInfo(context: Context): JSONArray = app.util.buildDeviceInfo(context)

/** [buildDeviceInfo] for the callers that ask the context for it. */
@JvmName("buildContextDeviceInfo")
fun Context.buildDeviceInfo(): JSONArray = buildDeviceInfo(this)
