package banking

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/** Hands the last known location (null when none is cached) to [handler]. */
class BindingContainer(private val handler: (Any?) -> Unit) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        handler(location)
    }
}
