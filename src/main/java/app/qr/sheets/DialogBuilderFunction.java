/*
 * Function1 whose behaviour depends on variant. Variant 0 takes a Void and returns Unit with no
 * effect; any other value styles a span and appends it to the SpannableBuilder it receives.
 */
package app.qr.sheets;

import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.strings.StringTable;
import app.util.AppContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogBuilderFunction implements Function1 {
    public final int variant;

    public DialogBuilderFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast only checks that the argument is a Void (or null).
                Void voidR = (Void) obj;
                return Unit.INSTANCE;
            default:
                // Every non-zero variant, for example 1 or -5, lands here. The span from
                // wrapChecked gets a color resource, a font loaded through the app context, and
                // text. It is then built and appended to the same builder, and Unit is returned.
                SpannableBuilder spannableBuilder = (SpannableBuilder) obj;
                SpannableBuilder span = LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.lookup(38874), spannableBuilder);
                span.color = AccelerateAnimatorFactory.getColor(2131100090);
                span.typeface = ResourceCompat.getFont(AppContextKt.getAppContext(), 2131296271);
                span.text = StringTable.lookup(38875);
                Unit unit = Unit.INSTANCE;
                span.build();
                spannableBuilder.append(span);
                return unit;
        }
    }
}
