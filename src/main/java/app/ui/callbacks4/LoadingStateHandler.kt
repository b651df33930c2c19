package app.ui.callbacks4

import app.ui5.AdvertiseFragment
import app.util.setVisibleOrInvisible

/**
 * The loading observer of the device-transfer QR screen (kind 3, the only one made): the panel's
 * progress bar shows while a transfer request runs. A null value leaves the view as it is.
 */
class LoadingStateHandler(private val target: Any?, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        if (isLoading == null) return
        val fragment = target as AdvertiseFragment
        fragment.binding.progressBar.setVisibleOrInvisible(isLoading)
    }
}
