/*
 * Span-building step, run as a Kotlin Function1, that appends one styled child span to the given
 * SpannableBuilder. Same steps as ScheduledTransferDetailsBuilder, but with different string-table
 * entries and colour resource; the font resource is the same.
 */
package app.payments2;

import app.di.component.LinearAnimatorProvider;
import app.di.component.AccelerateAnimatorFactory;
import app.res.ResourceCompat;
import app.spans.SpannableBuilder;
import app.strings.StringTable;
import app.util.AppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduledTransferMenuBuilder implements Function1<SpannableBuilder, Unit>
{

    @Override
    public Unit invoke(SpannableBuilder spannableBuilder)
    {
        SpannableBuilder span = LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.get(33371), spannableBuilder);
        span.textColor = AccelerateAnimatorFactory.resolveColor(2131100078);
        span.typeface = ResourceCompat.getFont(AppKt.getAppContext(), 2131296271);
        span.label = StringTable.get(33372);
        span.build();
        spannableBuilder.append(span);
        return Unit.INSTANCE;
    }
}
