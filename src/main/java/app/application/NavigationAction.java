/*
 * Deferred navigation step, run as a Kotlin Function0 callback, whose branch depends on kind. One
 * branch opens the onboarding screen and finishes the fragment's activity. The other opens
 * ZenlaVanActivity with the submitted application details and a source label written into the
 * intent extras.
 */
package app.application;

import android.content.Intent;
import android.os.Bundle;

import app.strings.StringTable;
import app.util.FragmentKt;

import com.garvanix.android.ui.mobile_account_application.result.MAOAccountLinkingSuccessfulActivity;
import com.garvanix.android.ui.onboarding.OnBoardingActivity;
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 means source is a ObveTraOtpFragment; any other kind means an
 * MAOAccountLinkingSuccessfulActivity.
 */
public final class NavigationAction implements Function0<Unit>
{
    public final int kind;
    public final Object source;

    public NavigationAction(Object owner, int kind)
    {
        this.kind = kind;
        this.source = owner;
    }

    @Override
    public Unit invoke()
    {
        var tmp = source;
        switch (kind)
        {
            case 0:
                var fragment = ((ObveTraOtpFragment) tmp);
                fragment.startActivity(new Intent(fragment.getActivity(), OnBoardingActivity.class));
                // The fragment's activity is finished right after the launch, so back does not
                // return to it.
                FragmentKt.finishActivity(fragment);
                break;
            default:
                var activity = ((MAOAccountLinkingSuccessfulActivity) tmp);
                var intent = new Intent(activity, ZenlaVanActivity.class);
                ZenlaVanActivity.ExtraArgs extraArgs = ZenlaVanActivity.ExtraArgs;
                // A fresh Intent has no extras, so a new Bundle is normally created here for the
                // ExtraArgs setters to write into.
                Bundle buffer = intent.getExtras();
                if (buffer == null)
                    buffer = new Bundle();
                try
                {
                    extraArgs.setBundle(buffer);
                    extraArgs.setMaoApplicationDetails(activity.submittedData);
                    extraArgs.setSource(StringTable.get(9205));
                } finally
                {
                    extraArgs.setBundle(null);
                }
                // replaceExtras puts the filled bundle on the intent; without it, values written
                // to a newly created buffer would never reach the started activity.
                intent.replaceExtras(buffer);
                activity.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
