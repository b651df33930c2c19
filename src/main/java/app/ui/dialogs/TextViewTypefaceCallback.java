/*
 * Applies a loaded typeface, with the stored style, to a TextView held through a WeakReference, so
 * a pending callback does not keep the view from being collected. The shared AtomicBoolean lets
 * its other holders switch the update off before the load finishes. Failed loads change nothing.
 */
package app.ui.dialogs;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.res.ResourceCompat;

public final class TextViewTypefaceCallback extends ResourceCompat.TypefaceLoadCallback {
    public final AtomicBoolean enabled;
    public final int style;
    public final WeakReference<TextView> viewRef;

    public TextViewTypefaceCallback(AtomicBoolean enabled, WeakReference<TextView> viewRef, int style) {
        this.enabled = enabled;
        this.viewRef = viewRef;
        this.style = style;
    }

    @Override
    public final void onTypefaceFailed(int reason) {
    }

    @Override
    public final void onTypefaceLoaded(Typeface font) {
        if (this.enabled.get()) {
            TextView view = viewRef.get();
            // If the view has already been collected, the typeface is dropped.
            if (view != null) view.setTypeface(font, style);
        }
    }
}
