/*
 * Passes the SMS receiver's consent intent to the owning fragment's result launcher, starting the
 * consent screen.
 */
package app.application;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.garvanix.android.receiver.SmsBroadcastReceiver;

public final class SmsReceiverCallback implements SmsBroadcastReceiver.ConsentIntentListener
{
    public final ObveTraOtpFragment owner;

    public SmsReceiverCallback(ObveTraOtpFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onConsentIntent(@Nullable Intent intent)
    {
        // A null intent is dropped and nothing is launched.
        if (intent != null)
        {
            owner.resultLauncher.launch(intent);
        }
    }
}
