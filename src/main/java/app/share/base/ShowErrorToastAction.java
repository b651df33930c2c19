/*
 * Kotlin callback that shows a toast with a fixed table string, using the fragment's context or
 * the application context as a fallback.
 */
package app.share.base;

import android.content.Context;
import android.widget.Toast;

import app.context.AppContextProvider;
import app.ui4.ToastFactory;
import stringlookup.StringTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorToastAction implements Function0<Unit> {
    public final ApplicationSuccessFragment activity;

    @Override
    public final Unit invoke() {
        Toast loadingToast;
        Context context = activity.getContext();
        // When the fragment returns no context, the application context from AppContextProvider is
        // used instead, so the toast can still be shown.
        if (context == null) {
            context = AppContextProvider.getAppContext();
        }
        String message = StringTable.get(27297);
        loadingToast = ToastFactory.makeToast(context, message);
        loadingToast.show();
        return Unit.INSTANCE;
    }

    public ShowErrorToastAction(ApplicationSuccessFragment applicationSuccessFragment) {
        this.activity = applicationSuccessFragment;
    }
}
