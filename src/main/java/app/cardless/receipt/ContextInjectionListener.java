package app.cardless.receipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.transaction_share.ZenlaVanActivity;

/**
 * Runs the activity's one-time injection step when its context becomes available.
 */
public final class ContextInjectionListener implements OnContextAvailableListener
{

    public final HiltBaseActivity owner;

    public ContextInjectionListener(HiltBaseActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        HiltBaseActivity boundActivity = owner;
        // The flag limits the step to the first call. Any owner other than
        // ZenlaVanActivity throws on the cast.
        if (!boundActivity.injected)
        {
            boundActivity.injected = true;
            // The casts check the component and activity types
            Object injection = boundActivity.generatedComponent();
            ZenlaVanActivity activity = (ZenlaVanActivity) boundActivity;
            injection.getClass();
        }
    }
}
