/*
 * Runs when a context first becomes available to a SignUpBaseActivity. It marks the owner as
 * injected and fetches the owner's generated component. The injected flag stops later callbacks
 * from doing this again.
 */
package app.callbacks3;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.signup.SignUpActivity;

public final class ContextAvailableInjector implements OnContextAvailableListener {

    public final SignUpBaseActivity owner;

    public ContextAvailableInjector(SignUpBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            Object component = this.owner.generatedComponent();
            // Throws ClassCastException if the owner is any SignUpBaseActivity subclass other than
            // SignUpActivity.
            SignUpActivity signUpActivity = (SignUpActivity)this.owner;
            component.getClass();
        }
    }
}
