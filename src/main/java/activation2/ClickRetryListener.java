/*
 * Click handler that calls the activity's submit() on each tap and keeps no state besides the
 * activity reference, which is fixed at construction.
 */
package activation2;

import android.view.View;

import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity;

public final class ClickRetryListener implements View.OnClickListener {

    public final MAFBraleFenCodeActivity activity;

    public ClickRetryListener(MAFBraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 1) Invoke the submit request.
        activity.submit();
    }
}
