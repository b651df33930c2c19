/*
 * Describes one registered device as parsed from JSON, where activated_at and os_manufacturer fill
 * activatedAt and manufacturer. It can travel as Serializable or as Parcelable, and the parcel
 * form writes and reads the six fields by hand.
 */
package com.garvanix.android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName
import java.io.Serializable

data class DeviceData(
    val id: Int,
    val serial: String,
    @FieldName("activated_at")
    val activatedAt: String,
    val model: String,
    val os: String,
    @FieldName("os_manufacturer")
    val manufacturer: String,
): Serializable, Parcelable {

    // The device-limit screens hand the chosen devices on in a bundle list, which takes Parcelable items.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The strings follow the id in constructor order: serial, activatedAt, model, os,
        // manufacturer. createFromParcel reads them back in this same sequence, so reordering
        // either side shifts every field.
        for (value in listOf(serial, activatedAt, model, os, manufacturer)) dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceData> {
            // A null string read from the parcel becomes empty, so the non-null fields stay valid.
            override fun createFromParcel(source: Parcel) = DeviceData(source.readInt(), source.readString() ?: "",
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<DeviceData>(size)
        }
    }
}
