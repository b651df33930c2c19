/*
 * Styling lambda that builds a message from string-table pieces around the given text, appends it
 * to a SpannableBuilder as plain text, and then sets the builder's colour and typeface.
 */
package elmevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.spans.SpannableBuilder;

import app.util.AppContextKt;

import app.res.ResourceCompat;

import app.ui.helpers.InsetsListener;

import StringLookup.StringTable;

public final class TitledMessageConfigurer implements Function1 {
    public final String text;
    public final ObveTraOtpFragment fragment;

    public TitledMessageConfigurer(String str, ObveTraOtpFragment obveTraOtpFragment) {
        this.text = str;
        this.fragment = obveTraOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        StringBuilder message = InsetsListener.newStringBuilder(spannableBuilder, StringTable.get(16600), StringTable.get(16601));
        // A null text appears as the word null, because StringBuilder.append writes that for a
        // null String.
        message.append(this.text);
        message.append(StringTable.get(16602));
        spannableBuilder.appendText(message.toString());
        // requireActivity throws when the fragment is detached, so this lambda must run while it
        // has an activity.
        spannableBuilder.color = this.fragment.requireActivity().getColor(2131100078);
        spannableBuilder.typeface = ResourceCompat.getResourceValue(AppContextKt.getAppContext(), 2131296271);
        return Unit.INSTANCE;
    }
}
