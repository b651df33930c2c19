package app.ixsafen.di

import android.content.Context
import com.ixsafen.android.sdk.capture.common.SdkController

/**
 * Gives access to the dependencies built on top of the SDK component.
 */
internal interface SdkProvider {

    /**
     * Holds the single shared instance.
     */
    companion object {
        private var sharedInstance: IxsafenComponent? = null

        /**
         * The first call builds and caches the component. Later calls return the cached one and
         * ignore context.
         */
        fun getOrCreate(context: Context): SdkProvider {
            return sharedInstance ?: SdkController.getInstance()
                .getSdkComponent(context)
                .let { component ->
                    return IxsafenComponent(component).apply { sharedInstance = this }
                }
        }
    }
}
