/*
 * Captures the current camera preview image as a Bitmap, or null when none can be read. The public
 * getBitmap dispatches on the layout's runtime type: a PreviewView uses its getFrame extension, a
 * CameraViewfinder goes through reflection, and any other FrameLayout yields null.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import androidx.camera.viewfinder.CameraViewfinder
import com.ixsafen.android.sdk.capture.internal.camera.camerax.getFrame
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import StringLookup.StringTable

internal class PreviewBitmapHelper {

    fun getBitmap(previewView: FrameLayout): Bitmap? = when (previewView) {
        is PreviewView -> getBitmap(previewView)
        is CameraViewfinder -> getBitmap(previewView)
        else -> null
    }

    private fun getBitmap(previewView: PreviewView): Bitmap? = previewView.getFrame()

    private fun getBitmap(viewfinder: CameraViewfinder): Bitmap? = getBitmapDirectly(viewfinder)

    private fun getBitmapDirectly(viewfinder: CameraViewfinder): Bitmap? {
        return try {
            // Uses reflection on the viewfinder's non-public implementation to read its bitmap
            val surfaceFiled = viewfinder.javaClass.getDeclaredField(StringTable.get(12126)).apply {
                isAccessible = true
            }
            val surfaceImpl = surfaceFiled.get(viewfinder)

            // The method is looked up on the superclass of the field value's runtime class,
            // because getDeclaredMethod sees only methods declared on that exact class.
            val method = surfaceImpl.javaClass.superclass.getDeclaredMethod(StringTable.get(12127)).apply {
                isAccessible = true
            }
            // The safe cast turns a null or non-Bitmap result into null instead of throwing.
            method.invoke(surfaceImpl) as? Bitmap
        } catch (e: ReflectiveOperationException) {
            // Any ReflectiveOperationException, such as a missing field or method, denied access
            // or an exception thrown inside the invoked method, is logged and becomes null.
            Timber.e(e)
            null
        }
    }
}
