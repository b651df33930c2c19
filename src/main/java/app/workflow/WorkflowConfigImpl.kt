/*
 * Holds the settings for one workflow run and carries them across process boundaries as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and ConfigParcelCreator reads them
 * back in exactly that order, so the two must always change together. createFragment builds the
 * workflow screen's fragment by reflectively calling a public static no-argument newInstance.
 */
package app.workflow

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.EnterpriseFeatures
import com.ixsafen.android.sdk.capture.IxsafenTheme
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import java.util.Locale

data class WorkflowConfigImpl(
		override val sdkToken: String, override val workflowRunId: String, override val locale: Locale?,
		override val enterpriseFeatures: EnterpriseFeatures?, override val mediaCallback: ResultReceiver?, override val biometricTokenCallback: ResultReceiver?,
		override val tokenExpirationHandlerEnabled: Boolean, override val backgroundRunDisabled: Boolean, override val ixsafenAnalyticsEventListener: ResultReceiver?,
		override val theme: IxsafenTheme
) : WorkflowConfig {
	override fun createFragment(): Fragment {
		val parameterTypes = arrayOf<Class<*>>()
		// getMethod finds only public methods, and invoke with a null receiver works only for a
		// static one. A missing method throws NoSuchMethodException to the caller.
		val instance = WorkflowFragment::class.java.getMethod("newInstance", *parameterTypes).invoke(null, *arrayOf<Any?>())

		return instance as Fragment
	}
	/**
	 * Zero declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(this.sdkToken)
		out.writeString(this.workflowRunId)
		// Locale is Serializable, so a null locale is written and read back as null.
		out.writeSerializable(this.locale)
		// Null Parcelables are written as a null marker and read back as null by readParcelable.
		out.writeParcelable(this.enterpriseFeatures, flags)
		out.writeParcelable(this.mediaCallback, flags)
		out.writeParcelable(this.biometricTokenCallback, flags)
		// Parcel has no boolean writer here, so each flag is written as 1 or 0. For example, true
		// is written as 1, and readInt() != 0 turns it back into true.
		var tokenExpirationValue: Int
		var backgroundRunValue: Int
		if (this.tokenExpirationHandlerEnabled) {
			tokenExpirationValue = 1
		} else {
			tokenExpirationValue = 0
		}

		out.writeInt(tokenExpirationValue.toInt())

		if (this.backgroundRunDisabled) {
			backgroundRunValue = 1
		} else {
			backgroundRunValue = 0
		}

		out.writeInt(backgroundRunValue.toInt())
		out.writeParcelable(this.ixsafenAnalyticsEventListener, flags)

		// Theme is stored by enum name; a name not among IxsafenTheme's constants makes valueOf
		// throw on read.
		out.writeString(this.theme.name)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<WorkflowConfigImpl> = ConfigParcelCreator()
	}

	class ConfigParcelCreator : Parcelable.Creator<WorkflowConfigImpl> {
		override fun createFromParcel(parcel: Parcel): WorkflowConfigImpl {
			// Arguments are read in the same order writeToParcel wrote them. The two strings were
			// written from non-null properties, so the assertions hold for parcels made by
			// writeToParcel.
			return WorkflowConfigImpl(
					parcel.readString()!!,
					parcel.readString()!!,

					parcel.readSerializable() as Locale?,
					parcel.readParcelable(WorkflowConfigImpl::class.java.classLoader) as EnterpriseFeatures?,
					parcel.readParcelable(WorkflowConfigImpl::class.java.classLoader) as ResultReceiver?,
					parcel.readParcelable(WorkflowConfigImpl::class.java.classLoader) as ResultReceiver?,
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readParcelable(WorkflowConfigImpl::class.java.classLoader) as ResultReceiver?,
					IxsafenTheme.valueOf(parcel.readString()!!)
			)
		}

		/**
		 * Every slot starts as null, as Parcelable.Creator.newArray expects.
		 */
		override fun newArray(size: Int): Array<WorkflowConfigImpl?> {
			return kotlin.arrayOfNulls(size)
		}
	}
}
