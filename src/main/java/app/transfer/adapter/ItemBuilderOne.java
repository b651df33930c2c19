/*
 * Span builder step that creates a child span with wrapChecked, styles it with a color, a font and
 * a tag from the string table, and appends it to the builder it was given.
 */
package app.transfer.adapter;

import StringLookup.StringTable;

import app.res.ResourceCompat;
import app.di.component.AccelerateAnimatorFactory;
import app.di.component.LinearAnimatorProvider;
import app.spans.SpannableBuilder;
import app.util.PnbAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemBuilderOne implements Function1<SpannableBuilder, Unit> {
    @Override
    public final Unit invoke(SpannableBuilder spannableBuilder) {
        // Builds a styled child span and appends it to the given builder
        SpannableBuilder sbItem = LinearAnimatorProvider.wrapChecked(spannableBuilder, StringTable.getString(37791), spannableBuilder);
        sbItem.textColor = AccelerateAnimatorFactory.resolveColor(2131101697);
        sbItem.font = ResourceCompat.getFont(PnbAppKt.getAppContext(), 2131296271);
        sbItem.tag = StringTable.getString(37792);
        // Color, font and tag are set first so applySpans uses them; the child is appended only
        // once styled.
        sbItem.applySpans();
        spannableBuilder.append(sbItem);

        return Unit.INSTANCE;
    }
}
