/*
 * No-argument callback that asks the scan fragment to request camera permission and returns Unit,
 * doing exactly what InvokeViewUpdate does.
 */
package elmevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeViewRefresh implements Function0<Unit> {
    public final ProximityScanFragment fragment;

    public InvokeViewRefresh(ProximityScanFragment proximityScanFragment) {
        this.fragment = proximityScanFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.requestCameraPermission();
        return Unit.INSTANCE;
    }
}
