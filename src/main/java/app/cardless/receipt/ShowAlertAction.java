/*
 * Kotlin callback that shows a toast with a fixed StringTable message on behalf of a
 * PaymentSummaryFragment.
 */
package app.cardless.receipt;

import android.content.Context;

import app.context.AppContextProvider;
import app.strings.StringTable;
import app.ui4.ToastFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowAlertAction implements Function0<Unit>
{
    public final PaymentSummaryFragment fragment;

    public ShowAlertAction(PaymentSummaryFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * @noinspection KotlinInternalInJava
     */
    @Override
    public final Unit invoke()
    {
        Context ctx = fragment.getContext();
        // A detached fragment returns a null context, so the toast falls back to the application
        // context from AppContextProvider.
        if (ctx == null)
        {
            ctx = AppContextProvider.get();
        }
        ToastFactory.makeToast(ctx, StringTable.get(10142)).show();
        return Unit.INSTANCE;
    }
}
