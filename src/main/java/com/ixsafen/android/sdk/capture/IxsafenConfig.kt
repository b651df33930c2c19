/* Stand-in: the identity-capture SDK's launch configuration (the SDK isn't served by a registry).
   Built by the workflow launcher and sent to the SDK's activity as an intent extra. */
package com.ixsafen.android.sdk.capture

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import com.ixsafen.android.sdk.FlowConfig
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandler
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandlerService
import com.ixsafen.workflow.WorkflowConfig
import java.util.Locale

class IxsafenConfig private constructor(
    val sdkToken: String?,
    val workflowConfig: FlowConfig?,
    val locale: Locale?,
    val enterpriseFeatures: EnterpriseFeatures?,
    val theme: IxsafenTheme,
    // Not parcelled: a handler is code, so a config read back takes the service's current one.
    val tokenExpirationHandler: TokenExpirationHandler?
) : Parcelable {

    /** The workflow's biometric token callback; null when the run has none. */
    val biometricTokenCallback: ResultReceiver?
        get() = (workflowConfig as? WorkflowConfig)?.biometricTokenCallback

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sdkToken)
        dest.writeParcelable(workflowConfig, flags)
        dest.writeSerializable(locale)
        dest.writeParcelable(enterpriseFeatures, flags)
        dest.writeString(theme.name)
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var sdkToken: String? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var workflowConfig: FlowConfig? = null
        private var locale: Locale? = null
        private var enterpriseFeatures: EnterpriseFeatures? = null
        private var theme: IxsafenTheme = IxsafenTheme.AUTOMATIC

        fun withSDKToken(token: String, handler: TokenExpirationHandler?): Builder = apply {
            sdkToken = token
            tokenExpirationHandler = handler
        }

        fun withWorkflowConfig(config: FlowConfig): Builder = apply { workflowConfig = config }

        fun withLocale(locale: Locale): Builder = apply { this.locale = locale }

        fun withEnterpriseFeatures(features: EnterpriseFeatures): Builder = apply { enterpriseFeatures = features }

        fun withTheme(theme: IxsafenTheme): Builder = apply { this.theme = theme }

        fun build(): IxsafenConfig =
            IxsafenConfig(sdkToken, workflowConfig, locale, enterpriseFeatures, theme, tokenExpirationHandler)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)

        @JvmField
        val CREATOR: Parcelable.Creator<IxsafenConfig> = object : Parcelable.Creator<IxsafenConfig> {
            override fun createFromParcel(source: Parcel): IxsafenConfig {
                val loader = IxsafenConfig::class.java.classLoader
                return IxsafenConfig(
                    source.readString(),
                    source.readParcelable(loader),
                    source.readSerializable() as Locale?,
                    source.readParcelable(loader),
                    IxsafenTheme.valueOf(source.readString()!!),
                    TokenExpirationHandlerService.tokenExpirationHandler
                )
            }

            override fun newArray(size: Int): Array<IxsafenConfig?> = arrayOfNulls(size)
        }
    }
}
