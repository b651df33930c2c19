/* Stand-in: the identity-capture SDK's enterprise options (the SDK isn't served by a registry).
   The app sets none, so it carries no option; it only travels inside a workflow configuration. */
package com.ixsafen.android.sdk.capture

import android.os.Parcel
import android.os.Parcelable

class EnterpriseFeatures : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterpriseFeatures> = object : Parcelable.Creator<EnterpriseFeatures> {
            override fun createFromParcel(source: Parcel): EnterpriseFeatures = EnterpriseFeatures()
            override fun newArray(size: Int): Array<EnterpriseFeatures?> = arrayOfNulls(size)
        }
    }
}
