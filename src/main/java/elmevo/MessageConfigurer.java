/*
 * Styling lambda that writes a message into a SpannableBuilder, built from two string-table
 * pieces, the given text and a closing parenthesis, then sets the builder's colour and typeface.
 */
package elmevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.spans.SpannableBuilder;

import app.util.AppContextKt;

import app.res.ResourceCompat;

import app.di.component.DecelerateAnimatorFactory;

import app.ui.helpers.InsetsListener;

import StringLookup.StringTable;

public final class MessageConfigurer implements Function1 {
    public final String text;
    public final ObveTraOtpFragment fragment;

    public MessageConfigurer(String str, ObveTraOtpFragment obveTraOtpFragment) {
        this.text = str;
        this.fragment = obveTraOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        StringBuilder message = InsetsListener.newStringBuilder(spannableBuilder, StringTable.get(16616), StringTable.get(16617));
        DecelerateAnimatorFactory.appendAndSend(message, this.text, ')', spannableBuilder);
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // this lambda must run while the fragment is attached.
        spannableBuilder.color = this.fragment.requireActivity().getColor(2131100078);
        spannableBuilder.typeface = ResourceCompat.getResourceValue(AppContextKt.getAppContext(), 2131296271);
        return Unit.INSTANCE;
    }
}
