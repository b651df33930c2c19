package com.ixsafen.android.sdk.capture.utils.mlmodel

import java.io.File

/**
 * Passes the model file and threshold unchanged to IxsafenDocumentDetectorImpl.
 */
internal class RealIxsafenDocumentDetectorFactory : IxsafenDocumentDetectorFactory {
    override fun create(modelFile: File, threshold: Float): IxsafenDocumentDetector =
        IxsafenDocumentDetectorImpl(modelFile, threshold)
}
