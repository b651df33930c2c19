/*
 * Task failure listener that ignores the exception and instead asks the scan fragment for location
 * updates, whatever the failure was.
 */
package elmevo;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    public final ProximityScanFragment fragment;

    public FailureHandler(ProximityScanFragment proximityScanFragment) {
        this.fragment = proximityScanFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.fragment.requestLocationUpdates();
    }
}
