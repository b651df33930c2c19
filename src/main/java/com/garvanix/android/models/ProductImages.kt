/*
 * Wraps one mutable ImageData, which defaults to a newly built instance when none is supplied.
 */
package com.garvanix.android.models

import java.io.Serializable

data class ProductImages(var image: ImageData = ImageData()) : Serializable {}
