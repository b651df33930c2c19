/*
 * Runs one of two screen actions as a no-argument Kotlin callback. The id given at construction
 * picks the action. Id 0 opens a web screen from the sign-up activity, passing a title and URL
 * fetched from the string table. Every other id finishes the owning activity, which must then be a
 * NonExistingUserActivity. Both branches return Unit, so the object fits wherever a Function0 is
 * expected.
 */
package app.callbacks3;

import android.content.Intent;
import android.os.Bundle;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.signup.SignUpActivity;
import com.garvanix.android.ui.verify_user.NonExistingUserActivity;
import com.garvanix.android.ui.web.WebActivity;

import strings.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    /**
     * Only 0 is handled specially; any other value, negative included, takes the finishing branch.
     */
    public final int actionId;
    public final BaseActivity activity;

    public ActivityAction(BaseActivity activity, int id) {
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {

        int modeDef;

        switch (actionId) {
            case 0: {
                // The cast throws ClassCastException unless the activity passed in is a
                // SignUpActivity, so id 0 is only valid with that screen.
                SignUpActivity viewModel = (SignUpActivity) this.activity;

                Intent intent = new Intent(viewModel, WebActivity.class);
                WebActivity.WebActivityArgs web_ = WebActivity.WebActivityArgs.INSTANCE;
                // An Intent built from a context and class has no extras yet, so getExtras returns
                // null and a new Bundle is made.
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Arguments are written into the bundle only while it is bound.
                try {
                    web_.setBundle(bundle);
                    web_.setTitleArg(StringTable.get(25662));
                    web_.setUrlArg(StringTable.get(25663));
                } finally {
                    web_.setBundle(null);
                }
                // Copies the filled bundle onto the intent; without this the web screen would
                // start with no title or URL.
                intent.replaceExtras(bundle);

                viewModel.startActivity(intent);
                return Unit.INSTANCE;
            }

            default: {
                modeDef = NonExistingUserActivity.DEFAULT_CODE;

                // Any nonzero id requires a NonExistingUserActivity here, otherwise the cast
                // throws ClassCastException.
                NonExistingUserActivity args_ = (NonExistingUserActivity) this.activity;
                args_.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
