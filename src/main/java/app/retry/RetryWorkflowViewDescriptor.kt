/*
 * Carries a retry screen's labels through a Bundle as a Parcelable. The string resource ids are
 * always written, and the literal texts are optional. The parcel stores values without names, so
 * the write and read sides must keep the same field order.
 */
package app.retry

import android.os.Parcel
import android.os.Parcelable
import hhk.g_2

data class RetryWorkflowViewDescriptor(
    val stringResIds: StringResIds,
    val texts: Texts?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the three resource ids first, then a marker, 1 or 0, saying whether texts follow.
     * CREATOR reads the values back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        stringResIds.writeToParcel(dest, flags)
        if (texts != null) {
            dest.writeInt(1)
            texts.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    data class StringResIds(
        val titleRes: Int,
        val descriptionRes: Int,
        val buttonRes: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun toString(): String =
            g_2.a(34277) + titleRes + g_2.a(34278) + descriptionRes + g_2.a(34279) + buttonRes + g_2.a(34280)

        /**
         * Writes title, description and button as ints, in the same order that createFromParcel
         * reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(titleRes)
            dest.writeInt(descriptionRes)
            dest.writeInt(buttonRes)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringResIds> {
                override fun createFromParcel(source: Parcel) = StringResIds(
                    titleRes = source.readInt(),
                    descriptionRes = source.readInt(),
                    buttonRes = source.readInt(),
                )

                override fun newArray(size: Int): Array<StringResIds?> = arrayOfNulls(size)
            }
        }
    }

    data class Texts(
        val title: String,
        val description: String,
        val button: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(button)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Texts> {
                // Each read uses a double-bang, so a null string in the parcel fails here. Texts'
                // non-null fields keep the write side from producing one.
                override fun createFromParcel(source: Parcel) = Texts(
                    title = source.readString()!!,
                    description = source.readString()!!,
                    button = source.readString()!!,
                )

                override fun newArray(size: Int): Array<Texts?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RetryWorkflowViewDescriptor> {
            // Reads the three ids, then the marker. A marker of 0 gives null texts, and any other
            // value reads a Texts. For example, a descriptor without texts parcels as four ints:
            // three ids, then 0.
            override fun createFromParcel(source: Parcel) = RetryWorkflowViewDescriptor(
                stringResIds = StringResIds.CREATOR.createFromParcel(source),
                texts = if (source.readInt() == 0) {
                    null
                } else {
                    Texts.CREATOR.createFromParcel(source)
                },
            )

            override fun newArray(size: Int): Array<RetryWorkflowViewDescriptor?> = arrayOfNulls(size)
        }
    }
}
