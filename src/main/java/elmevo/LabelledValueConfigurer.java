/*
 * Styling lambda for a SpannableBuilder that appends the label followed by a period, then a
 * separately scoped span that holds the value in a typeface loaded from resources.
 */
package elmevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.spans.SpannableBuilder;

import app.util.AppContextKt;

import app.res.ResourceCompat;

import app.di.component.DecelerateAnimatorFactory;
import app.di.component.LinearAnimatorFactory;
import app.di.component.LinearAnimatorProvider;

import StringLookup.StringTable;

public final class LabelledValueConfigurer implements Function1 {
    public final String label;
    public final String value;

    public LabelledValueConfigurer(String str, String str2) {
        this.label = str;
        this.value = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
        SpannableBuilder wrapChecked = LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.get(17324), spannableBuilder);
        DecelerateAnimatorFactory.appendAndSend(new StringBuilder(), this.label, '.', wrapChecked);
        SpannableBuilder scoped = LinearAnimatorFactory.wrapScope(wrapChecked, spannableBuilder, wrapChecked, spannableBuilder);
        scoped.typeface = ResourceCompat.getResourceValue(AppContextKt.getAppContext(), 2131296271);
        // String.valueOf turns a null value into the text null, so the span text itself is never
        // null.
        scoped.text = String.valueOf(this.value);
        scoped.applySpan();
        // The scoped span is styled and applied first, and only then appended to the outer
        // builder.
        spannableBuilder.append(scoped);
        return Unit.INSTANCE;
    }
}
