/*
 * Lists the models to download, each paired with its asset file name.
 */
package com.ixsafen.android.sdk.capture.utils.mlmodel

internal enum class IxsafenMlModels(val assetName: String) {
    DOCUMENT_DETECTION("model_new.tflite"),
    DOCUMENT_TYPE_DETECTION("quantised_model.tflite"),
}
