/* Stand-in: androidx.camera:camera-viewfinder (CameraViewfinder) is not served by Maven Central,
 * and the camera it shows is a device this build does not rebuild. A plain layout that can hold
 * the preview; with no camera it shows nothing and has no frame to give. */
package androidx.camera.viewfinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraViewfinder extends FrameLayout {

    public CameraViewfinder(Context context) {
        super(context);
    }

    public CameraViewfinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
