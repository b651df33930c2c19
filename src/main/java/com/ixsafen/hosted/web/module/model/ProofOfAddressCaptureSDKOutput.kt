/*
 * Holds the result of a proof-of-address capture, a document type plus a required front side and
 * an optional back side, and lets that result be saved with kotlinx.serialization or passed
 * through an Android Parcel. Each level writes its own fields in a fixed order, and each nested
 * Creator reads them back in the same order. In a parcel the front id and type come first, then a
 * presence flag, then the back id and type only when the flag is 1, and the outer type last.
 */
package com.ixsafen.hosted.web.module.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.serialization.Serializable

@Serializable
@InternalIxsafenApi
internal data class ProofOfAddressCaptureSDKOutput(
    val sides: Sides, val type: String,
) : Parcelable {

    @Serializable
    internal data class Sides(val front: Side, val back: Side?) : Parcelable {

        class Creator : Parcelable.Creator<Sides> {
            override fun createFromParcel(parcel: Parcel): Sides {
                // The front side is read before the flag, matching writeToParcel below. With a
                // flag of 0 nothing more is consumed, so the outer type string read next is not
                // taken as a back id.
                return Sides(
                    Side.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Side.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Sides?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sides> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            front.writeToParcel(parcel, flags)
            // A leading 0/1 marks whether the optional back side follows.
            if (back == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            back.writeToParcel(parcel, flags)
        }
    }

    @Serializable
    internal data class Side(val id: String, val type: String?) : Parcelable {

        class Creator : Parcelable.Creator<Side> {
            /**
             * The non-null assertion holds because writeToParcel always writes the non-null id;
             * the nullable type is read as written.
             */
            override fun createFromParcel(parcel: Parcel): Side =
                Side(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<Side?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Side> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
        }
    }

    class Creator : Parcelable.Creator<ProofOfAddressCaptureSDKOutput> {
        override fun createFromParcel(parcel: Parcel): ProofOfAddressCaptureSDKOutput {
            // Sides must be read before type because writeToParcel writes them in that order;
            // swapping either side misreads every field.
            return ProofOfAddressCaptureSDKOutput(
                Sides.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProofOfAddressCaptureSDKOutput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProofOfAddressCaptureSDKOutput> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sides.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }
}
