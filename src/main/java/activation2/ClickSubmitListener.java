package activation2;

import android.view.View;

import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity;

/**
 * Button path to submit(). The keyboard Done action (EditorActionListener) calls the same submit().
 */
public final class ClickSubmitListener implements View.OnClickListener {

    public final MAFBraleFenCodeActivity activity;

    public ClickSubmitListener(MAFBraleFenCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 1) Invoke submit flow.
        activity.submit();
    }
}
