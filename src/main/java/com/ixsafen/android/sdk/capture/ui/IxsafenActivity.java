/* Stand-in: the identity-capture SDK's host activity (the SDK isn't served by a registry and its capture
   screens aren't rebuilt, see README); only the result hand-off that its fragment-result listener calls. */
package com.ixsafen.android.sdk.capture.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class IxsafenActivity extends FragmentActivity {

    /**
     * A hosted screen's fragment result under resultKey ends the flow: its bundle goes back to the
     * caller as the result's extras, and the activity closes.
     */
    public static void y(IxsafenActivity activity, String resultKey, Bundle bundle) {
        activity.setResult(Activity.RESULT_OK, new Intent(resultKey).putExtras(bundle));
        activity.finish();
    }
}
