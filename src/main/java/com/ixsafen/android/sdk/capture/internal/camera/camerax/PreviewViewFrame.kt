package com.ixsafen.android.sdk.capture.internal.camera.camerax

import android.graphics.Bitmap
import androidx.camera.view.PreviewView

/**
 * The preview's current frame, or null while the preview shows nothing.
 */
fun PreviewView.getFrame(): Bitmap? = bitmap
