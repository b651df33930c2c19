package app.creditcard

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import appcontext.appContext
import common.isLocationEnabled
import common.showLocationSettingsDialog
import strings.StringLookup
import toast.makeToast
import java.util.concurrent.TimeUnit

/**
 * One object serves two callbacks; target must be of the type each callback casts it to, or that
 * callback throws.
 */
class ResultHandler(private val target: Any) : ActivityResultCallback<Any?>, M6.a_2.a_3 {

    override fun onActivityResult(result: Any?) {
        // The result must be a non-null Boolean; anything else throws here.
        val isGranted = result as Boolean
        val fragment = target as CreditCardDetailFragment
        if (isGranted) {
            if (fragment.requireContext().isLocationEnabled()) {
                fragment.requestLocation()
            } else {
                fragment.requireContext().showLocationSettingsDialog()
            }
        } else {
            // context is null once the fragment is detached, so the application context backs the
            // toast.
            makeToast(fragment.context ?: appContext(), "Permission Denied.").show()
        }
    }

    override fun a(provider: M6.b_2) {
        val current = target as q6.c_2
        val logger = r6.g_2.a
        logger.b(StringLookup.get(22058))
        val client = provider.get() as l6.a_2
        val clientAdapter = i2.e_2(client)
        val callback = q6.d_2()
        var handle = client.f(StringLookup.get(22059), callback)
        if (handle == null) {
            val tag = StringLookup.get(22060)
            // Level 3 is Log.DEBUG; the message is written only when that level is enabled for the
            // tag.
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, StringLookup.get(22061), null)
            }
            // Retry the registration under the second name
            handle = client.f(StringLookup.get(22062), callback)
            if (handle != null) {
                // This warning is logged only when the second registration succeeds.
                Log.w(tag, StringLookup.get(22063), null)
            }
        }

        if (handle != null) {
            logger.b(StringLookup.get(22064))
            val listenerSet = s6.d_2()
            val unit = TimeUnit.MILLISECONDS
            val callbackWrapper = s6.c_2(clientAdapter)
            // The handler copy and all four assignments happen under the lock on current, so code
            // locking the same object never sees the set and wrapper half updated.
            synchronized(current) {
                for (handler in current.c) {
                    listenerSet.a(handler)
                }
                callback.b = listenerSet
                callback.a = callbackWrapper
                current.b = listenerSet
                current.a = callbackWrapper
            }
            return
        }
        // Reached only when both registrations returned null; existing listeners stay as they
        // were.
        logger.d(StringLookup.get(22065), null)
    }
}
