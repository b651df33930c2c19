/*
 * Context listener that runs the injection step once for a ManageSavedPayeesBaseActivity. It sets
 * the owner's injected flag first, then obtains the generated component, which builds the
 * component manager if it does not exist yet.
 */
package app.payees.add;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui_v2.manage.saved_payees.add.ManageSavedPayeesAddActivityV2;

public final class ManageSavedPayeesInjector implements OnContextAvailableListener {
    public final ManageSavedPayeesBaseActivity owner;

    public ManageSavedPayeesInjector(ManageSavedPayeesBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context it) {
        // Because the flag is set right away, a repeated context callback finds it true and
        // returns without doing anything.
        if (!owner.injected) {
            owner.injected = true;
            Object component = this.owner.generatedComponent();
            // Throws ClassCastException if the owner is not a ManageSavedPayeesAddActivityV2.
            ManageSavedPayeesAddActivityV2 activity = (ManageSavedPayeesAddActivityV2) owner;
            // Nothing is injected; the component is only checked for null.
            component.getClass();
        }
    }
}
