/*
 * Describes the liveness intro screen as a parcelable navigation target that builds its fragment
 * on demand, passing a fixed string and the showIntro flag.
 */
package app.biometric

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment
import androidx.fragment.app.Fragment

internal data class FaceLivenessIntroScreen(
    private val showIntro: Boolean = true
) : Screen, Parcelable {
    override fun createFragment(): Fragment = LivenessIntroFragment.createInstance(
        hhk.g_2.a(16342),
        showIntro
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, i: Int): Unit = with(out) {
        // The flag is written as a single int, 1 or 0, and createFromParcel treats any non-zero
        // value as true, so both sides must keep this one-field layout.
        writeInt(if (showIntro) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FaceLivenessIntroScreen> {
        override fun createFromParcel(parcel: Parcel): FaceLivenessIntroScreen =
            FaceLivenessIntroScreen(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<FaceLivenessIntroScreen?> = arrayOfNulls(size)
    }
}
