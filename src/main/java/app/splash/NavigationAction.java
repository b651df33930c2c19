/*
 * Kotlin no-argument callback whose action depends on kind. Kind 0 calls finishAffinity on a
 * SplashActivity. Any other kind starts a new screen from an ApplicationMAFSuccessfulActivity and
 * attaches its submit data. The activity must match the kind, or the cast throws
 * ClassCastException.
 */
package app.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvanix.android.models.MAASubmitData;
import com.garvanix.android.ui.maf.success_application.ApplicationMAFSuccessfulActivity;
import com.garvanix.android.ui.splash.SplashActivity;
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<Unit> {
    /**
     * 0 selects the splash branch, and every other value selects the navigation branch.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public NavigationAction(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                ((SplashActivity) activity).finishAffinity();
                return Unit.INSTANCE;
            default:
                ApplicationMAFSuccessfulActivity successActivity;
                Intent intent = new Intent(successActivity = (ApplicationMAFSuccessfulActivity) activity,
                                           ZenlaVanActivity.class);
                ZenlaVanActivity.ExtraArgs extraArgs = ZenlaVanActivity.ExtraArgs;
                // An intent built from a context and a class has no extras yet, so this is
                // normally null and a new Bundle is used.
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    extras = new Bundle();
                }
                // The bundle is set on the shared ExtraArgs object only for these writes. finally
                // detaches it even if a setter or getSubmitData throws, so the shared object never
                // keeps this bundle afterwards.
                try {
                    extraArgs.setBundle(extras);
                    MAASubmitData submitData = successActivity.getSubmitData();
                    extraArgs.setMaaSubmitData(submitData);
                    extraArgs.setSource(hhk.g_2.a(28647));
                } finally {
                    extraArgs.setBundle(null);
                }
                // Puts the filled bundle back onto the intent before the activity is started.
                intent.replaceExtras(extras);
                successActivity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
