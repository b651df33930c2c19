/*
 * Checks that parsed MRZ data has an entry for every required field type. An empty requirement
 * list always passes.
 */
package com.ixsafen.android.sdk.capture.utils

import java.util.HashMap

import com.ixsafen.android.sdk.capture.validation.MRZData
import com.ixsafen.android.sdk.capture.validation.MRZDataType

internal fun HashMap<MRZDataType, MRZData>.hasRequiredFields(requiredFields: List<MRZDataType>): Boolean {
    return keys.containsAll(requiredFields)
}
