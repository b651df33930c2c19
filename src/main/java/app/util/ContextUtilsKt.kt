/*
 * Checks for a usable network by transport type, and builds a drawable from a resource bitmap
 * scaled to a given pixel size. The network check needs both an active network and its
 * capabilities; if either lookup gives null, it returns false.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(hhk.g_2.a(38113)) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    // Only the transport type is checked, so a network that uses only Ethernet gives false.
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
        else -> false
    }
}

/** The same check, in the call form that takes the context as its argument. */
@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()


/**
 * Width and height are in pixels; passing false for filter scales without bilinear smoothing.
 */
fun Context.createScaledDrawable(resourceId: Int, width: Int, height: Int): BitmapDrawable =
    BitmapDrawable(
        resources,
        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, resourceId), width, height, false)
    )
