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
        // The flag limits the step to the first call. Any owner other than
        // ZenlaVanActivity throws on the cast.
        if (!owner.injected)
        {
            owner.injected = true;
            // The casts check the component and activity types
            Object injection = owner.generatedComponent();
            ZenlaVanActivity activity = (ZenlaVanActivity) owner;
            injection.getClass();
        }
    }
}
